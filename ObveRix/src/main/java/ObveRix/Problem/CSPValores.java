package ObveRix.Problem;

import java.io.Serializable;

public abstract class CSPValores implements Serializable {


    public static final long serialVersionUID = 123;


    // retorna un array genérico dependiendo del tipo. 
    public abstract Object[] getValores();

    public abstract void setValores(Object [] valores);

}
