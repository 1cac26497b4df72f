package JCL;

/**
 * Binary constraint on integer domains: the first value is less than the second.
 */
public class BC_ID_LessThan extends BinaryConstraint
{
	private String type = "BC_ID_LessThan";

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
		// Strict comparison of unboxed ints: 2 and 3 satisfy, 3 and 3 do not.
		return ((Integer) v1).intValue() < ((Integer) v2).intValue();
	}

	public void addTuple(Object o1, Object o2)
	{}
}
