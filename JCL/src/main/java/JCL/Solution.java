/*
 * Snapshot of one solution as one value index per variable, together with the problem name, author
 * and algorithm of the run that produced it.
 */
package JCL;

public class Solution
{
	int[] values; // index int [] to represent single solution
	SolutionAttributes attributes;

	public Solution(int size, int[] values, SolutionAttributes attributes)
	{
		// Copies the first size entries, so later changes to the solver's array leave this
		// snapshot unchanged; values must have at least size entries.
		this.values = new int[size];
		for (int i = 0; i < size; i++)
		{
			this.values[i] = values[i];
		}
		this.attributes = attributes;
	}

	public void display()
	{
		System.out.print(toString());
	}

	public String toString()
	{
		// Only a heading is produced; the indexes are not listed.
		String s = "";
		s = s + "Solution :" + "\n";
		return s;
	}

	public SolutionAttributes getAttributes()
	{
		return attributes;
	}

	public String getName()
	{
		// Throws NullPointerException when attributes or its name field is null.
		return new String(attributes.network_name);
	}

	public String getAuthor()
	{
		return new String(attributes.network_author);
	}

	public String getAlgorithm()
	{
		return new String(attributes.algorithm);
	}

	public int getValue(int i)
	{
		return values[i];
	}

}
