package JCL;

/**
 * Unary constraint on a string domain: value comes before the bound or equals it.
 */
public class UC_SD_LessThanEquals extends UnaryConstraint
{
	private String max;
	private String type = "UC_SD_LessThanEquals";

	public UC_SD_LessThanEquals(String max)
	{
		this.max = max;
	}

	public String getType()
	{
		return type;
	}

	public Object getBound()
	{
		return max;
	}

	public void setValue(Object max)
	{
		// Requires a String; another type throws ClassCastException.
		this.max = (String) max;
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		StringDomainLabel sdl = (StringDomainLabel) l;
		String s = (String) sdl.getElement(index);
		// Inclusive: with bound "b", "a" and "b" pass and "c" fails, compared by character code.
		return s.compareTo(max) <= 0;
	}

	public boolean satisfies(Object o)
	{
		String s = (String) o;
		return s.compareTo(max) <= 0;
	}
}
