/*
 * Both satisfies methods compare an Integer with eq, one reading it from an integer domain label
 * at a value index and the other taking it directly; getBound and setValue box and unbox the
 * bound.
 */
package JCL;

/**
 * Unary constraint on an integer domain: value equals the bound.
 */
public class UC_ID_Equals extends UnaryConstraint
{
	private int eq;
	private String type = "UC_ID_Equals";

	public UC_ID_Equals()
	{
		super();
		eq = 0;
	}

	public UC_ID_Equals(int eq)
	{
		this.eq = eq;
	}

	public String getType()
	{
		return type;
	}

	public Object getBound()
	{
		return new Integer(eq);
	}

	public void setValue(Object eq)
	{
		// Expects an Integer; any other type throws ClassCastException.
		this.eq = ((Integer) eq).intValue();
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		// The label must be an IntegerDomainLabel holding an Integer at index, otherwise a
		// ClassCastException follows.
		IntegerDomainLabel idl = (IntegerDomainLabel) l;
		Integer i = (Integer) idl.getElement(index);
		return i.intValue() == eq;
	}

	public boolean satisfies(Object o)
	{
		Integer i = (Integer) o;
		return i.intValue() == eq;
	}
}
