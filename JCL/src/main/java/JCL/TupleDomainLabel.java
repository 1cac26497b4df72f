/*
 * Label form of a tuple domain: a list of Tuples with its arity and name, read by position.
 */
package JCL;

import java.util.Vector;

public class TupleDomainLabel extends CSPLabel
{
	private int arity;
	private Vector Elements;
	private String name;

	public TupleDomainLabel(int arity)
	{
		super();
		this.arity = arity;
		Elements = new Vector();
		name = "";
	}

	public TupleDomainLabel(int arity, Vector v)
	{
		super();
		// Keeps the vector as given; TupleDomain.toLabel passes a clone.
		Elements = v;
		this.arity = arity;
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

	public void addElement(Tuple t)
	{
		// Accepts duplicates and does not check the tuple's arity.
		Elements.add(t);
	}

	public void removeElement(int i)
	{
		Elements.remove(i);
	}

	public void removeElement(Object o)
	{
		Elements.remove(o);
	}

	public int getSize()
	{
		return Elements.size();
	}

	public Object getElement(int i)
	{
		return Elements.get(i);
	}

	public int getValueIndex(Object o)
	{
		// Matches by identity because Tuple does not override equals(Object); returns -1 when
		// absent.
		return Elements.indexOf(o);
	}
}
