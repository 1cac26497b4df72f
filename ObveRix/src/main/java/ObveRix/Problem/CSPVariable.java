/*
 * Serializable variable record: a name, the name of its domain, and an optional list of unary
 * constraints. The list stays null until it is set.
 */
package ObveRix.Problem;

import java.io.Serializable;

public class CSPVariable implements Serializable {


	public static final long serialVersionUID = 123;
	
	private String nombre;
	/**
	 * The domain is referred to only by name and is null until set.
	 */
	private String nomDominio=null;
	private CSPVRestricciones restriccionesUnarias=null;
	
	public String getNombre() {
		return nombre;
	}


	public void setNombre(String n)
	{
		nombre=n;
	}
	
	public String getNomDominio()
	{
		return nomDominio;
	}
	
	public void setNomDominio(String dominio)
	{
		nomDominio=dominio;

	}


	public CSPVRestricciones getRestriccionesUnarias() {
		return restriccionesUnarias;
	}


	public void setRestriccionesUnarias(CSPVRestricciones restriccionesUnarias) {
		this.restriccionesUnarias = restriccionesUnarias;
	}
	
}
