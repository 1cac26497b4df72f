/*
 * Serializable wrapper around an ArrayList of constraints. It exposes add, get, size and clear,
 * builds a short summary label, and makes deep copies in which each element is cloned through its
 * own clone method.
 */
package ObveRix.Problem;

import java.io.Serializable;
import java.util.ArrayList;

public class CSPVRestricciones implements Serializable {
	
	
	public static final long serialVersionUID = 123;
	
	ArrayList<CSPRestriccionBinaria> lrest = new ArrayList<CSPRestriccionBinaria>();
	
	public CSPVRestricciones(){
	}
	
	public void add (CSPRestriccionBinaria res){
		lrest.add(res);
	}
	
	public CSPRestriccionBinaria get(int i){
		return lrest.get(i);
	}
	
	public int size(){	
		return lrest.size();
	}
	
	public void clear(){
		lrest.clear();
	}
	
	/**
	 * An empty list gives "¡Vacia!", exactly one constraint gives that constraint's data type
	 * label, and two or more give "Multiple".
	 */
	public String getLabel(){
		String res=null;
		if (lrest.size()==0){
			res = "\u00a1Vacia!";
		}else if (lrest.size()==1){
			res = lrest.get(0).getDataType();
		}else{
			res = "Multiple";
		}
		return res;
	}

        /**
         * Each element's own clone runs, so unary constraints come back as unary copies with their
         * values.
         */
        public CSPVRestricciones clone() {
          CSPVRestricciones copy = new CSPVRestricciones();
          for (int i=0;i<lrest.size();i++){
            copy.add(this.get(i).clone());
          }
          return copy;
        }
	
}
