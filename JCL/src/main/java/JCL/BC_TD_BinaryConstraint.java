package JCL;

/**
 * Binary constraint on tuple domains that applies another binary constraint to one element of
 * each tuple. Positions count from 1.
 */
public class BC_TD_BinaryConstraint extends BinaryConstraint
{
	private String type = "BC_TD_BinaryConstraint";
	private BinaryConstraint constraint;
	private int pos1;
	private int pos2;

	public BC_TD_BinaryConstraint(BinaryConstraint constraint, int pos1, int pos2)
	{
		this.constraint = constraint;
		this.pos1 = pos1;
		this.pos2 = pos2;
	}

	public String getType()
	{
		return type;
	}

	public boolean satisfies(int index1, int index2, CSPLabel l1, CSPLabel l2)
	{
		TupleDomainLabel tdl1 = (TupleDomainLabel) l1;
		TupleDomainLabel tdl2 = (TupleDomainLabel) l2;
		return satisfies(tdl1.getElement(index1), tdl2.getElement(index2));
	}

	public boolean satisfies(Object v1, Object v2)
	{
		// Positions count from 1, so pos1 of 2 reads element index 1. The wrapped constraint sees
		// element values, not label positions.
		return constraint.satisfies(((Tuple) v1).getElement(pos1 - 1), ((Tuple) v2).getElement(pos2 - 1));
	}

	public void addTuple(Object o1, Object o2)
	{
		// Passed on unchanged, so a wrapped list must be given element values to match later
		// checks.
		constraint.addTuple(o1, o2);
	}
}
