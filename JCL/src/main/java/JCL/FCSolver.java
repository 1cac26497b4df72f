package JCL;

/**
 * A solver using the simple forward checking algorithm
 * to solve CSP problems.
 */
public class FCSolver extends Solver
{	
	// Algorithm specific variables
	int[][] domains;
	/**
	 * domains[j][n] is -1 while value n of variable j is available, otherwise the level that
	 * removed it. checking[i][j] is set once level i pruned variable j, so restore(i) only rescans
	 * those variables.
	 */
	boolean[][] checking;
	int current_domain_size;
	String NAME = "Simple Forward Checking";

	
	public FCSolver()
	{
		super();
	}

	public FCSolver(CSP problem)
	{
		setProblem(problem);
	}
  
	// Returns the name of the algorithm
	@Override
	public String getName() { return NAME; }
	
	// Call to the recursive solve
	@Override
	public void solve()
	{
		// Init structures
		domains = new int[size][MAX_DOMAIN];
		checking = new boolean[size][size];
		clearSetup(size, MAX_DOMAIN);
		
		// SolutionFoundException only unwinds the search after the first solution when no more are
		// wanted.
		try { recursiveSolve(0, problem.getVariable(0).getSize()); }
		catch (SolutionFoundException e) {}
	}


	/**
	 * The recursive method called by the solve method.
	 * It is called once for every variable.
	 */
	private boolean recursiveSolve(int current, int k)
	{
		int kk = 0;
		notifyEnterLevel(current);
		
		// If the current variable is greater than the number of variables then
		// a solution has been found.
		if(current >= size)
		{
			notifySolution();
			// Returning false lets every level try its remaining values, so all solutions are
			// listed.
			if(findMoreSolutions()) { notifyLeaveLevel(current); return false; }
			else throw new SolutionFoundException();
		}
		
		// Tries to find a consistent instance
		for(int i=0; i < k; i++)
		{
			if(domains[current][i] != -1) continue;
			indexes[current] = i;
			notifyInstanciation(current, i);
			
			if(isConsistent(current, indexes[current]))
			{
				// On the last variable kk stays 0, and the next call stops at the solution case
				// first.
				if(current < size-1)
				{
					CSPVariable v = problem.getVariable(current+1);
					kk = v.getSize();
				}
				if(recursiveSolve(current+1, kk))
				{
					notifyLeaveLevel(current);
					return true;
				}
			}
			// Runs after every tried value, consistent or not, undoing pruning left by a failed
			// check or a finished subtree.
			restore(current);
		}
		
		notifyLeaveLevel(current);
		return false;
	}

	
	private boolean isConsistent(int current, int value)
	{
		for(int i = current+1; i < size; i++)
			if(checkForward(current, i, value) == 0)
				return false;
				
		return true;
	}

	
	private int checkForward(int i, int j, int value)
	{
		int old_count = 0;
		int delete_count = 0;
		
		CSPVariable v = problem.getVariable(j);
		CSPLabel d = v.getLabel();
		
		for(int n = 0; n < d.getSize(); n++)
		{
			if(domains[j][n] == -1)
			{
				old_count++;
				notifyConsistencyCheck();
				for(int k = 0; k < problem.getNumberOfConstraints(i,j); k++)
				{
					BinaryConstraint bc = problem.getConstraint(i, j, k);
					if( !bc.satisfies(value, n, problem.getLabel(i), problem.getLabel(j)) )
					{
						domains[j][n] = i;
						delete_count++;
						break;
					}
				}
				
				// Only checked while the value has not been deleted yet
				for(int k = 0; (domains[j][n] == -1) && (k < problem.getNumberOfConstraints(j, i)); k++)
				{
					BinaryConstraint bc = problem.getConstraint(j, i, k);
					if( !bc.satisfies(n, value, problem.getLabel(j), problem.getLabel(i)) )
					{
						domains[j][n] = i;
						delete_count++;
						break;
					}
				}
			}
		}
		
		if(delete_count > 0)
		{
			checking[i][j] = true;
			notifyDomainRestriction(i, j, domains[j], old_count, delete_count);
		}
		
		// Remaining values of j, where 0 is a wipe out. E.g. 5 available and 2 removed gives 3.
		return (old_count - delete_count);
	}


	private void restore(int i)
	{
		int restore_count=0;
		
		for(int j = i+1; j < size; j++)
		{
			if(checking[i][j])
			{
				checking[i][j] = false;
				CSPVariable v = problem.getVariable(j);
				CSPLabel d = v.getLabel();
		
				restore_count = 0;
	
				for(int l = 0; l < d.getSize(); l++)
				{
					if (domains[j][l] == i)
					{
						domains[j][l] = -1;
						restore_count++;
					}
				}
	
				notifyDomainRestoration(i, j, domains[j], restore_count);
			}
		}
	}


	private void clearSetup(int n, int k)
	{
		for(int i=0; i < n; i++)
		{
			CSPVariable v = problem.getVariable(i);
			CSPLabel d = v.getLabel();
			int d_size = d.getSize();
			
			for(int j=0; j < d_size; j++)
				domains[i][j] = -1;
	
			for(int j=0; j < n; j++)
				checking[i][j] = false;
		}
	}
}
