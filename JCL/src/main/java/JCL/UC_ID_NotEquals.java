/*
 * Rejects integer values equal to one stored bound. The bound comes from either constructor or
 * from setValue, and both satisfies forms compare against it.
 */
package JCL;

/**
 * Unary constraint on an integer domain: value differs from the bound.
 */
public class UC_ID_NotEquals extends UnaryConstraint
{
	private int ne;
	private String type = "UC_ID_NotEquals";

	public UC_ID_NotEquals()
	{
		super();
		// Without an argument the bound is 0, so only 0 fails.
		ne = 0;
	}

	public UC_ID_NotEquals(int ne)
	{
		this.ne = ne;
	}

	public String getType()
	{
		return type;
	}

	public Object getBound()
	{
		return new Integer(ne);
	}

	public void setValue(Object ne)
	{
		this.ne = ((Integer) ne).intValue();
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		IntegerDomainLabel idl = (IntegerDomainLabel) l;
		Integer i = (Integer) idl.getElement(index);
		// Reads the value at this position of the current label; CSP.makeConsistent calls this
		// while walking the label backwards.
		return i.intValue() != ne;
	}

	public boolean satisfies(Object o)
	{
		Integer i = (Integer) o;
		return i.intValue() != ne;
	}
}
