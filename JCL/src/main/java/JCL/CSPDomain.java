package JCL;

/**
 * Base of every domain: the values a variable may take. A variable works on the label made by
 * toLabel, so the domain itself is never pruned.
 */
public abstract class CSPDomain extends Label
{
	public abstract String getType();

	public abstract int getSize();

	public abstract void addElement(Object o);

	/**
	 * Called by CSPVariable.setDomain; the returned label is what the solvers index.
	 */
	public abstract CSPLabel toLabel();
}
