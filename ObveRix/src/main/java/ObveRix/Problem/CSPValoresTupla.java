/*
 * Tuple values of fixed arity. Each position has a domain name, and setDominios also builds an
 * index-prefixed copy of those names, kept in step with them.
 */
package ObveRix.Problem;

import java.io.Serializable;

public class CSPValoresTupla extends CSPValores implements Serializable {
	
	public static final long serialVersionUID = 123;
	private String [] dominios;
	private String [] dominios_ind;

	private Object [] valores;
	
	int dim;
	
	/**
	 * Allocates one null value slot per position, so an arity of 3 gives three nulls.
	 */
	public CSPValoresTupla(int dimension){
		this.dim = dimension;
		valores = new Object[dim];

	}
	
	
	public int getArity(){
		return dim;
	
	}

	public void setDominios(String [] dom){

		this.dominios = dom;

		// Rebuilt on every call, so the indexed names always follow the latest domain names. For
		// example, {"A","B"} becomes {"0-A","1-B"}.
		dominios_ind = new String [dominios.length];
		
	        for (int i=0; i<dominios.length; i++) {
			
			dominios_ind[i] = i+"-"+dominios[i];
		}


	}

	public String [] getDominios(){
		
		return dominios;

	}

	public String [] getDominiosInd(){
		
		return dominios_ind;

	}

	public Object[] getValores(){

		return valores;

	}
	
	/**
	 * Replaces the whole array as given, without comparing its length to dim.
	 */
	public void setValores(Object [] valores){
		
		this.valores = valores;
		
	}
	

	
}
