package JCL;

import java.util.Vector;

/**
 * 	An IntegerDomain Class to represent a vector of Integer values
 *
 */
public class IntegerDomain extends CSPDomain
{
	/**
	 * Holds Integers only, each distinct by equals, in insertion order.
	 */
	private Vector Elements;
	private String name;
	/**
	 * getType always returns "Integer", and TupleDomain.setDomain joins such strings into its
	 * type.
	 */
	private String type = "Integer";

	public IntegerDomain()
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

	public void addElement(Object i)
	{
		// Values must be unique by equals; a repeat throws, and a non-Integer throws
		// ClassCastException.
		if (!Elements.contains(i))
		{
			Elements.add((Integer) i);
		}
		else
		{
			throw new RuntimeException("Value: " + i + " already used.");
		}
	}

	/**
	 * Return the Size / @return int
	 */
	public int getSize()
	{
		return Elements.size();
	}

	public CSPLabel toLabel()
	{
		// The label gets a shallow copy, so removals on it leave this domain's list intact.
		IntegerDomainLabel idl = new IntegerDomainLabel((Vector) Elements.clone());
		idl.setName(name);
		return idl;
	}
}
