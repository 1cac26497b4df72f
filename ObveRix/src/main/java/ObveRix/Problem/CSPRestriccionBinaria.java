package ObveRix.Problem;

import java.io.Serializable;

public class CSPRestriccionBinaria implements Serializable  {

    public static final long serialVersionUID = 123;

    public static final int TIPO_INDEFINIDO = -1;

    public static final int TIPO_STRING_IGUALDAD=0;
    public static final int TIPO_STRING_DESIGUALDAD=1;
    public static final int TIPO_STRING_MAYOR=2;
    public static final int TIPO_STRING_MENOR=3;
    public static final int TIPO_STRING_MAYOR_IGUAL=4;
    public static final int TIPO_STRING_MENOR_IGUAL=5;
    public static final int TIPO_STRING_GOODLIST=6;
    public static final int TIPO_STRING_ARBITRARY=7;

    public static final int TIPO_INT_IGUALDAD=10;
    public static final int TIPO_INT_DESIGUALDAD=11;
    public static final int TIPO_INT_MAYOR=12;
    public static final int TIPO_INT_MENOR=13;
    public static final int TIPO_INT_MAYOR_IGUAL=14;
    public static final int TIPO_INT_MENOR_IGUAL=15;
    public static final int TIPO_INT_GOODLIST=16;
    public static final int TIPO_INT_ARBITRARY=17;

    public static final int TIPO_TUPLA_IGUALDAD = 20;
    public static final int TIPO_TUPLA_DESIGUALDAD = 21;
    public static final int TIPO_TUPLA_ARBITRARY = 26;


    /**
     * Indexed by tipo % 10, so the position of each label must match the last digit of its TIPO_
     * constants; TIPO_TUPLA_ARBITRARY alone takes "exp" at TIPO_STRING_ARBITRARY.
     */
    private static final String[] label_rest = {"=","!=",">","<",">=","<=", "good-list", "exp"};

    // Tipo de la restriccion
    private int tipo = TIPO_INDEFINIDO;
    private String ndom;
    private String expr=null;
    // true si es aplicable a tuplas
    private boolean tupla=false;
    private boolean[][] goodList;

    public CSPRestriccionBinaria(int tipo){
        this.tipo=tipo;
    }

    public int getTipo() {
        return tipo;
    }


    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public String getNomDominio() {
        return ndom;
    }


    public void setNomDominio(String ndom) {
        this.ndom = ndom;
    }

    public String getDataType() {


        String label="";
        if (tipo>TIPO_INDEFINIDO){
            // Codes below 10 are string constraints; 10 to 19 are int; 20 and above are tuple.
            if (tipo<10){
                label = "(string)";
            }else if (tipo<20){
                label = "(int)";
            }else{
                label = "(tupla)";
            }
            label = label + " " + getName();
        }else{
            label = "\u00a1no definida!";
        }

        return label;
    }

    public String getName() {
        String label=null;
        // TIPO_INDEFINIDO and any tipo below it count as undefined.
        if (tipo>TIPO_INDEFINIDO){ 
            // The last digit picks the operator label, e.g. 14 % 10 = 4 gives ">="; 26 takes "exp".
            label = label_rest[tipo==TIPO_TUPLA_ARBITRARY ? TIPO_STRING_ARBITRARY : tipo%10];	       
        }else{
            label = "\u00a1no definida!";
        }

        return label;
    }

    public String getExpresion(){
        return expr;

    }

    public void setExpresion(String e){
        expr=e;
    }


    public static final String[] getConstraintNames()
    {
        return label_rest;
    }


    public boolean isTupla() {

        return tupla;


    }

    public void setTupla(boolean tupla) {
        this.tupla = tupla;
    }

    public String toString() {
        // Prints "null" in place of the domain name until setNomDominio is called.
        return ndom+" "+getDataType();
    }

    public boolean[][] getGoodList() {
        return goodList;
    }

    public void setGoodList(boolean[][] goodList) {
        this.goodList = goodList;
    }

    public CSPRestriccionBinaria clone() {
        CSPRestriccionBinaria copy = new CSPRestriccionBinaria(getTipo());
        copy.setTupla(tupla);
        copy.setNomDominio(ndom);
        // The expression is copied only for arbitrary types; any other type leaves the copy's
        // expression null.
        if (tipo == TIPO_STRING_ARBITRARY || tipo ==TIPO_INT_ARBITRARY || tipo == TIPO_TUPLA_ARBITRARY){
          copy.setExpresion(expr);
        }
        if ((tipo == TIPO_STRING_GOODLIST || tipo ==TIPO_INT_GOODLIST) && goodList != null){
          // Each row is copied too, so editing the copy leaves the original's list as it was.
          boolean[][] gl = goodList.clone();
          for (int i = 0; i < gl.length; i++){
            gl[i] = gl[i].clone();
          }
          copy.setGoodList(gl);
        }
        return copy;
    }

}
