/*
 * Both satisfies methods compare an Integer with min, one reading it from an integer domain label
 * at a value index and the other taking it directly; getBound and setValue box and unbox the
 * bound.
 */
package JCL;

/**
 * Unary constraint on an integer domain: value is greater than the bound.
 */
public class UC_ID_GreaterThan extends UnaryConstraint
{
	private int min;
	private String type = "UC_ID_GreaterThan";

	public UC_ID_GreaterThan()
	{
		super();
		min = 0;
	}

	public UC_ID_GreaterThan(int min)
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
		// Strict comparison: with min 3, the value 4 passes and 3 fails.
		return i.intValue() > min;
	}

	public boolean satisfies(Object o)
	{
		Integer i = (Integer) o;
		return i.intValue() > min;
	}
}
