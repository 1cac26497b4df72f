package ObveRix.Problem;

import java.io.Serializable;

/**
 * Esta clase permite representar la información asociada con el dominio de
 * una variable. En particular se manejan dominios para variables strings,
 * enteros y tuplas.
 */
public class CSPDominio implements Serializable
{
    /** Identificador de version de esta clase. */
    public static final long serialVersionUID=123L;
    /** Constante que identifica el tipo String. */
    public final static int TIPO_STRING = 0;
    /** Constante que identifica el tipo Int. */
    public final static int TIPO_INT = 1;
    /** Constante que identifica el tipo Tupla. */
    public final static int TIPO_TUPLA = 2;

    /** Identificador del dominio. */
    private String nomDominio;
    /** Tipo de dominio. */
    private int tipo;
    /** Objecto con los valores que definen al dominio. */
    private CSPValores valor;

    /**
     * Retorna el identificador del dominio.
     * @return String con el identificador del dominio.
     */
    public String getNomDominio()
    {
        // May be null until setNomDominio is called; CSPProblem matches domains by this name with
        // equals, so it is expected to be set and unique within a problem.
        return nomDominio;
    }

    /**
     * Fija el identificador del dominio.
     * @param nombre String con el identificador del dominio.
     */
    public void setNomDominio(String nombre)
    {
        nomDominio=nombre;
    }

    /**
     * Retorna el tipo de dominio.
     * @return Entero con el tipo de dominio.
     */
    public int getTipo()
    {
        return tipo;
    }

    /**
     * Fija el tipo de dominio.
     * @param tipo Entero con el tipo de dominio.
     */
    public void setTipo(int tipo)
    {
        // No range check is made; only TIPO_STRING, TIPO_INT and TIPO_TUPLA are recognized by
        // getTipoLabel and by CSPProblem.
        this.tipo=tipo;
    }

    /**
     *  Retorna una breve descripcion del dominio.
     * @return String con el texto indicando el tipo de dominio.
     */
    public String getTipoLabel()
    {
        // Stays null for any tipo outside the three known constants, so callers that print or
        // concatenate the label get "null".
        String label=null;
        switch(getTipo())
        {
            case CSPDominio.TIPO_STRING:
                label="(string)";
                break;
            case CSPDominio.TIPO_INT:

                label="(int)";
                break;
            case CSPDominio.TIPO_TUPLA:

                label="(tupla)";
                break;
        }
        return label;
    }

    /**
     * Retorna el objeto con los valores que definen a los posibles valores
     * de las variables con este dominio
     * @return Objeto derivado de CSPValores.
     */
    public CSPValores getValor()
    {
        return valor;
    }

    /**
     * Fija el objeto con los valores que definen a los posibles valores
     * de las variables con este dominio
     * @param valor Objeto derivado de CSPValores.
     */
    public void setValor(CSPValores valor)
    {
        // For TIPO_TUPLA, CSPProblem casts this object to CSPValoresTupla, so tuple domains must
        // store that subclass.
        this.valor=valor;
    }

}
