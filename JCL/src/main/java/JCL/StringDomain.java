package JCL;

import java.util.Vector;

/**
 * 	A StringDomain Class to represent a vector of Domain
 *
 */
public class StringDomain extends CSPDomain
{
	private Vector Elements;
	private String name;
	private String type = "String";

	public StringDomain()
	{
		super();
		Elements = new Vector();
		name = "";
	}

	public StringDomain(String name)
	{
		super();
		Elements = new Vector();
		this.name = name;
	}

	public StringDomain(Vector v)
	{
		super();
		// The given vector is used as is; its contents skip the duplicate check done by
		// addElement.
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

	public String getType()
	{
		return type;
	}

	public void addElement(Object str)
	{
		// Values must be unique by equals; a repeat throws, and a non-String throws
		// ClassCastException.
		if (!Elements.contains(str))
		{
			Elements.add((String) str);
		}
		else
		{
			throw new RuntimeException("Value: " + str + " already used.");
		}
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
		// Only the upper bound is checked; a negative index is left to Vector, which throws
		// ArrayIndexOutOfBoundsException.
		if (i < getSize())
		{
			Elements.remove(i);
		}
		else
		{
			throw new RuntimeException("Index " + i + " out of Bounds.");
		}
	}

	public void removeElement(Object o)
	{
		// An absent value throws instead of being ignored.
		if (Elements.contains(o))
		{
			Elements.remove(o);
		}
		else
		{
			throw new RuntimeException("The object " + o + " is not in the Domain.");
		}
	}

	public CSPLabel toLabel()
	{
		// The label gets a shallow copy, so removals on it leave this domain's list intact.
		StringDomainLabel sdl = new StringDomainLabel((Vector) Elements.clone());
		sdl.setName(name);
		return sdl;
	}

	public int getValueIndex(Object o)
	{
		// -1 when the value is absent.
		return Elements.indexOf(o);
	}
}
