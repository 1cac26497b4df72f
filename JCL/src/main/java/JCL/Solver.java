/*
 * Base for search algorithms that run on their own thread. setProblem makes the problem consistent
 * when needed and sizes the shared indexes array, which subclasses fill with one value index per
 * variable while solve searches. The protected notify methods pass each event to an optional
 * solution manager and an optional step-by-step manager. startSolving launches run, which reports
 * the start, solves unless zero solutions were asked for, and reports the end after solving or
 * when the thread is stopped; find and count decide when findMoreSolutions turns false.
 */
package JCL;

public abstract class Solver implements Runnable
{
	protected Thread thread;
	protected CSP problem;
	protected int[] indexes;
	protected int size = 0;
	/**
	 * Largest domain size among the variables, found in setProblem.
	 */
	protected int MAX_DOMAIN = 0;
	/**
	 * Number of solutions wanted: -1 means no limit, 0 skips solve, and the default is 1.
	 */
	int find = 1;
	boolean found = false;
	protected int count = 0;
	SolutionManagerInterface solution_manager;
	StepByStepManager step_manager;
	SolutionAttributes attributes;
	boolean suspended = false;

	public Solver()
	{
		super();
	}

	public Solver(CSP problem)
	{
		super();
		setProblem(problem);
	}

	public void setProblem(CSP problem)
	{
		int dom = 0;
		this.problem = problem;

		// Runs before the sizes are read, so the sizes reflect any change makeConsistent makes.
		if (problem.needToMakeConsistent())
		{
			problem.makeConsistent();
		}
		size = problem.getSize();
		indexes = new int[size];
		for (int i = 0; i < size; i++)
		{
			// For domains of sizes 3, 5 and 2, MAX_DOMAIN ends at 5.
			dom = problem.getVariable(i).getDomain().getSize();
			if (dom > MAX_DOMAIN)
			{
				MAX_DOMAIN = dom;
			}
		}
	}

	public void setSolutionManager(SolutionManagerInterface manager)
	{
		solution_manager = manager;
	}

	public void setStepByStepManager(StepByStepManager manager)
	{
		step_manager = manager;
	}

	public abstract String getName();

	public void setNumberOfSolutionsToFind(int n)
	{
		// Any negative n becomes -1, meaning unlimited; for example -5 is stored as -1.
		find = n >= 0 ? n : -1;
	}

	public int getNumberOfSolutionsToFind()
	{
		return find;
	}

	protected boolean findMoreSolutions()
	{
		// With find 3 this is true while count is 0, 1 or 2 and false once the third
		// notifySolution raises count to 3.
		return find == -1 || count < find;
	}

	public void run()
	{
		try
		{
			notifyStart();
			// With find 0 the search is skipped, but the managers still see start and end.
			if (find != 0)
			{
				solve();
			}
			notifyEnd();
		}
		catch (ThreadDeath e)
		{
			// When the thread is stopped the managers still get notifyEnd, and the ThreadDeath is
			// rethrown so the thread ends as usual.
			notifyEnd();
			throw e;
		}
	}

	public abstract void solve();

	public synchronized void startSolving()
	{
		// While a thread exists a second call does nothing; stopSolving clears it so that a new
		// run can start.
		if (thread == null)
		{
			thread = new Thread(this, getName());
			int prio = Thread.currentThread().getPriority();
			// One below the caller's priority, but not below the minimum: a caller at 5 gives 4, a
			// caller at 1 stays at 1.
			thread.setPriority(Math.max(Thread.MIN_PRIORITY, prio - 1));
			thread.start(); // automatically calls run() method (activates this solver)
		}
	}

	public synchronized void suspendSolving()
	{
		if (thread != null)
		{
			thread.suspend();
			// The flag tells stopSolving that the thread must be resumed before it is stopped.
			suspended = true;
		}
	}

	public synchronized void resumeSolving()
	{
		if (thread != null)
		{
			thread.resume();
			suspended = false;
		}
	}

	public synchronized void stopSolving()
	{
		if (thread != null)
		{
			// A suspended thread is resumed first and the flag cleared, so the flag matches the
			// thread's state.
			if (suspended)
			{
				thread.resume();
				suspended = false;
			}
			thread.stop();
			// Clearing the reference lets startSolving create a new thread.
			thread = null;
		}
	}

	private void notifyStart()
	{
		// Built once per run and shared by every Solution reported during it.
		attributes = new SolutionAttributes(problem.getName(), problem.getAuthor(), getName());
		if (solution_manager != null)
		{
			solution_manager.notifyStart(problem, this, attributes);
		}
		if (step_manager != null)
		{
			step_manager.notifyStart(problem);
		}
	}

	protected void notifySolution()
	{
		// found stays true for the rest of the run once any solution is reported; count drives
		// findMoreSolutions.
		found = true;
		count++;
		if (solution_manager != null)
		{
			// Solution copies indexes, so the search can keep changing its array after reporting.
			Solution s = new Solution(problem.getSize(), indexes, attributes);
			solution_manager.notifySolution(s);
		}
	}

	private void notifyEnd()
	{
		if (solution_manager != null)
		{
			solution_manager.notifyEnd();
		}
		if (step_manager != null)
		{
			step_manager.notifyEnd();
		}
	}

	protected void notifyEnterLevel(int level)
	{
		if (solution_manager != null)
		{
			solution_manager.notifyEnterLevel();
		}
		if (step_manager != null)
		{
			step_manager.notifyEnterLevel(level);
		}
	}

	protected void notifyLeaveLevel(int level)
	{
		if (solution_manager != null)
		{
			solution_manager.notifyLeaveLevel();
		}
		if (step_manager != null)
		{
			step_manager.notifyLeaveLevel(level);
		}
	}

	protected void notifyBackjump()
	{
		if (solution_manager != null)
		{
			solution_manager.notifyBackjump();
		}
		if (step_manager != null)
		{
			step_manager.notifyBackjump();
		}
	}

	protected void notifyConsistencyCheck()
	{
		if (solution_manager != null)
		{
			solution_manager.notifyConsistencyCheck();
		}
		if (step_manager != null)
		{
			step_manager.notifyConsistencyCheck();
		}
	}

	protected void notifyInstanciation(int variable, int value)
	{
		// The solution manager learns only that an instantiation happened; the step manager also
		// gets the variable and value index.
		if (solution_manager != null)
		{
			solution_manager.notifyInstanciation();
		}
		if (step_manager != null)
		{
			step_manager.notifyInstanciation(variable, value);
		}
	}

	// only reported to the step-by-step manager
	protected void notifyDomainRestriction(int v1, int v2, int[] domain, int old_size, int shrink)
	{
		if (step_manager == null)
		{
			return;
		}
		step_manager.notifyDomainRestriction(v1, v2, domain, old_size, shrink);
	}

	// only reported to the step-by-step manager
	protected void notifyDomainRestoration(int v1, int v2, int[] domain, int restore_count)
	{
		if (step_manager == null)
		{
			return;
		}
		step_manager.notifyDomainRestoration(v1, v2, domain, restore_count);
	}

}
