package JCL;

import java.util.Vector;

/**
 * An IntervalDomain Class to represent a vector of Interval Instances.
 * Element is an object representing the label.
 */
public class IntervalDomain extends CSPDomain
{
	/**
	 * Elements holds Interval objects only; addElement rejects anything else.
	 */
	private Vector Elements;
	private String name;
	private String type = "Interval";

	public IntervalDomain()
	{
		super();
		Elements = new Vector();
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

	public String getType()
	{
		return type;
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

	public void addElement(Object it)
	{
		// A non-Interval argument throws ClassCastException, and no duplicate check is made here.
		Elements.add((Interval) it);
	}

	public void removeElement(int i)
	{
		Elements.remove(i);
	}

	public void removeElement(Object o)
	{
		Elements.remove(o);
	}

	public CSPLabel toLabel()
	{
		// The label gets a shallow copy of the vector, so removing values from the label leaves
		// this domain's list intact.
		IntervalDomainLabel idl = new IntervalDomainLabel((Vector) Elements.clone());
		idl.setName(name);
		return idl;
	}

	public int getValueIndex(Object o)
	{
		return Elements.indexOf(o);
	}
}
