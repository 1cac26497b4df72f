package JCL;

/**
 * Unary constraint on a tuple domain that applies another unary constraint to one element of the
 * tuple. The position counts from 1.
 */
public class UC_TD_UnaryConstraint extends UnaryConstraint
{
	private String type = "UC_TD_UnaryConstraint";
	private UnaryConstraint constraint;
	private int pos;

	public UC_TD_UnaryConstraint(UnaryConstraint constraint, int pos)
	{
		this.constraint = constraint;
		this.pos = pos;
	}

	public String getType()
	{
		return type;
	}

	/**
	 * Bound get and set pass to the inner constraint, so setValue needs that constraint's bound
	 * type.
	 */
	public Object getBound()
	{
		return constraint.getBound();
	}

	public void setValue(Object bound)
	{
		constraint.setValue(bound);
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		TupleDomainLabel tdl = (TupleDomainLabel) l;
		return satisfies(tdl.getElement(index));
	}

	public boolean satisfies(Object o)
	{
		// pos counts from 1: with pos 2 the inner constraint sees tuple index 1.
		return constraint.satisfies(((Tuple) o).getElement(pos - 1));
	}
}
