package JCL;

/**
 * A constraint on the values of one variable, compared with a bound. CSP.makeConsistent drops the
 * values that fail it before solving.
 */
public abstract class UnaryConstraint
{
	public abstract String getType();

	public abstract Object getBound();

	public abstract void setValue(Object bound);

	/**
	 * index is a position in the label l; the other form tests a bare value.
	 */
	public abstract boolean satisfies(int index, CSPLabel l);

	public abstract boolean satisfies(Object o);
}
