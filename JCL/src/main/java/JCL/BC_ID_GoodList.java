package JCL;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Binary constraint on integer domains given as a list of allowed pairs: a pair of values satisfies
 * only when addTuple recorded it, in that order.
 */
public class BC_ID_GoodList extends BinaryConstraint
{
	private String type = "BC_ID_GoodList";
	private HashSet good = new HashSet();

	public String getType()
	{
		return type;
	}

	public boolean satisfies(int index1, int index2, CSPLabel l1, CSPLabel l2)
	{
		IntegerDomainLabel idl1 = (IntegerDomainLabel) l1;
		IntegerDomainLabel idl2 = (IntegerDomainLabel) l2;
		return satisfies(idl1.getElement(index1), idl2.getElement(index2));
	}

	public boolean satisfies(Object v1, Object v2)
	{
		// Arrays.asList lists compare by contents, so a newly built pair matches a stored one, but
		// (3, 4) never matches a stored (4, 3).
		return good.contains(Arrays.asList(v1, v2));
	}

	public void addTuple(Object o1, Object o2)
	{
		good.add(Arrays.asList(o1, o2));
	}
}
