package JCL;

import java.util.Vector;

/**
 * A variable of a CSP: its domain, the label of the values it has left, and its unary constraints.
 */
public class CSPVariable
{
	private String name;
	private CSPDomain domain;
	private CSPLabel label;
	Vector constraints = new Vector(); // unary constraints, read by CSP.makeConsistent

	public CSPVariable(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setDomain(CSPDomain domain)
	{
		// Each variable gets its own label, so one domain may be shared by several variables.
		this.domain = domain;
		// Replaces any earlier label, so setting the domain again drops pruning done by
		// makeConsistent.
		label = domain.toLabel();
	}

	public CSPDomain getDomain()
	{
		return domain;
	}

	public CSPLabel getLabel()
	{
		return label;
	}

	/**
	 * Size of the label; solvers and managers index values by label position.
	 */
	public int getSize()
	{
		return label.getSize();
	}

	public void setConstraint(UnaryConstraint c)
	{
		// makeConsistent tests these in the order they were added.
		constraints.add(c);
	}
}
