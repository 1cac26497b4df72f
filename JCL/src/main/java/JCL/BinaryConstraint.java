package JCL;

/**
 * A constraint between the values of two variables. The solvers give the values as positions in
 * the two labels; the same test is also offered on the values themselves.
 */
public abstract class BinaryConstraint
{
	public abstract String getType();

	/**
	 * index1 and index2 are positions in l1 and l2, not values; subclasses cast the labels.
	 */
	public abstract boolean satisfies(int index1, int index2, CSPLabel l1, CSPLabel l2);

	public abstract boolean satisfies(Object v1, Object v2);

	/**
	 * Records an allowed pair; only list constraints keep it.
	 */
	public abstract void addTuple(Object o1, Object o2);
}
