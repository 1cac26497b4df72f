package JCL;

/**
 * Unary constraint on an integer domain: value is less than or equal to the bound.
 */
public class UC_ID_LessThanEquals extends UnaryConstraint
{
	private int max;
	private String type = "UC_ID_LessThanEquals";

	public UC_ID_LessThanEquals()
	{
		super();
		// The default bound is 0.
		max = 0;
	}

	public UC_ID_LessThanEquals(int max)
	{
		super();
		this.max = max;
	}

	public String getType()
	{
		return type;
	}

	/**
	 * Boxes a new Integer on each call, so two results are equal by equals but never by ==.
	 */
	public Object getBound()
	{
		return new Integer(max);
	}

	public void setValue(Object max)
	{
		// Requires an Integer; another type throws ClassCastException.
		this.max = ((Integer) max).intValue();
	}

	/**
	 * l must be an IntegerDomainLabel and index a position in it.
	 */
	public boolean satisfies(int index, CSPLabel l)
	{
		IntegerDomainLabel idl = (IntegerDomainLabel) l;
		Integer i = (Integer) idl.getElement(index);
		// Inclusive: with bound 3, both 2 and 3 pass, 4 fails.
		return i.intValue() <= max;
	}

	/**
	 * Bare-value form of the same inclusive test; o must be a non-null Integer.
	 */
	public boolean satisfies(Object o)
	{
		Integer i = (Integer) o;
		return i.intValue() <= max;
	}
}
