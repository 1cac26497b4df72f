package JCL;

/**
 * Base of every label: the values still left to one variable, read by position.
 */
public abstract class CSPLabel extends Label
{
	public abstract int getSize();

	/**
	 * Positions run from 0 to getSize() - 1, as every caller loops them.
	 */
	public abstract Object getElement(int i);

	public abstract void removeElement(int i);
}
