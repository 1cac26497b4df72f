package ObveRix.Problem;

import java.io.Serializable;

/**
 *  Esta clase contiene información de las restricciones que pueden utilizarse
 *  en un problema generado desde un editor gráfico.
 */
public class CSPRestriccion implements Serializable
{
    /** Identificador de versión de esta clase. */
    public static final long serialVersionUID=123L;

    // Tipos de restricciones
    /** Igualdades entre cadenas. */
    public static final int TIPO_STRING_IGUALDAD=0;
    /** Desigualdades entre cadenas. */
    public static final int TIPO_STRING_DESIGUALDAD=1;
    /** Restricción de mayoría entre cadenas. */
    public static final int TIPO_STRING_MAYOR=2;
    /** Restricción de minoría entre cadenas. */
    public static final int TIPO_STRING_MENOR=3;
    /** Restricción de mayoría o igualdad entre cadenas. */
    public static final int TIPO_STRING_MAYOR_IGUAL=4;
    /** Restricción de minoría o igualdad entre cadenas. */
    public static final int TIPO_STRING_MENOR_IGUAL=5;
    /** Restricción de igualdad para números enteros. */
    public static final int TIPO_INT_IGUALDAD=10;
    /** Restricción de desigualdad para números enteros. */
    public static final int TIPO_INT_DESIGUALDAD=11;
    /** Restricción de mayoría para números enteros. */
    public static final int TIPO_INT_MAYOR=12;
    /** Restricción de minoría para números enteros. */
    public static final int TIPO_INT_MENOR=13;
    /** Restricción de mayoría o igualdad para números enteros. */
    public static final int TIPO_INT_MAYOR_IGUAL=14;
    /** Restricción de minoría o igualdad para números enteros. */
    public static final int TIPO_INT_MENOR_IGUAL=15;

    /** Etiquetas para los posibles tipos de restricciones. */
    private static final String label_rest[]=
    {
        "=","!=",">","<",">=","<="
    };

    /** Tipo de restriccion, por defecto no está definida. */
    private int tipo=-1;
    /** Tipo de operacion aritmética. */
    private int arith=-1;

    /**
     * Constructor basado en el tipo que se supone ya se ha validado.
     * @param tipo Entero con información del tipo de restricción.
     */
    public CSPRestriccion(int tipo)
    {
        this.tipo=tipo;
    }

    /**
     * Obtiene el tipo de restricción definido.
     * @return Entero con el tipo de restricción.
     */
    public int getTipo()
    {
        return tipo;
    }

    /**
     * Fija el tipo de restricción definido.
     * @param tipo Entero con el tipo de restricción.
     */
    public void setTipo(int tipo)
    {
        this.tipo=tipo;
    }

    /**
     * Permite generar una etiqueta con una descripción rápidad del tipo
     * de restricción.
     * @return String con la descripción de la restricción en base al tipo.
     */
    public String getLabel()
    {
        String label="";
        // Codes 0 to 9 are labelled as strings and 10 to 19 as integers; anything from 20 up gets
        // an empty type label.
        if(tipo<10)
        {
            label="(string)";
        }
        else if(tipo<20)
        {
            label="(int)";
        }
        // los tipos enteros repiten los operadores de las cadenas desplazados en 10
        return label+" "+label_rest[tipo%10];
    }

}
