package JCL;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Binary constraint on string domains given as a list of allowed pairs: a pair of values satisfies
 * only when addTuple recorded it, in that order.
 */
public class BC_SD_GoodList extends BinaryConstraint
{
	private String type = "BC_SD_GoodList";
	private HashSet good = new HashSet();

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
		// Arrays.asList lists compare by contents, so a newly built pair matches a stored one, but
		// ("x", "y") never matches a stored ("y", "x").
		return good.contains(Arrays.asList(v1, v2));
	}

	public void addTuple(Object o1, Object o2)
	{
		good.add(Arrays.asList(o1, o2));
	}
}
