/*
 * Holds the values of an interval domain as a label read by position, so a solver's integer index
 * maps to an Interval through getElement and back through getValueIndex.
 */
package JCL;

import java.util.Vector;

public class IntervalDomainLabel extends CSPLabel
{
	private Vector Elements;
	private String name;

	public IntervalDomainLabel()
	{
		try
		{
			Elements = new Vector();
			// A label built without arguments starts with one Interval from 0 to 1 rather than
			// empty; any exception here is printed and the label stays partly set up.
			Elements.add(new Interval(0, 1));
			name = "";
		}
		catch (Exception ioe)
		{
			System.err.println(ioe);
		}
	}

	public IntervalDomainLabel(Vector v)
	{
		// Keeps the vector it is given; IntervalDomain.toLabel passes a clone, so later changes to
		// the domain do not reach the label.
		Elements = v;
		name = "";
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Return the Size / @return int
	 */
	public int getSize()
	{
		return Elements.size();
	}

	/**
	 * Return the Element at index
	 */
	public Object getElement(int index)
	{
		return Elements.get(index);
	}

	public void removeElement(int index)
	{
		Elements.remove(index);
	}

	public void removeElement(Object o)
	{
		Elements.remove(o);
	}

	public int getValueIndex(Object o)
	{
		return Elements.indexOf(o);
	}
}
