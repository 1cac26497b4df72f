package JCL;

import java.util.Vector;

/**
 * A constraint satisfaction problem: variables by index and, for each ordered pair of them, the
 * binary constraints that hold between them.
 */
public class CSP
{
	private CSPVariable[] variables;
	/**
	 * Null until setConstraint first adds to that ordered pair, so (i, j) and (j, i) hold separate
	 * lists.
	 */
	private Vector[][] constraints;
	private String name = "";
	private String author = "";
	private boolean consistent = false;

	public CSP(int size)
	{
		variables = new CSPVariable[size];
		constraints = new Vector[size][size];
	}

	public String getName()
	{
		return name;
	}

	public String getAuthor()
	{
		return author;
	}

	public int getSize()
	{
		return variables.length;
	}

	public void setVariable(int i, CSPVariable v)
	{
		variables[i] = v;
	}

	public CSPVariable getVariable(int i)
	{
		return variables[i];
	}

	public CSPLabel getLabel(int i)
	{
		return variables[i].getLabel();
	}

	/**
	 * Adds c to the constraints of the ordered pair (i, j); a pair may hold several.
	 */
	public void setConstraint(int i, int j, BinaryConstraint c)
	{
		if (constraints[i][j] == null)
		{
			constraints[i][j] = new Vector();
		}
		constraints[i][j].add(c);
	}

	public int getNumberOfConstraints(int i, int j)
	{
		return (constraints[i][j] == null) ? 0 : constraints[i][j].size();
	}

	public BinaryConstraint getConstraint(int i, int j, int k)
	{
		// Only valid for k below getNumberOfConstraints(i, j); an untouched pair has no list.
		return (BinaryConstraint) constraints[i][j].get(k);
	}

	public boolean needToMakeConsistent()
	{
		return !consistent;
	}

	/**
	 * Node consistency: each label loses the values that fail any unary constraint of its variable.
	 */
	public void makeConsistent()
	{
		for (int i = 0; i < variables.length; i++)
		{
			CSPLabel l = variables[i].getLabel();
			// Backwards, so removing a value leaves the positions still to visit unchanged.
			for (int n = l.getSize() - 1; n >= 0; n--)
			{
				for (int k = 0; k < variables[i].constraints.size(); k++)
				{
					UnaryConstraint uc = (UnaryConstraint) variables[i].constraints.get(k);
					if (!uc.satisfies(n, l))
					{
						l.removeElement(n);
						// After the removal, position n no longer holds the value just tested, so
						// no further constraint is checked on it.
						break;
					}
				}
			}
		}
		consistent = true;
	}
}
