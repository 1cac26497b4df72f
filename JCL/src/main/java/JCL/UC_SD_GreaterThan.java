package JCL;

/**
 * Unary constraint on a string domain: value comes after the bound, as Strings order.
 */
public class UC_SD_GreaterThan extends UnaryConstraint
{
	private String min;
	private String type = "UC_SD_GreaterThan";

	public UC_SD_GreaterThan(String min)
	{
		this.min = min;
	}

	public String getType()
	{
		return type;
	}

	public Object getBound()
	{
		return min;
	}

	public void setValue(Object min)
	{
		// Requires a String; another type throws ClassCastException.
		this.min = (String) min;
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		StringDomainLabel sdl = (StringDomainLabel) l;
		String s = (String) sdl.getElement(index);
		// Strict: with bound "b", "c" passes and "b" fails.
		return s.compareTo(min) > 0;
	}

	public boolean satisfies(Object o)
	{
		String s = (String) o;
		// String.compareTo orders by character code, so uppercase sorts first: with bound "B", "a"
		// passes.
		return s.compareTo(min) > 0;
	}
}
