/*
 * Stores the value set of an integer domain as an Integer array.
 */
package ObveRix.Problem;

import java.io.Serializable;

public class CSPValoresInt extends CSPValores implements Serializable {


    public static final long serialVersionUID = 123;
    private Integer [] valores;

    public Object[] getValores() {

        return valores;
    }

    /**
     * Throws ClassCastException unless the argument's runtime type is Integer[]; an Object[] that
     * holds Integers still fails.
     */
    public void setValores(Object [] valores){

        this.valores = (Integer[]) valores;


    }



}
