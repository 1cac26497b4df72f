package JCL;

/**
 * Binary constraint on tuple domains: the two whole tuples are equal element by element (Tuple.equals).
 */
public class BC_TD_Equals extends BinaryConstraint
{
	private String type = "BC_TD_Equals";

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
		// Whole-tuple test. To compare one position, wrap a constraint in BC_TD_BinaryConstraint
		// instead.
		return ((Tuple) v1).equals((Tuple) v2);
	}

	public void addTuple(Object o1, Object o2)
	{}
}
