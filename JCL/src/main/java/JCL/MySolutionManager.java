/*
 * Prints solver progress to standard output: notifyStart keeps the problem, each notifySolution
 * prints every variable's name with its chosen value, and notifyEnd prints how many were found;
 * the other events are ignored.
 */
package JCL;

public class MySolutionManager implements SolutionManagerInterface
{
	/**
	 * Set by notifyStart and read by notifySolution, so notifyStart must come first.
	 */
	private CSP problem;
	private int solutions = 0;

	public void notifyBackjump()
	{}

	public void notifyConsistencyCheck()
	{}

	public void notifyEnd()
	{
		System.out.println("Ending the Solving Process");
		System.out.println("Solutions found: " + solutions);
	}

	public void notifyEnterLevel()
	{}

	public void notifyInstanciation()
	{}

	public void notifyLeaveLevel()
	{}

	public void notifySolution(Solution solution)
	{
		String s = "";
		s = s + " Solution " + (solutions + 1) + " \n";
		for (int i = 0; i < problem.getSize(); i++)
		{
			// The solution holds value indexes, so each one is turned into a value through that
			// variable's label.
			s = s + "  " + problem.getVariable(i).getName() + " : " + problem.getVariable(i).getLabel().getElement(solution.getValue(i)) + "\n";
		}
		System.out.println(s);
		solutions++;
	}

	public void notifyStart(CSP problem, Solver solver, SolutionAttributes attributes)
	{
		this.problem = problem;
		System.out.println("Starting the Solving Process");
		System.out.println("Solving CSP using " + solver.getName() + " algorithm");
	}
}
