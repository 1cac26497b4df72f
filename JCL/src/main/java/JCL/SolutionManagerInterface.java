/*
 * Receives solver events in this order: notifyStart once, then consistency, level, backjump and
 * instantiation events while searching, notifySolution per solution, and notifyEnd last.
 */
package JCL;

public interface SolutionManagerInterface
{
	public void notifyStart(CSP problem, Solver solver, SolutionAttributes attributes);

	public void notifyConsistencyCheck();

	public void notifyEnterLevel();

	public void notifyLeaveLevel();

	public void notifyBackjump();

	public void notifyInstanciation();

	public void notifySolution(Solution solution);

	public void notifyEnd();
}
