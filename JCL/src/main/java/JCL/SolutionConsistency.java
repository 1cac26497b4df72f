package JCL;

/**
 * A solution stored as parallel arrays of variable names and value names rather than indexes, plus
 * the attributes of the run; toString writes one "name : value" line per pair, and the name
 * getters copy out of the attributes.
 */
public class SolutionConsistency
{
	String[] variables;
	String[] values;
	SolutionAttributesConsistency attributes;

	public SolutionConsistency(String[] variables, String[] values, SolutionAttributesConsistency attributes)
	{
		// The arrays must have equal length, because position i in one is paired with position i
		// in the other.
		if (variables.length != values.length)
		{
			throw new RuntimeException("Bad state in Solution");
		}
		int length = variables.length;

		this.variables = new String[length];
		this.values = new String[length];
		for (int i = 0; i < length; i++)
		{
			// Each string is copied so the caller may reuse its arrays; a null entry throws
			// NullPointerException.
			this.variables[i] = new String(variables[i]);
			this.values[i] = new String(values[i]);
		}

		this.attributes = attributes;
	}

	public void Display()
	{
		System.out.print(toString());
	}

	public String toString()
	{
		String s = "";

		for (int i = 0; i < this.variables.length; i++)
		{
			s = s + "  " + variables[i] + " : " + values[i] + "\n";

		}

		return s;
	}

	public int CountVariables()
	{
		return variables.length;
	}

	public String GetVariableName(int index)
	{
		return new String(variables[index]);
	}

	public String GetValueName(int index)
	{
		return new String(values[index]);
	}

	/**
	 * The attributes object is shared, not copied.
	 */
	public SolutionAttributesConsistency GetAttributes()
	{
		return attributes;
	}

	public String GetName()
	{
		// Throws NullPointerException when attributes is null or its name was never set.
		return new String(attributes.network_name);
	}

	public String GetAuthor()
	{
		return new String(attributes.network_author);
	}

	public String GetAlgorithm()
	{
		return new String(attributes.algorithm);
	}

}
