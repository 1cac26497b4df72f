/*
 * List of domains that adds lookup by domain name. Both lookups scan from the start and stop at
 * the first element whose name equals the argument.
 */
package ObveRix.Problem;

import java.util.ArrayList;

public class CSPVDominios extends ArrayList<CSPDominio> {

    /**
     * Returns the first domain with that name, or null when the list is empty or no name matches.
     */
    public CSPDominio getDominio(String nm){
        CSPDominio dom =null;
        boolean fin = false;
        for (int i=0; i<size()&& !fin; i++) {
            if (get(i).getNomDominio().equals(nm)){
                dom = get(i);
                fin = true;
            }
        }
        return dom;	
    }
    // retorna el indice del dominio en la lista
    public int getDominioIndex(String nm){
        // -1 signals that no domain has that name. With duplicate names, the lowest index wins.
        int dom =-1;
        boolean fin = false;
        for (int i=0; i<size()&& !fin; i++) {
            if (get(i).getNomDominio().equals(nm)){
                dom = i;
                fin = true;
            }
        }
        return dom;	
    }

    public CSPDominio remove(int i){
        return super.remove(i);
    }


}
