package JCL;

import java.util.Vector;

public class StringDomainLabel extends CSPLabel
{
	private Vector Elements;
	private String name;

	public StringDomainLabel()
	{
		Elements = new Vector();
		name = "";
	}

	public StringDomainLabel(Vector v)
	{
		// Shares the vector passed in; StringDomain.toLabel passes a clone.
		Elements = v;
		name = "";
	}

	/**
	 * Method setName / String name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Method getName / @return String
	 */
	public String getName()
	{
		return name;
	}

	public void addElement(String str)
	{
		// No duplicate check here, unlike StringDomain.addElement.
		Elements.add(str);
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

	public void removeElement(int i)
	{
		Elements.remove(i);
	}

	public void removeElement(Object o)
	{
		Elements.remove(o);
	}

	public int getValueIndex(Object o)
	{
		// -1 when the value is absent.
		return Elements.indexOf(o);
	}
}
