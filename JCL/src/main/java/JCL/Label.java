/*
 * Abstract base that asks each label subclass only for a settable name.
 */
package JCL;

public abstract class Label
{
	public abstract void setName(String name);

	public abstract String getName();
}
