/*
 * Unchecked exception for the library, so callers need not declare it.
 */
package JCL;

public class JCLException extends RuntimeException
{
	public JCLException()
	{
		super();
	}

	public JCLException(String message)
	{
		super(message);
	}
}
