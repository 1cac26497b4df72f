package JCL;

/**
 * Unary constraint on a string domain: value equals the bound.
 */
public class UC_SD_Equals extends UnaryConstraint
{
	private String eq;
	private String type = "UC_SD_Equals";

	public UC_SD_Equals(String eq)
	{
		this.eq = eq;
	}

	public String getType()
	{
		return type;
	}

	public Object getBound()
	{
		return eq;
	}

	public void setValue(Object eq)
	{
		// Requires a String; another type throws ClassCastException.
		this.eq = (String) eq;
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		StringDomainLabel sdl = (StringDomainLabel) l;
		String s = (String) sdl.getElement(index);
		// Case-sensitive: with bound "b", "B" fails. A null bound makes every value fail, since
		// equals(null) is false.
		return s.equals(eq);
	}

	public boolean satisfies(Object o)
	{
		String s = (String) o;
		return s.equals(eq);
	}
}
