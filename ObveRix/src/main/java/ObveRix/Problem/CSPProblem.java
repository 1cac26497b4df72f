package ObveRix.Problem;

import ObveRix.Constraints.BC_ID_Arbitrary;
import ObveRix.Constraints.BC_SD_Arbitrary;

import JCL.BC_ID_Equals;
import JCL.BC_ID_GoodList;
import JCL.BC_ID_GreaterThan;
import JCL.BC_ID_GreaterThanEquals;
import JCL.BC_ID_LessThan;
import JCL.BC_ID_LessThanEquals;
import JCL.BC_ID_NotEquals;
import JCL.BC_SD_Equals;
import JCL.BC_SD_GoodList;
import JCL.BC_SD_GreaterThan;
import JCL.BC_SD_GreaterThanEquals;
import JCL.BC_SD_LessThan;
import JCL.BC_SD_LessThanEquals;
import JCL.BC_SD_NotEquals;
import JCL.BC_TD_BinaryConstraint;
import JCL.BC_TD_Equals;
import JCL.BC_TD_NotEquals;
import JCL.BinaryConstraint;
import JCL.CSP;
import JCL.CSPDomain;
import JCL.IntegerDomain;
import JCL.StringDomain;
import JCL.Tuple;
import JCL.TupleDomain;
import JCL.UC_ID_Equals;
import JCL.UC_ID_GreaterThan;
import JCL.UC_ID_GreaterThanEquals;
import JCL.UC_ID_LessThan;
import JCL.UC_ID_LessThanEquals;
import JCL.UC_ID_NotEquals;
import JCL.UC_SD_Equals;
import JCL.UC_SD_GreaterThan;
import JCL.UC_SD_GreaterThanEquals;
import JCL.UC_SD_LessThan;
import JCL.UC_SD_LessThanEquals;
import JCL.UC_SD_NotEquals;
import JCL.UC_TD_UnaryConstraint;
import JCL.UnaryConstraint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Clase que permite almacenar los datos de un problema definido en un
 *  editor.
 */
public class CSPProblem implements Serializable
{
    /** Identificador la versión de esta clase para su serialización.*/
    public static final long serialVersionUID=123L;

    /** Arreglos de variables del problema. */
    private VariableP[] variables;
    /** Arreglos de restricciones del problema. */
    private RestriccionP[] restricciones;
    /** Arreglos de dominios del problema. */
    private CSPDominio[] dominios;
    /** Flag que indica que las variables son disjuntas. */
    private boolean disjuntas=false;

    /**
     * Fija los datos de las variables del problema con los datos
     * suministrados en un arreglo.
     * @param vars <code>ArrayList</code> con las variables.
     */
    public void setVariables(ArrayList<VariableP> vars)
    {
        // The list is copied element by element into a new array, so later changes to the list do
        // not affect the problem; a null list throws.
        variables=new VariableP[vars.size()];
        for(int i=0; i<vars.size(); i++)
        {
            variables[i] = vars.get(i);
        }
    }

    /**
     * Retorna un <code>ArrayList</code> con las variables del problema.
     * @return <code>ArrayList</code> con las variables.
     */
    public ArrayList<VariableP> getVariables()
    {
        // Requires setVariables or loadProblem first, since the array starts null; the returned
        // list is a fresh copy of the references.
        ArrayList<VariableP> lv=new ArrayList<>();
        for(int i=0; i<variables.length; i++)
        {
            lv.add(variables[i]);
        }
        return lv;
    }

    /**
     * Fija los datos de las restricciones del problema con los datos
     * suministrados en un arreglo.
     * @param res <code>ArrayList</code> con las restricciones.
     */
    public void setRestricciones(ArrayList<RestriccionP> res)
    {
        restricciones=new RestriccionP[res.size()];
        for(int i=0; i<res.size(); i++)
        {
            restricciones[i] = res.get(i);
        }
    }

    /**
     * Retorna un <code>ArrayList</code> con las restricciones del problema.
     * @return <code>ArrayList</code> con las restricciones.
     */
    public ArrayList<RestriccionP> getRestricciones()
    {
        ArrayList<RestriccionP> lv=new ArrayList<>();
        for(int i=0; i<restricciones.length; i++)
        {
            lv.add(restricciones[i]);
        }
        return lv;
    }

    /**
     * Fija los datos de los dominios del problema con los datos
     * suministrados en un arreglo.
     * @param dom <code>CSPVDominios</code> que deriva de una lista de los
     * dominios definidos.
     */
    public void setDominios(CSPVDominios dom)
    {
        // Array order is kept, and toJCLCsp relies on this index to line up each editor domain
        // with its JCL domain.
        dominios=new CSPDominio[dom.size()];
        for(int i=0; i<dom.size(); i++)
        {
            dominios[i] = dom.get(i);
        }
    }

    /**
     * Retorna un <code>CSPVDominios</code> con los dominios del problema.
     * @return <code>CSPVDominios</code> con los dominios.
     */
    public CSPVDominios getDominios()
    {
        CSPVDominios lv=new CSPVDominios();
        for(int i=0; i<dominios.length; i++)
        {
            lv.add(dominios[i]);
        }
        return lv;
    }

    /**
     * Permite guardar en un archivo, en formato binario, los datos de un
     * problema.
     * @param f Archivo donde quedará escrito el problema.
     */
    public void saveProblem(File f)
    {
        ObjectOutputStream out=null;
        FileOutputStream fout=null;
        try
        {
            if(this.isDisjuntas())
            {
                System.out.println("salvando Disjuntas");
            }
            // Writes the whole object graph, so every variable, constraint, domain and value
            // object reachable from here must be Serializable.
            fout = new FileOutputStream(f);
            out = new ObjectOutputStream(fout);
            out.writeObject(this);
            // Errors are logged and thrown to the caller as UncheckedIOException.
            out.close();
        }
        catch (IOException ex)
        {
            Logger.getLogger(CSPProblem.class.getName()).log(Level.SEVERE, null, ex);
            throw new UncheckedIOException(ex);
        } finally
        {
            try
            {
                if(out!=null)
                {
                    out.close();
                }
                else if(fout!=null)
                {
                    fout.close();
                }
            }
            catch (IOException ex)
            {
                Logger.getLogger(CSPProblem.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Permite leer el contenido de un archivo en formato binario donde
     * se tiene un problema almacenado.
     * @param f Archivo con el problema.
     */
    public void loadProblem(File f)
    {
        ObjectInputStream in=null;
        FileInputStream fin=null;
        try
        {
            fin = new FileInputStream(f);
            in = new ObjectInputStream(fin);
            // The filter must be installed before readObject; it lets through only classes under
            // the ObveRix, JCL and java packages and rejects everything else.
            in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "ObveRix.**;JCL.**;java.**;!*"));
            CSPProblem pr=(CSPProblem)in.readObject();
            if(pr.isDisjuntas())
            {
                System.out.println("cargado Disjuntas");
            }
            // The loaded data are copied into this instance rather than replacing it, so existing
            // references to this object see the new problem.
            disjuntas=pr.isDisjuntas();
            if(this.isDisjuntas())
            {
                System.out.println("cargar asignado Disjuntas");
            }
            // Each setter copies from the loaded object's lists, so the loaded object can be
            // dropped afterwards.
            this.setVariables(pr.getVariables());
            this.setRestricciones(pr.getRestricciones());
            this.setDominios(pr.getDominios());
            in.close();
        } catch (IOException ex)
        {
            Logger.getLogger(CSPProblem.class.getName()).log(Level.SEVERE, null, ex);
            throw new UncheckedIOException(ex);
        } catch (ClassNotFoundException ex)
        {
            Logger.getLogger(CSPProblem.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        }finally
        {
            try
            {
                if(in!=null)
                {
                    in.close();
                }
                else if(fin!=null)
                {
                    fin.close();
                }
            }
            catch (IOException ex)
            {
                Logger.getLogger(CSPProblem.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Permite crear un objeto <code>JCL.CSP</code> con base al problema
     * leído desde un editor, teniendo como base a las clases definidas
     * en JCL permitiendo asi la resolución de este utilizando este paquete.
     * @return <code>JCL.CSP</code> con el problema definido.
     */
    public CSP toJCLCsp()
    {
        // The CSP is sized by the number of variables, and variable i here becomes slot i in JCL,
        // so constraint indices must use the same order.
        CSP JCLprob=new CSP(variables.length);
        // JCLdom[i] corresponds to dominios[i], which lets getDominioIndex be reused to pick the
        // JCL domain by name.
        CSPDomain [] JCLdom=new CSPDomain[dominios.length];
        //  generacion de dominios
        for(int i=0;i<dominios.length;i++)
        {
            switch(dominios[i].getTipo())
            {
                //<string, string>
                case CSPDominio.TIPO_STRING:
                    JCLdom[i]=new StringDomain(dominios[i].getNomDominio());
                    for(int j=0;j<dominios[i].getValor().getValores().length;j++)
                    {
                        JCLdom[i].addElement(dominios[i].getValor().getValores()[j]);
                    }
                    break;
                case CSPDominio.TIPO_INT:
                    JCLdom[i]=new IntegerDomain();
                    JCLdom[i].setName(dominios[i].getNomDominio());
                    for(int j=0;j<dominios[i].getValor().getValores().length;j++)
                    {
                        JCLdom[i].addElement(dominios[i].getValor().getValores()[j]);
                    }
                    break;
                    // <tipo, tabla, tabla>
                case CSPDominio.TIPO_TUPLA:
                    // A tuple domain names one component domain per position; each must already
                    // exist in dominios, or the index -1 throws ArrayIndexOutOfBoundsException.
                    CSPValoresTupla vt=(CSPValoresTupla)dominios[i].getValor();
                    CSPDomain JCLdomaux[]=new CSPDomain[vt.getArity()];
                    for(int j = 0; j < vt.getArity(); j++)
                    {
                        // asigna el tipo de dominio
                        switch (dominios[getDominioIndex(vt.getDominios()[j])]
                                .getTipo())
                        {
                            case CSPDominio.TIPO_STRING:
                                JCLdomaux[j] = new StringDomain(dominios[getDominioIndex(vt.getDominios()[j])].getNomDominio());
                                break;
                            case CSPDominio.TIPO_INT:
                                JCLdomaux[j] = new IntegerDomain();
                                JCLdomaux[j].setName(dominios[getDominioIndex(vt.getDominios()[j])].getNomDominio());
                                break;
                        }
                        // agrega los componentes al dominio de cada posición
                        CSPDominio ldm=dominios[getDominioIndex(vt.getDominios()[j])];
                        // Every component gets a fresh JCL domain filled with all values of the
                        // named domain, not the shared JCLdom entry.
                        for(int k=0;k<ldm.getValor().getValores().length;k++)
                        {
                            JCLdomaux[j].addElement(ldm.getValor().getValores()[k]);
                        }
                    }
                    // agrega el dominio de tupla a todo el sistema
                    JCLdom[i]=new TupleDomain(vt.getArity(),JCLdomaux);
                    JCLdom[i].setName(dominios[i].getNomDominio());
                    // genera las tuplas para su agregación al dominio
                    for(int j=0;j<dominios[i].getValor().getValores().length;j++)
                    {
                        // Each value of a tuple domain is an Object[] with one entry per position,
                        // wrapped with the arity of the tuple domain.
                        Tuple t=new Tuple(((Object[])dominios[i].getValor().getValores()[j]),vt.getArity());
                        JCLdom[i].addElement(t);
                    }
                    break;
            }
        }
        // generar las variables del CSP
        for(int i=0;i<variables.length;i++)
        {
            JCL.CSPVariable JCLvar=new JCL.CSPVariable(variables[i].getVariable().getNombre());
            // The domain name must match a defined domain exactly; the first domain with that name
            // is used.
            JCLvar.setDomain(JCLdom[getDominioIndex(variables[i].getVariable().getNomDominio())]);
            // verificar si hay algun restriccion unaria
            CSPVRestricciones rest=variables[i].getVariable().getRestriccionesUnarias();
            // A variable with no unary constraints may return null, which is skipped here.
            if(rest!=null)
            {
                for(int j=0;j<rest.size();j++)
                {
                    CSPRestriccionUnaria ru=(CSPRestriccionUnaria)rest.get(j);
                    if(ru.isTupla())
                    {
                        JCLvar.setConstraint(createRestUnariaTupla(ru));
                    }
                    else
                    {
                        JCLvar.setConstraint(createRestUnariaNormal(ru));
                    }
                }

            }
            JCLprob.setVariable(i, JCLvar);
        }
        //  restricciones entre variables, solo binarias
        for(int i=0;i<restricciones.length;i++)
        {
            CSPVRestricciones lr=restricciones[i].getRestriccion();
            for(int j=0;j<lr.size();j++)
            {
                if(lr.get(j).isTupla())
                {
                    // getVarX and getVarY are positions in the variables array, matching the slots
                    // set above.
                    JCLprob.setConstraint(restricciones[i].getVarX(), restricciones[i].getVarY(),createRestBinariaTupla(lr.get(j)));
                }
                else
                {
                    JCLprob.setConstraint(restricciones[i].getVarX(), restricciones[i].getVarY(),createRestBinariaNormal(lr.get(j)));
                }
            }
        }
        // las variables son disjuntas
        if(this.isDisjuntas())
        {
            for(int i=0;i<variables.length;i++)
            {
                for(int j=0;j<variables.length;j++)
                {
                    // The not-equals type is chosen from the domain of variable i, so all
                    // variables are expected to share a domain kind.
                    JCLprob.setConstraint(i, j, createRestDisjunta(dominios[getDominioIndex(variables[i].getVariable().getNomDominio())]));
                }
            }
        }
        return JCLprob;
    }

    /**
     * Obtiene el índice del dominio usando su identificador cuando este
     * dominio ha sido elegido para una variable.
     * @param nm Identificador del dominio.
     * @return Índice del dominio.
     */
    private int getDominioIndex(String nm)
    {
        // Returns the first match by exact name, or -1 when no domain has that name.
        int dom=-1;
        boolean done=false;
        for(int i=0;i<dominios.length&&!done;i++)
        {
            if(dominios[i].getNomDominio().equals(nm))
            {
                dom=i;
                done=true;
            }
        }
        return dom;
    }

    /**
     * Define un objeto <code>JCL.BinaryConstraint</code> para la clase
     * <code>rsts</code> con información que no es tupla.
     * @param rsts <code>CSPRestriccionBinaria</code> que es una restricción
     * no tupla.
     * @return <code>JCL.BinaryConstraint</code> para la restricción
     * simple (no tupla).
     */
    private BinaryConstraint createRestBinariaNormal(CSPRestriccionBinaria rsts)
    {
        BinaryConstraint restriccion=null;
        boolean gl[][]=null;
        CSPValores vali=null;
        Object[] lval=null;
        switch(rsts.getTipo())
        {
            case CSPRestriccionBinaria.TIPO_STRING_IGUALDAD:
                restriccion=new BC_SD_Equals();
                break;
            case CSPRestriccionBinaria.TIPO_STRING_DESIGUALDAD:
                restriccion=new BC_SD_NotEquals();
                break;
            case CSPRestriccionBinaria.TIPO_STRING_MAYOR:
                restriccion=new BC_SD_GreaterThan();
                break;
            case CSPRestriccionBinaria.TIPO_STRING_MENOR:
                restriccion=new BC_SD_LessThan();
                break;
            case CSPRestriccionBinaria.TIPO_STRING_MAYOR_IGUAL:
                restriccion=new BC_SD_GreaterThanEquals();
                break;
            case CSPRestriccionBinaria.TIPO_STRING_MENOR_IGUAL:
                restriccion=new BC_SD_LessThanEquals();
                break;
            // lista de pares válidos entre cadenas
            case CSPRestriccionBinaria.TIPO_STRING_GOODLIST:
                // gl[i][j] marks the pair (value i, value j) of the named domain as allowed; gl
                // must be at least as large as that domain in both dimensions.
                gl=rsts.getGoodList();
                restriccion=new BC_SD_GoodList();
                // Both sides of the pair are taken from the same domain.
                vali=dominios[getDominioIndex(rsts.getNomDominio())].getValor();
                lval=vali.getValores();
                for(int i=0;i<lval.length;i++)
                {
                    for(int j=0;j<lval.length;j++)
                    {
                        if(gl[i][j])
                        {
                            restriccion.addTuple(lval[i], lval[j]);
                        }
                    }
                }
                break;
            // expresión arbitraria entre cadenas
            case CSPRestriccionBinaria.TIPO_STRING_ARBITRARY:
                restriccion=new BC_SD_Arbitrary(rsts.getExpresion());
                break;
            case CSPRestriccionBinaria.TIPO_INT_IGUALDAD:
                restriccion=new BC_ID_Equals();
                break;
            case CSPRestriccionBinaria.TIPO_INT_DESIGUALDAD:
                restriccion=new BC_ID_NotEquals();
                break;
            case CSPRestriccionBinaria.TIPO_INT_MAYOR:
                restriccion=new BC_ID_GreaterThan();
                break;
            case CSPRestriccionBinaria.TIPO_INT_MENOR:
                restriccion=new BC_ID_LessThan();
                break;
            case CSPRestriccionBinaria.TIPO_INT_MAYOR_IGUAL:
                restriccion=new BC_ID_GreaterThanEquals();
                break;
            case CSPRestriccionBinaria.TIPO_INT_MENOR_IGUAL:
                restriccion=new BC_ID_LessThanEquals();
                break;
            // lista de pares válidos entre enteros
            case CSPRestriccionBinaria.TIPO_INT_GOODLIST:
                gl=rsts.getGoodList();
                restriccion=new BC_ID_GoodList();
                vali=dominios[getDominioIndex(rsts.getNomDominio())].getValor();
                lval=vali.getValores();
                for(int i=0;i<lval.length;i++)
                {
                    for(int j=0;j<lval.length;j++)
                    {
                        if(gl[i][j])
                        {
                            restriccion.addTuple(lval[i], lval[j]);
                        }
                    }
                }
                break;
            // expresión arbitraria entre enteros
            case CSPRestriccionBinaria.TIPO_INT_ARBITRARY:
                restriccion=new BC_ID_Arbitrary(rsts.getExpresion());
                break;

        }

        return restriccion;
    }

    /**
     * Define un objeto <code>JCL.BinaryConstraint</code> para la clase
     * <code>rstt</code> con información de rstt que si se trata de una tupla.
     * @param rstt <code>CSPRestriccionBinaria</code> que tiene una restricción
     * de tupla.
     * @return <code>JCL.BinaryConstraint</code> para una restricción de tupla.
     */
    private BinaryConstraint createRestBinariaTupla(CSPRestriccionBinaria rstt)
    {
        BinaryConstraint restriccion=null;
        boolean gl[][]=null;
        CSPValores vali=null;
        Object[] lval=null;
        //verificar si existe un - significa que es a un miembro del dominio,
        // se descarta si no
        BinaryConstraint restriccionInterna=null;
        // A name of the form "index-domain" targets one tuple position; for example "2-colores"
        // compares position 3 (2+1) using the values of domain "colores".
        if(rstt.getNomDominio().contains("-"))
        {
            // The domain name is taken after the last dash, so the domain name itself must not
            // contain a dash.
            String dom=rstt.getNomDominio().substring(rstt.getNomDominio().lastIndexOf("-")+1,rstt.getNomDominio().length());
            switch(rstt.getTipo())
            {
                case CSPRestriccionBinaria.TIPO_STRING_IGUALDAD:
                    restriccionInterna=new BC_SD_Equals();
                    break;
                case CSPRestriccionBinaria.TIPO_STRING_DESIGUALDAD:
                    restriccionInterna=new BC_SD_NotEquals();
                    break;
                case CSPRestriccionBinaria.TIPO_STRING_MAYOR:
                    restriccionInterna=new BC_SD_GreaterThan();
                    break;
                case CSPRestriccionBinaria.TIPO_STRING_MENOR:
                    restriccionInterna=new BC_SD_LessThan();
                    break;
                case CSPRestriccionBinaria.TIPO_STRING_MAYOR_IGUAL:
                    restriccionInterna=new BC_SD_GreaterThanEquals();
                    break;
                case CSPRestriccionBinaria.TIPO_STRING_MENOR_IGUAL:
                    restriccionInterna=new BC_SD_LessThanEquals();
                    break;
                // lista de pares válidos entre cadenas
                case CSPRestriccionBinaria.TIPO_STRING_GOODLIST:
                    gl=rstt.getGoodList();
                    restriccionInterna=new BC_SD_GoodList();
                    vali=dominios[getDominioIndex(dom)].getValor();
                    lval=vali.getValores();
                    for(int i=0;i<lval.length;i++)
                    {
                        for(int j=0;j<lval.length;j++)
                        {
                            if(gl[i][j])
                            {
                                restriccionInterna.addTuple(lval[i], lval[j]);
                            }
                        }
                    }
                    break;
                // expresión arbitraria entre cadenas
                case CSPRestriccionBinaria.TIPO_STRING_ARBITRARY:
                    restriccionInterna=new BC_SD_Arbitrary(rstt.getExpresion());
                    break;
                case CSPRestriccionBinaria.TIPO_INT_IGUALDAD:
                    restriccionInterna=new BC_ID_Equals();
                    break;
                case CSPRestriccionBinaria.TIPO_INT_DESIGUALDAD:
                    restriccionInterna=new BC_ID_NotEquals();
                    break;
                case CSPRestriccionBinaria.TIPO_INT_MAYOR:
                    restriccionInterna=new BC_ID_GreaterThan();
                    break;
                case CSPRestriccionBinaria.TIPO_INT_MENOR:
                    restriccionInterna=new BC_ID_LessThan();
                    break;
                case CSPRestriccionBinaria.TIPO_INT_MAYOR_IGUAL:
                    restriccionInterna=new BC_ID_GreaterThanEquals();
                    break;
                case CSPRestriccionBinaria.TIPO_INT_MENOR_IGUAL:
                    restriccionInterna=new BC_ID_LessThanEquals();
                    break;
                // lista de pares válidos entre enteros
                case CSPRestriccionBinaria.TIPO_INT_GOODLIST:
                    gl=rstt.getGoodList();
                    restriccionInterna=new BC_ID_GoodList();
                    vali=dominios[getDominioIndex(dom)].getValor();
                    lval=vali.getValores();
                    for(int i=0;i<lval.length;i++)
                    {
                        for(int j=0;j<lval.length;j++)
                        {
                            if(gl[i][j])
                            {
                                restriccionInterna.addTuple(lval[i], lval[j]);
                            }
                        }
                    }
                    break;
                // expresión arbitraria entre enteros
                case CSPRestriccionBinaria.TIPO_INT_ARBITRARY:
                    restriccionInterna=new BC_ID_Arbitrary(rstt.getExpresion());
                    break;

            }
            // The text before the last dash must be an integer, otherwise NumberFormatException is
            // thrown; the +1 turns the zero-based editor index into the one-based position passed
            // to JCL.
            int num=Integer.parseInt(rstt.getNomDominio().substring(0,
                    rstt.getNomDominio().lastIndexOf("-")))+1;
            // The same position is used on both tuples, so only matching components are compared.
            restriccion=new BC_TD_BinaryConstraint(restriccionInterna,num,num);
        }
        else
        {
            // Without a dash the whole tuples are compared, and only codes 20 and 21 produce a
            // constraint; any other code returns null.
            switch(rstt.getTipo())
            {
                // igualdad entre tuplas
                case CSPRestriccionBinaria.TIPO_TUPLA_IGUALDAD:
                    restriccion=new BC_TD_Equals();
                    break;
                // desigualdad entre tuplas
                case CSPRestriccionBinaria.TIPO_TUPLA_DESIGUALDAD:
                    restriccion=new BC_TD_NotEquals();
                    break;
            }
        }
        return restriccion;
    }


    /**
     * Define un objeto <code>JCL.UnaryConstraint</code> para la clase
     * <code>rsts</code> con información que no es tupla.
     * @param rsts <code>CSPRestriccionUnaria</code> que es una restricción
     * no tupla.
     * @return <code>JCL.UnaryConstraint</code> para la restricción
     * simple (no tupla).
     */
    private UnaryConstraint createRestUnariaNormal(CSPRestriccionUnaria rsts)
    {
        // Returns null for any code not listed; the stored value must be a String for string codes
        // and an Integer for int codes or the cast throws.
        UnaryConstraint restriccion=null;
        switch(rsts.getTipo())
        {
            //string, string
            case CSPRestriccionUnaria.TIPO_STRING_IGUALDAD:
                restriccion=new UC_SD_Equals((String)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_DESIGUALDAD:
                restriccion=new UC_SD_NotEquals((String)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MAYOR:
                restriccion=new UC_SD_GreaterThan((String)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MENOR:
                restriccion=new UC_SD_LessThan((String)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MAYOR_IGUAL:
                restriccion=new UC_SD_GreaterThanEquals((String)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MENOR_IGUAL:
                restriccion=new UC_SD_LessThanEquals((String)rsts.getVal());
                break;
            // int, int
            case CSPRestriccionUnaria.TIPO_INT_IGUALDAD:
                restriccion=new UC_ID_Equals((Integer)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_DESIGUALDAD:
                restriccion=new UC_ID_NotEquals((Integer)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MAYOR:
                restriccion=new UC_ID_GreaterThan((Integer)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MENOR:
                restriccion=new UC_ID_LessThan((Integer)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MAYOR_IGUAL:
                restriccion=new UC_ID_GreaterThanEquals((Integer)rsts.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MENOR_IGUAL:
                restriccion=new UC_ID_LessThanEquals((Integer)rsts.getVal());
                break;
        }
        return restriccion;
    }

    /**
     * Define un objeto <code>JCL.UnaryConstraint</code> para la clase
     * <code>rstt</code> con información de rstt que si se trata de una tupla.
     * @param rstt <code>CSPRestriccionUnaria</code> que es una restricción
     * unaria para una tupla.
     * @return <code>JCL.UnaryConstraint</code> para la restricción
     * unaria de una tupla.
     */
    private UnaryConstraint createRestUnariaTupla(CSPRestriccionUnaria rstt)
    {
        UnaryConstraint restriccion=null;
        switch(rstt.getTipo())
        {
            //string, string
            case CSPRestriccionUnaria.TIPO_STRING_IGUALDAD:
                restriccion=new UC_SD_Equals((String)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_DESIGUALDAD:
                restriccion=new UC_SD_NotEquals((String)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MAYOR:
                restriccion=new UC_SD_GreaterThan((String)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MENOR:
                restriccion=new UC_SD_LessThan((String)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MAYOR_IGUAL:
                restriccion=new UC_SD_GreaterThanEquals((String)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_STRING_MENOR_IGUAL:
                restriccion=new UC_SD_LessThanEquals((String)rstt.getVal());
                break;
            // int, int
            case CSPRestriccionUnaria.TIPO_INT_IGUALDAD:
                restriccion=new UC_ID_Equals((Integer)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_DESIGUALDAD:
                restriccion=new UC_ID_NotEquals((Integer)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MAYOR:
                restriccion=new UC_ID_GreaterThan((Integer)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MENOR:
                restriccion=new UC_ID_LessThan((Integer)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MAYOR_IGUAL:
                restriccion=new UC_ID_GreaterThanEquals((Integer)rstt.getVal());
                break;
            case CSPRestriccionUnaria.TIPO_INT_MENOR_IGUAL:
                restriccion=new UC_ID_LessThanEquals((Integer)rstt.getVal());
                break;
        }
        // The domain name must have the form "index-domain"; without a dash the substring bound is
        // -1 and throws StringIndexOutOfBoundsException. Example: "0-edad" gives position 1.
        int num=Integer.parseInt(rstt.getNomDominio().substring(0,rstt.getNomDominio().lastIndexOf("-")))+1;
        return new UC_TD_UnaryConstraint(restriccion,num);
    }

    /**
     * Define el objeto <code>JCL.BinaryConstraint</code> para las restricciones
     * entre las variables (disjuntas).
     * @param d <code>CSPDominio</code> con información del dominio seleccionado
     * para las variables.
     * @return <code>JCL.BinaryConstraint</code> para las restricciones de las
     * variables disjuntas.
     */
    private BinaryConstraint createRestDisjunta(CSPDominio d)
    {
        // Returns null when the domain type is not one of the three known constants.
        BinaryConstraint restriccion=null;
        switch(d.getTipo())
        {
            case CSPDominio.TIPO_STRING:
                restriccion=new BC_SD_NotEquals();
                break;
            case CSPDominio.TIPO_INT:
                restriccion=new BC_ID_NotEquals();
                break;
            case CSPDominio.TIPO_TUPLA:
                restriccion=new BC_TD_NotEquals();
                break;
        }
        return restriccion;
    }

    /**
     * Permite conocer si las variables son disjuntas.
     * @return Valor lógico indicando las variables son disjuntas.
     */
    public boolean isDisjuntas()
    {
        return disjuntas;
    }

    /**
     * Fija que las variables del problema son disjuntas.
     * @param disjuntas Valor lógico indicando si las variables son disjuntas.
     */
    public void setDisjuntas(boolean disjuntas)
    {
        this.disjuntas=disjuntas;
    }

}
