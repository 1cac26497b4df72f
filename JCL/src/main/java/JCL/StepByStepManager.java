package JCL;

/**
 * Interface used for step_by_step simulation.
 * It is defined as having to have all methods given here implemented
 * in a class to use this class for step_by_step simulation.
 */

public interface StepByStepManager
{
	public void notifyStart(CSP problem);

	public void notifyEnterLevel(int level); // for change in var. indexation

	public void notifyLeaveLevel(int level); // for change in var. indexation

	public void notifyBackjump();

	public void notifyInstanciation(int variable, int value);

	public void notifyDomainRestriction(int v1, int v2, int[] domain, int old_size, int shrink);

	public void notifyDomainRestoration(int v1, int v2, int[] domain, int restore_count);

	public void notifyConsistencyCheck();

	public void notifyEnd();
}
