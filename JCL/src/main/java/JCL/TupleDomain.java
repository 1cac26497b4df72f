/*
 * Domain whose values are Tuples, each position drawn from a component domain. setDomain records
 * the components and builds a type string joining their types with "|". addElement rejects a tuple
 * that equals a stored one element by element, while removal and lookup match only the same Tuple
 * object. toLabel hands a copy of the value list to a TupleDomainLabel.
 */
package JCL;

import java.util.Vector;

/**
 *  A TupleDomain Class to represent a vector of Object Instances
 *  Element is an object representing the label * Types is a Vector of String containing the Domains types
 */
public class TupleDomain extends CSPDomain
{
	private int arity;
	private String name;
	private Vector Elements;
	private CSPDomain[] domains;
	/**
	 * Composite type built by setDomain, for example "String|Interval" for two components of those
	 * types.
	 */
	private String type = "";

	public TupleDomain(int arity, CSPDomain[] domains)
	{
		super();
		this.arity = arity;
		name = "";
		Elements = new Vector();
		setDomain(domains);
	}

	public TupleDomain(int arity, CSPDomain domain)
	{
		super();
		// Every position shares the same domain object.
		CSPDomain[] domains = new CSPDomain[arity];
		this.arity = arity;

		name = "";
		Elements = new Vector();
		for (int i = 0; i < arity; i++)
		{
			domains[i] = domain;
		}
		setDomain(domains);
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

	public Vector getTypes()
	{
		Vector dom = new Vector();
		for (int i = 0; i < arity; i++)
		{
			dom.add(domains[i].getType());
		}
		return dom;
	}

	public void setDomain(CSPDomain[] domains)
	{
		this.domains = domains;
		int[] domain_size = new int[arity];
		int[] index = new int[arity];
		type = "";

		for (int i = 0; i < arity; i++)
		{
			// domains must hold at least arity entries, none of them null.
			domain_size[i] = domains[i].getSize();
			index[i] = 0;
			type = type + domains[i].getType() + "|";
		}
		// Drops the trailing "|": "String|Interval|" becomes "String|Interval"; with arity 0 the
		// string is empty and substring throws StringIndexOutOfBoundsException.
		type = type.substring(0, type.length() - 1);
	}

	public void addElement(Object o)
	{
		boolean exist = false;
		// An argument that is not a Tuple throws ClassCastException.
		Tuple t = (Tuple) o;

		// Scans with Tuple.equals, because Vector.contains would compare by identity; the loop
		// stops at the first match.
		for (int i = 0; !exist && i < getSize(); i++)
		{
			if (t.equals((Tuple) Elements.elementAt(i)))
			{
				exist = true;
			}
		}
		if (!exist)
		{
			Elements.addElement(t);
		}
		else
		{
			throw new RuntimeException("Value: " + t.toString() + " already used.");
		}
	}

	public int getSize()
	{
		return Elements.size();
	}

	public int getArity()
	{
		return arity;
	}

	public Object getElement(int i)
	{
		// A negative index passes this check, and Vector.get throws instead.
		if (i >= getSize())
		{
			throw new RuntimeException("Index " + i + " out of Bounds.");
		}
		else
		{
			return Elements.get(i);
		}
	}

	/**
	 * That method remove the element in position i if exist
	 *	@param int i
	 *	@return nothing It throw an exception if there isn't the element
	 * */
	public void removeElement(int i)
	{
		if (i < getSize())
		{
			Elements.remove(i);
		}
		else
		{
			throw new RuntimeException("Index " + i + " out of BoundsValue already used.");
		}
	}

	public void removeElement(Object o)
	{
		// contains and remove use Object.equals, which Tuple does not override, so only the same
		// Tuple object is found and an equal copy throws.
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
		// The label gets a shallow copy of the list, so later additions or removals here do not
		// change it, but the Tuple objects are shared.
		TupleDomainLabel tdl = new TupleDomainLabel(arity, (Vector) Elements.clone());
		tdl.setName(name);
		return tdl;
	}

	public int getValueIndex(Object o)
	{
		// Returns -1 unless o is one of the stored Tuple objects.
		return Elements.indexOf(o);
	}
}
