package ObveRix.Problem;

import java.io.Serializable;

//Restricciones entre dos variables a persistir
public class RestriccionP implements Serializable{

    public static final long serialVersionUID = 123;

    /**
     * All constraints in the list apply to the ordered pair (varX, varY).
     */
    private CSPVRestricciones restriccion;
    /** Posiciones de las dos variables en el arreglo de variables. */
    private int varX;
    private int varY;

    /**
     * x and y are not checked for range or for being different; varX may exceed varY, as in (2,
     * 0).
     */
    public RestriccionP(CSPVRestricciones r, int x, int y){
        this.restriccion = r;
        this.varX = x;
        this.varY = y;
    }

    public CSPVRestricciones getRestriccion() {
        return restriccion;
    }

    public int getVarX() {
        return varX;
    }

    public int getVarY() {
        return varY;
    }
}
