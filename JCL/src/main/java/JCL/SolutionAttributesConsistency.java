/*
 * Same name, author and algorithm record as SolutionAttributes, used by SolutionConsistency, with
 * capitalised getters that return the stored strings.
 */
package JCL;

public class SolutionAttributesConsistency
{
	public String network_name;
	public String network_author;
	public String algorithm;

	public SolutionAttributesConsistency()
	{
		// Leaves all three fields null, so the getters return null until the fields are assigned.
		super();
	}

	public SolutionAttributesConsistency(String name, String author, String algorithm)
	{
		network_name = new String(name);
		network_author = new String(author);
		this.algorithm = new String(algorithm);
	}

	public String GetName()
	{
		return network_name;
	}

	public String GetAuthor()
	{
		return network_author;
	}

	public String GetAlgorithm()
	{
		return algorithm;
	}
}
