package JCL;

/**
 * Unary constraint on a string domain: value differs from the bound.
 */
public class UC_SD_NotEquals extends UnaryConstraint
{
	private String ne;
	private String type = "UC_SD_NotEquals";

	public UC_SD_NotEquals(String ne)
	{
		this.ne = ne;
	}

	public String getType()
	{
		return type;
	}

	public Object getBound()
	{
		return ne;
	}

	public void setValue(Object ne)
	{
		// Requires a String; another type throws ClassCastException.
		this.ne = (String) ne;
	}

	public boolean satisfies(int index, CSPLabel l)
	{
		StringDomainLabel sdl = (StringDomainLabel) l;
		String s = (String) sdl.getElement(index);
		// Case-sensitive: with bound "b", "B" passes. A null bound lets every non-null value pass.
		return !s.equals(ne);
	}

	public boolean satisfies(Object o)
	{
		String s = (String) o;
		return !s.equals(ne);
	}
}
