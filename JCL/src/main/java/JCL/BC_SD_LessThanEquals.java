package JCL;

/**
 * Binary constraint on string domains: the first value is less than or equal to the second.
 */
public class BC_SD_LessThanEquals extends BinaryConstraint
{
	private String type = "BC_SD_LessThanEquals";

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

	/**
	 * Equal strings pass, so "a" and "a" satisfy; only a first value ordered after the second
	 * fails.
	 */
	public boolean satisfies(Object v1, Object v2)
	{
		// Ordered as Strings order, e.g. "B" comes before "a".
		return ((String) v1).compareTo((String) v2) <= 0;
	}

	public void addTuple(Object o1, Object o2)
	{}
}
