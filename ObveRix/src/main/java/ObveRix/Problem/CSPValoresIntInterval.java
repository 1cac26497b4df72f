/*
 * Holds an integer range as an Integer array that starts with two null slots.
 */
package ObveRix.Problem;

public class CSPValoresIntInterval extends CSPValores {

    private Integer [] valores = new Integer[2];


    public Object[] getValores() {

        return valores;
    }

    /**
     * The argument must be an Integer[] at runtime; its length is not checked.
     */
    public void setValores(Object [] valores){

        this.valores = (Integer[]) valores;


    }
}
