/*
 * Ordered group of a fixed number of objects used as a value of a tuple domain; elements are
 * compared one by one with equals, reversed by symmetric, and printed as (a,b,c).
 */
package JCL;

/**
 *
 * This class is used to store elements of TupleDomain,
 * it is intended to provide a coherence in the domain.
 */

public class Tuple
{
	int arity;
	Object[] elements;

	public Tuple(Object[] elements, int arity)
	{
		// Stores the given array itself, not a copy; it needs at least arity entries.
		this.elements = elements;
		this.arity = arity;
	}

	public Tuple(int arity)
	{
		super();
		this.arity = arity;
		this.elements = new Object[arity];
	}

	/**
	 * Reads only t and ignores this tuple; for (1,2,3) it returns (3,2,1).
	 */
	public Tuple symmetric(Tuple t)
	{
		int arity = t.getArity();
		Object[] elements2 = new Object[arity];
		// reverse the elements of t
		for (int i = 0; i < arity; i++)
		{
			elements2[arity - 1 - i] = t.getElement(i);
		}
		return new Tuple(elements2, arity);
	}

	public int getArity()
	{
		return arity;
	}

	/**
	 * Overloads rather than overrides Object.equals, so Vector.contains and indexOf do not call
	 * it. The loop stops at the first mismatch, and i reaches arity only if all matched: for (1,2)
	 * against (1,3) it breaks at i 1 and returns false.
	 */
	public boolean equals(Tuple t)
	{
		int i = 0;
		for (i = 0; i < arity; i++)
		{
			if (!elements[i].equals(t.getElement(i)))
			{
				break;
			}
		}
		return (i == arity);
	}

	public Object getElement(int i)
	{
		// Only the upper bound is checked; a negative index reaches the array and throws
		// ArrayIndexOutOfBoundsException.
		if (i >= arity)
		{
			throw new RuntimeException("Value: " + i + " out of range.");
		}
		else
		{
			return elements[i];
		}
	}

	public void setElement(int i, Object object)
	{
		if (i >= arity)
		{
			throw new RuntimeException("Value: " + i + " out of range.");
		}
		else
		{
			elements[i] = object;
		}
	}

	public Tuple copy()
	{
		int arity = getArity();
		// A new array is made, but the element objects are shared with this tuple.
		Object[] values = new Object[arity];
		for (int i = 0; i < arity; i++)
		{
			values[i] = elements[i];
		}
		return new Tuple(values, arity);
	}

	public String toString()
	{
		String name = "";

		name = name + "(";
		for (int i = 0; i < arity; i++)
		{
			name = name + getElement(i);
			// A comma goes only between elements, so arity 2 gives (a,b) and arity 0 gives ().
			if (i != arity - 1)
			{
				name = name + ",";
			}
		}
		name = name + ")";
		return name;
	}

}
