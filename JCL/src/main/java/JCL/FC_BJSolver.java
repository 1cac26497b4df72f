package JCL;

/**
 * A solver using the forward checking algorithm with backjumping. This algorithm
 * combines the checkForward method of the FC algorithm with backjumping.
 */
public class FC_BJSolver extends Solver
{
	// Algorithm specific variables
	int[][] domains;
	boolean[][] checking;
	/**
	 * jump_place[l] is where level l returns when out of values: -1 at first, current-1 once any
	 * value passes forward checking, raised to the deepest earlier level that pruned a wiped out
	 * variable.
	 */
	int[] jump_place;
	int current_domain_size;
	static final String NAME = "Forward Checking & Backjumping hibrid";
  
	public FC_BJSolver() { super(); }

	public FC_BJSolver(CSP problem) { setProblem(problem); }
  
	// Returns algorithm name
	@Override
	public String getName() { return NAME; }

	// Starts recursive search
	@Override
	public void solve()
	{
		// Init structures
		domains = new int[size][MAX_DOMAIN];
		checking = new boolean[size][size];
		jump_place = new int[size];
		clearSetup(size, MAX_DOMAIN);
		
		try { recursiveSolve(0, problem.getVariable(0).getSize()); }
		catch (SolutionFoundException e) {}
	}


	/** 
	 * The recursive method called by the solve method.
	 * It is called once for every variable.
	 */
	private int recursiveSolve(int current, int k)
	{
		int kk = 0;
		notifyEnterLevel(current);

		// If the current variable is greater than the number of variables then
		// a solution has been found.
		if(current >= size)
		{
			notifySolution();
			// size-1 equals the caller's level, so the last variable just tries its next value.
			if(findMoreSolutions()) { notifyLeaveLevel(current); return (size-1); }
			else throw new SolutionFoundException();
		}
		else jump_place[current] = -1;
	
		// Tries to find a consistent instance
		for(int i=0; i < k; i++)
		{
			if(domains[current][i] != -1) continue;
			indexes[current] = i;
			notifyInstanciation(current, i);
			
			int fail = isConsistent(current, indexes[current]);
			if(fail == 0)
			{
				// Update jumping place
				jump_place[current] = (current - 1);
				
				if(current < size-1)
				{
					CSPVariable v = problem.getVariable(current+1);
					kk = v.getSize();
				}
				
				int jump = recursiveSolve(current+1, kk);
				// Any other level is a jump past this one. It passes up unchanged until the
				// matching level resumes its loop.
				if(jump != current) return jump;
			}
			restore(current);
			
			// restore(current) ran first, so checking[current][fail] is cleared and only earlier
			// levels that pruned fail can become the target.
			if(fail != 0)
			{
				for(int j=0; j < fail; j++)
					if(checking[j][fail] && (jump_place[current] < j))
						jump_place[current] = j;
			}
		}

		notifyLeaveLevel(current);
		int jump = jump_place[current];
		// The target also rises to the deepest earlier level that pruned this variable. Levels
		// current down to jump then lose their pruning, as their assignments are abandoned or, at
		// jump, about to change.
		if(current != 0)
		{
			for(int j=0; j < current; j++)
				if(checking[j][current] && (jump < j))
					jump = j;
			
			for(int i = current; i >= Math.max(jump, 0); i--)
				restore(i);
		}
		
		return jump;
	}


	/**
	 * Method used to check if an instance makes the actual level
	 * consistent. It is using forward checking.
	 * Returns 0 if it is consistent, otherwise the future variable
	 * whose domain has been wiped out.
	 */
	private int isConsistent(int current, int value)
	{
		// Returning 0 for success is unambiguous, since a wiped out variable is always above
		// current.
		for(int i = current + 1; i < size; i++)
			if(checkForward(current, i, value) == 0) return i;
				
		return 0;
	}


	/**
	 * The actual forward checking algorithm.
	 */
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
		
		return (old_count - delete_count);
  	}


	/**
	 * Method used to restore the domains. All the values that have
	 * been marked with the given level are restored to their
	 * original value.
	 */
	private void restore(int i)
	{
		int restore_count=0;
		
		for(int j=i+1; j < size; j++)
		{
			if (checking[i][j])
			{
				checking[i][j] = false;
				restore_count = 0;
	
				for(int l=0; l < MAX_DOMAIN; l++)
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

	
	/**
	 * Method used to clean and init structures to their initial values.
	 */
	private void clearSetup(int n, int k)
	{
		for(int i=0; i < n; i++)
		{
			jump_place[i] = -1;
			
			for(int j=0; j < MAX_DOMAIN; j++)
				domains[i][j] = -1;
	
			for(int j=0; j < size; j++)
				checking[i][j] = false;
		}
	}
}
