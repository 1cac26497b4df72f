package JCL;

/**
 * Binary constraint on string domains: the first value differs from the second.
 */
public class BC_SD_NotEquals extends BinaryConstraint
{
	private String type = "BC_SD_NotEquals";

	public String getType()
	{
		return type;
	}

	public boolean satisfies(int index1, int index2, CSPLabel l1, CSPLabel l2)
	{
		StringDomainLabel sdl1 = (StringDomainLabel) l1;
		StringDomainLabel sdl2 = (StringDomainLabel) l2;
		return satisfies(sdl1.getElement(index1), sdl2.getElement(index2));
	}

	public boolean satisfies(Object v1, Object v2)
	{
		// Compares contents case-sensitively, so "a" and "A" satisfy, while equal contents fail.
		return !((String) v1).equals((String) v2);
	}

	public void addTuple(Object o1, Object o2)
	{}
}
