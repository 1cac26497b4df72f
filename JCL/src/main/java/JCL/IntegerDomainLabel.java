package JCL;

import java.util.Vector;

/**
 * Values are read by index, in the order the domain held them.
 */
public class IntegerDomainLabel extends CSPLabel
{
	private Vector Elements;
	private String name;

	public IntegerDomainLabel(Vector v)
	{
		// Shares the vector passed in; IntegerDomain.toLabel passes a clone.
		Elements = v;
		name = "";
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Return the Size / @return int
	 */
	public int getSize()
	{
		return Elements.size();
	}

	/**
	 * Return the Element at position i / @return Object / @param i int
	 */
	public Object getElement(int i)
	{
		return Elements.get(i);
	}

	/**
	 * Later elements shift down one index.
	 */
	public void removeElement(int i)
	{
		Elements.remove(i);
	}
}
