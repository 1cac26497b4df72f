/*
 * Holds the values of a string domain as a String array.
 */
package ObveRix.Problem;

import java.io.Serializable;

public class CSPValoresString extends CSPValores implements Serializable {
	
	
	public static final long serialVersionUID = 123;
	private String [] valores;

	public Object[] getValores(){
		return valores;
	}
	
	public void setValores(Object [] valores){
		// Throws ClassCastException unless the argument is a String[] at runtime.
		this.valores = (String[])valores;
		
	}
	
}
