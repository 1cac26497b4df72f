package JCL;

/**
 * The value held by an IntervalDomain: the integers from min to max.
 */
public class Interval
{
	/**
	 * Interval does not override equals, so Vector lookups such as indexOf match only the same
	 * object.
	 */
	private int min;
	private int max;

	public Interval(int min, int max)
	{
		this.min = min;
		this.max = max;
	}

	/**
	 * For example "[0,1]".
	 */
	public String toString()
	{
		return "[" + min + "," + max + "]";
	}
}
