package JCL;

/**
 * A solver using an improved version of the FCSolver algorithm. Besides forward
 * checking, it uses arc consistency to check the domain of future variables.
 */
public class FC_ARCSolver extends Solver
{	
	// Algorithm specific variables
	int[][] domains;
	boolean[][] checking;
	/**
	 * Variables whose domains shrank and must be propagated. Slot 0 is never used: push
	 * pre-increments top, and top 0 means empty. Only variables above current are pushed and
	 * on_stack blocks duplicates, so at most size-1 entries fit.
	 */
	int[] stack;
	boolean[] on_stack;
	int top;
	int current_domain_size;
	static final String NAME = "Forward Checking with Full Arc Consistency";
	
  
	public FC_ARCSolver() { super(); }

	public FC_ARCSolver(CSP problem) { setProblem(problem); }
  
	// Returns the name of the algorithm
	@Override
	public String getName() { return NAME; }
	
	// Init variables and begin the search
	@Override
	public void solve()
	{
		// Init structures
		domains = new int[size][MAX_DOMAIN];
		checking = new boolean[size][size];
		stack = new int[size];
		on_stack = new boolean[size];
		clearSetup(size, MAX_DOMAIN);
		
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
			// Returning false makes each level try its remaining values, so all solutions are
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
			// Runs after every tried value, undoing both forward checking and arc consistency
			// pruning marked with current.
			restore(current);
		}
		
		notifyLeaveLevel(current);
		return false;
	}


	private boolean isConsistent(int current, int value)
	{
		boolean END = false;
		int i;
		
		// First check forward each value
		for(i=current+1; (i < size) && (!END); i++)
		{
			// If a wipe out happens then skip arc consistency
			if(checkForward(current, i, value) == 0)
			{
				END = true;
				break;
			}
		}

		// Then do arc consistency
		if(!END)
		{
			// Propagate until the stack is empty or a wipe out happens
			while( (!stackEmpty()) && (!END) )
			{
				int j = pop();
				for(i=current+1; (i < size) && (!END); i++)
				{
					if( (i != j) && (!END) )
					{
						// A value of i with no support left in j is removed and marked with
						// current, so restore(current) also undoes arc consistency pruning.
						int lookahead = revise(i, j, current);
						if( lookahead == 0 )
						{
							END = true;
							break;
						}
						
						// The domain of i changed, so it has to be propagated
						if( lookahead != -1 )
							push(i);
					}
				}
			}
			
			// If it manages to finish without wipe outs return true
			if(!END) return true;
		}
	
		// Empty the stack and return false
		while(!stackEmpty()) pop();
		return false;
	}
	

	// Returns -1 if no value was deleted, the remaining domain size otherwise
	private int revise(int i, int j, int current)
	{
		int domain_count = 0;
		int delete_count = 0;
		int k = problem.getVariable(i).getSize();
		for(int a=0; a < k; a++)
		{
			if(domains[i][a] != -1) continue;
			
			domain_count++;
			if( !exists(i, j, a) )
			{
				domains[i][a] = current;
				delete_count++;
			}
		}
		
		if(delete_count > 0)
		{
			checking[current][i] = true;
			notifyDomainRestriction(j, i, domains[i], domain_count, delete_count);
		}
		
		// E.g. 4 available and 1 unsupported gives 3, and i is pushed. 4 of 4 unsupported gives 0,
		// a wipe out.
		return ( (delete_count > 0) ?  (domain_count - delete_count) : -1 );
	}


	// Method used when doing arc consistency
	private boolean exists(int x, int y, int a)
	{
		// True once some available value b of y satisfies every constraint stored for (x, y) with
		// x = a. Only that order of the pair is checked.
		int k = problem.getVariable(y).getSize();
		for(int b=0; b < k; b++)
		{
			if(domains[y][b] != -1) continue;
			notifyConsistencyCheck();
			
			boolean supported = true;
			for(int j=0; j < problem.getNumberOfConstraints(x,y); j++)
			{
				BinaryConstraint bc = problem.getConstraint(x, y, j);
				if( !bc.satisfies(a, b, problem.getLabel(x), problem.getLabel(y)) )
				{
					supported = false;
					break;
				}
			}
			if(supported) return true;
		}
		
		return false;
	}

	// Method used when doing forward checking
	private int checkForward(int current, int j, int value)
	{
		int domain_count = 0;
		int delete_count = 0;
		CSPVariable v = problem.getVariable(j);
		int j_domain_size = v.getSize();
		boolean marked = false;
		
		for(int a=0; a < j_domain_size; a++)
		{
			if(domains[j][a] != -1) continue;
			
			domain_count++;
			notifyConsistencyCheck();
			marked = false;
			
			for(int k=0; k < problem.getNumberOfConstraints(j, current); k++)
			{
				BinaryConstraint bc = problem.getConstraint(j, current, k);
				if( !bc.satisfies(a, value, problem.getLabel(j), problem.getLabel(current)) )
				{
					marked = true;
					domains[j][a] = current;
					delete_count++;
					break;
				}
			}

			// Skipped once the value is deleted, so it is counted once.
			for(int k=0; (!marked) && (k < problem.getNumberOfConstraints(current, j)); k++)
			{
				BinaryConstraint bc = problem.getConstraint(current, j, k);
				if( !bc.satisfies(value, a, problem.getLabel(current), problem.getLabel(j)) )
				{
					domains[j][a] = current;
					delete_count++;
					break;
				}
			}
		}
		
		if(delete_count > 0)
		{
			// A wiped out domain is not pushed, since isConsistent stops when it sees 0.
			if(domain_count > delete_count) push(j);
			checking[current][j] = true;
			notifyDomainRestriction(current, j, domains[j], domain_count, delete_count);
		}
		
		return (domain_count - delete_count);
	}

	
	private void restore(int i)
	{
		int restore_count = 0;
		
		for(int j=i+1; j < size; j++)
		{
			if(checking[i][j])
			{
				checking[i][j] = false;
				int k = problem.getVariable(j).getSize();
				restore_count = 0;

				for(int l=0; l < k; l++)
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
		initStack(n);
		for(int i=0; i < n; i++)
		{
			for(int j=0; j < k; j++) domains[i][j] = -1;
			for(int j=0; j < n; j++) checking[i][j] = false;
		}
	}


	private void push(int a)
	{
		if(!on_stack[a])
		{
			top++;
			stack[top] = a;
			on_stack[a] = true;
		}
	}


	private int pop()
	{
		int a = stack[top];
		// Clearing the flag lets the variable be pushed again. isConsistent drains the stack after
		// a wipe out, so no flag outlives the call.
		on_stack[a] = false;
		top--;
		return a;
	}


	private void initStack(int n)
	{
		top = 0;
		for(int i=0; i < n; i++) on_stack[i] = false;
	}


	private boolean stackEmpty() { return(top == 0); }
}
