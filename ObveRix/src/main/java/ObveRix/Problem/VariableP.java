/*
 * Persisted pairing of a constraint variable with an x and y position, stored as doubles. The
 * constructor fills in all three values.
 */
package ObveRix.Problem;

import java.io.Serializable;

//Valores a persistir
public class VariableP implements Serializable{

    public static final long serialVersionUID = 123;
    
    private CSPVariable variable;
    private double posX;
    private double posY;
    
    /**
     * The variable is stored by reference, so later changes to it show up in this record.
     */
    public VariableP(CSPVariable v, double x, double y){
        this.variable = v;
        this.posX = x;
        this.posY = y;
    }

    public double getPosY() {
        return posY;
    }

    public void setPosY(double posY) {
        this.posY = posY;
    }

    public CSPVariable getVariable() {
        return variable;
    }

    public void setVariable(CSPVariable variable) {
        this.variable = variable;
    }

    public double getPosX() {
        return posX;
    }

    public void setPosX(double posX) {
        this.posX = posX;
    }
}
