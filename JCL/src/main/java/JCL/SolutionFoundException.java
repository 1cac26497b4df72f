/*
 * Subclass of JCLException, so it is unchecked and is caught by handlers for JCLException.
 */
package JCL;

public class SolutionFoundException extends JCLException
{
	public SolutionFoundException()
	{
		super();
	}

	public SolutionFoundException(String message)
	{
		super(message);
	}
}
