/*
 * Both satisfies methods compare an Integer with min, one reading it from an integer domain label
 * at a value index and the other taking it directly; getBound and setValue box and unbox the
 * bound.
 */
package JCL;

/**
 * Unary constraint on an integer domain: value is greater than or equal to the bound.
 */
public class UC_ID_GreaterThanEquals extends UnaryConstraint
{
	private int min;
	private String type = "UC_ID_GreaterThanEquals";

	public UC_ID_GreaterThanEquals()
	{
		super();
		min = 0;

	}

	public UC_ID_GreaterThanEquals(int min)
	{
		this.min = min;
	}

	public String getType()
	{
		return type;
	}

	public Object getBound()
	{
		return new Integer(min);
	}

	public void setValue(Object min)
	{
		// Expects an Integer; any other type throws ClassCastException.
		this.min = ((Integer) min).intValue();
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		IntegerDomainLabel idl = (IntegerDomainLabel) l;
		Integer i = (Integer) idl.getElement(index);
		// Inclusive comparison: with min 3, the value 3 passes and 2 fails.
		return i.intValue() >= min;
	}

	public boolean satisfies(Object o)
	{
		Integer i = (Integer) o;
		return i.intValue() >= min;
	}
}
