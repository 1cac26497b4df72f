/*
 * Checks the printed and string reports: it captures standard output while a backjumping solver
 * finds every solution of SolverTest's three-variable problem, then checks how a kept solution
 * lists its names and values and that one name given with no value is refused.
 */
package JCL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ReportTest
{
	@Test
	public void consoleReportOfSolutions()
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush sends each printed line straight into the buffer, which is read after the run.
		System.setOut(new PrintStream(out, true));
		try
		{
			Solver s = new FC_BJSolver(SolverTest.threeVariables());
			s.setNumberOfSolutionsToFind(-1);
			s.setSolutionManager(new MySolutionManager());
			s.run();
		}
		finally
		{
			// Restored in finally, so a failing solver still leaves System.out on the console for
			// later tests.
			System.setOut(console);
		}
		String text = out.toString();
		assertTrue(text, text.startsWith("Starting the Solving Process\nSolving CSP using Forward Checking & Backjumping hibrid algorithm\n"));
		assertTrue(text, text.contains(" Solution 3 \n  x0 : 2\n  x1 : 3\n  x2 : 1\n"));
		assertTrue(text, text.endsWith("Ending the Solving Process\nSolutions found: 3\n"));
	}

	@Test
	public void solutionKeptAsNamesAndValues()
	{
		SolutionConsistency s = new SolutionConsistency(new String[] {"x", "y"}, new String[] {"3", "a"},
				new SolutionAttributesConsistency("p", "me", "FC"));
		assertEquals("  x : 3\n  y : a\n", s.toString());
		assertEquals("FC", s.GetAlgorithm());
		assertEquals("Bad state in Solution", assertThrows(RuntimeException.class,
				() -> new SolutionConsistency(new String[] {"x"}, new String[0], null)).getMessage());
	}
}
