/*
 * Runs each solver on small integer problems and checks the solutions they report. The helpers
 * build a CSPVariable over an IntegerDomain and place variables in a CSP by position. Solving goes
 * through an anonymous MySolutionManager that turns each solution into a space-separated string of
 * domain values, collected in order. Further tests cover the solution limit, node consistency on a
 * shared domain, and suspending, resuming and stopping a search on its own thread.
 */
package JCL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SolverTest
{
	static CSPVariable variable(String name, int... values)
	{
		IntegerDomain d = new IntegerDomain();
		for (int v : values)
		{
			d.addElement(v);
		}
		CSPVariable v = new CSPVariable(name);
		v.setDomain(d);
		return v;
	}

	static CSP problem(CSPVariable... variables)
	{
		CSP p = new CSP(variables.length);
		for (int i = 0; i < variables.length; i++)
		{
			p.setVariable(i, variables[i]);
		}
		return p;
	}

	/** Solves p for all solutions and gives each as its values, e.g. "1 2 2". */
	static List<String> solve(Solver solver, CSP p)
	{
		return solve(solver, -1, p);
	}

	static List<String> solve(Solver solver, int find, CSP p)
	{
		List<String> found = new ArrayList<>();
		solver.setNumberOfSolutionsToFind(find);
		solver.setProblem(p);
		solver.setSolutionManager(new MySolutionManager()
		{
			public void notifySolution(Solution s)
			{
				String t = "";
				for (int i = 0; i < p.getSize(); i++)
				{
					t += (i > 0 ? " " : "") + p.getLabel(i).getElement(s.getValue(i));
				}
				found.add(t);
			}
		});
		solver.run();
		return found;
	}

	// x0 in {1,2,3}, x1 in {1,2,3,4} but below 4, x2 in {1,2}; x0 < x1, x2 != x0
	static CSP threeVariables()
	{
		CSPVariable x1 = variable("x1", 1, 2, 3, 4);
		x1.setConstraint(new UC_ID_LessThan(4));
		CSP p = problem(variable("x0", 1, 2, 3), x1, variable("x2", 1, 2));
		// Worked through: x1 keeps {1,2,3}. x0 = 1 allows x1 = 2 or 3 with x2 = 2, x0 = 2 allows
		// only x1 = 3 with x2 = 1, and x0 = 3 leaves x1 nothing, which gives THREE in search
		// order.
		p.setConstraint(0, 1, new BC_ID_LessThan());
		p.setConstraint(2, 0, new BC_ID_NotEquals());
		return p;
	}

	static final List<String> THREE = Arrays.asList("1 2 2", "1 3 2", "2 3 1");

	@Test
	public void forwardChecking()
	{
		assertEquals(THREE, solve(new FCSolver(), threeVariables()));
	}

	@Test
	public void forwardCheckingBackjumping()
	{
		assertEquals(THREE, solve(new FC_BJSolver(), threeVariables()));
	}

	@Test
	public void arcConsistency()
	{
		assertEquals(THREE, solve(new FC_ARCSolver(), threeVariables()));
	}

	@Test
	public void arcConsistencyDynamicOrdering()
	{
		assertEquals(THREE, solve(new FC_ARC_DVOSolver(), threeVariables()));
	}

	static Solver[] allSolvers()
	{
		return new Solver[] {new FCSolver(), new FC_BJSolver(), new FC_ARCSolver(), new FC_ARC_DVOSolver()};
	}

	@Test
	public void unsolvableProblemEndsWithNoSolution()
	{
		for (Solver s : allSolvers())
		{
			CSP p = problem(variable("x0", 1), variable("x1", 1), variable("x2", 1));
			p.setConstraint(1, 2, new BC_ID_NotEquals());
			// Every domain is {1} and x1 must differ from x2, so each solver must report nothing.
			assertEquals(s.getName(), Arrays.asList(), solve(s, p));
		}
	}

	@Test
	public void arcConsistencyReadsOnlyTheLabelLeftByUnaryConstraints()
	{
		for (Solver s : allSolvers())
		{
			CSPVariable x2 = variable("x2", 1, 2, 3, 4);
			x2.setConstraint(new UC_ID_GreaterThan(2));
			CSP p = problem(variable("x0", 1, 2, 3, 4), variable("x1", 1, 2, 3, 4), x2);
			for (int i = 0; i < 3; i++)
			{
				for (int j = i + 1; j < 3; j++)
				{
					p.setConstraint(i, j, new BC_ID_NotEquals());
				}
			}
			// x2 keeps {3,4} after its unary constraint and all three must differ over four
			// values: 2 choices for x2, then 3 for x0 and 2 for x1, so 12 solutions.
			assertEquals(s.getName(), 12, solve(s, p).size());
		}
	}

	@Test
	public void numberOfSolutionsToFind()
	{
		// A limit of 2 stops after the first two, 0 reports none, and a negative limit such as -5
		// finds all of them.
		assertEquals(THREE.subList(0, 2), solve(new FCSolver(), 2, threeVariables()));
		assertEquals(Arrays.asList(), solve(new FC_BJSolver(), 0, threeVariables()));
		assertEquals(THREE, solve(new FC_ARCSolver(), -5, threeVariables()));
		Solver s = new FC_ARC_DVOSolver();
		// A new solver looks for one solution by default, and count then records that one find.
		assertEquals(1, s.getNumberOfSolutionsToFind());
		s.setProblem(threeVariables());
		s.run();
		assertEquals(1, s.count);
	}

	/**
	 * Volatile because the solver thread writes these while the test thread reads them; only the
	 * solver thread increments checks.
	 */
	static volatile int checks;
	static volatile boolean ended;

	@Test
	public void suspendResumeAndStopOnItsThread() throws Exception
	{
		// 13 variables, all different, over 12 values: no solution and a search far too long to end
		CSPVariable[] vars = new CSPVariable[13];
		for (int i = 0; i < vars.length; i++)
		{
			vars[i] = variable("x" + i, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
		}
		CSP p = problem(vars);
		for (int i = 0; i < vars.length; i++)
		{
			for (int j = i + 1; j < vars.length; j++)
			{
				p.setConstraint(i, j, new BC_ID_NotEquals());
			}
		}
		Solver s = new FCSolver(p);
		s.setNumberOfSolutionsToFind(-1);
		s.setSolutionManager(new MySolutionManager()
		{
			public void notifyConsistencyCheck()
			{
				checks++;
				// Thread.stop's ThreadDeath reaches a thread at its next call into the VM; hot
				// compiled search code alone may never make one on this JDK.
				Thread.yield();
			}

			public void notifyEnd()
			{
				ended = true;
			}
		});
		s.startSolving();
		// startSolving returns at once with the search running on s.thread, which is kept so the
		// test can join it after stopping.
		Thread t = s.thread;
		Thread.sleep(200);
		s.suspendSolving();
		// Sampled after suspending: an unchanged count 200 ms later shows the search is paused,
		// and a larger one after resuming shows it runs again.
		int c = checks;
		Thread.sleep(200);
		assertEquals(c, checks);
		s.resumeSolving();
		Thread.sleep(200);
		assertTrue(checks > c);
		assertFalse(ended);
		s.stopSolving();
		// Stopping must end the thread within five seconds and still call notifyEnd, which sets
		// ended.
		t.join(5000);
		assertFalse(t.isAlive());
		assertTrue(ended);
	}

	@Test
	public void nodeConsistencyPrunesEachVariableOnce()
	{
		IntegerDomain d = new IntegerDomain();
		for (int v = 1; v <= 5; v++)
		{
			d.addElement(v);
		}
		CSPVariable a = new CSPVariable("a");
		CSPVariable b = new CSPVariable("b");
		a.setDomain(d);
		b.setDomain(d);
		a.setConstraint(new UC_ID_GreaterThanEquals(2));
		a.setConstraint(new UC_ID_NotEquals(4));
		CSP p = problem(a, b);
		p.setConstraint(0, 1, new BC_ID_Equals());
		// Only a has unary constraints, so its label shrinks from 5 values to {2,3,5}, while b's
		// label and the shared d both keep 5.
		assertTrue(p.needToMakeConsistent());
		p.makeConsistent();
		assertFalse(p.needToMakeConsistent());
		assertEquals(Arrays.asList("2 2", "3 3", "5 5"), solve(new FCSolver(), p));
		assertEquals(3, a.getSize());
		assertEquals(5, b.getSize());
		assertEquals(5, d.getSize());
	}
}
