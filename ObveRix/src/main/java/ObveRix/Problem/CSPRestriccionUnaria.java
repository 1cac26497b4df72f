/*
 * Unary constraint that reuses the binary constraint's type codes, tuple flag and domain name, and
 * adds one stored value, val, kept alongside the operator code.
 */
package ObveRix.Problem;

import java.io.Serializable;

public class CSPRestriccionUnaria extends CSPRestriccionBinaria implements Serializable {
	
	
	public static final long serialVersionUID = 123;
	
	private static final String[] label_rest = {"=","!=",">","<",">=","<="} ;
	
	
	private Object val;
	
	public CSPRestriccionUnaria(int tipo){
		super(tipo);
	}
	
	public Object getVal() {
		return val;
	}
	
	public void setVal(Object val) {
		this.val = val;
	}

	/**
	 * Builds a new unary constraint from tipo, tupla, domain name and val. Val is copied by
	 * reference, so the copy and original share the same object.
	 */
	public CSPRestriccionUnaria clone() {
		CSPRestriccionUnaria copy = new CSPRestriccionUnaria(getTipo());
		copy.setTupla(isTupla());
		copy.setNomDominio(getNomDominio());
		copy.setVal(val);
		return copy;
	}

}
