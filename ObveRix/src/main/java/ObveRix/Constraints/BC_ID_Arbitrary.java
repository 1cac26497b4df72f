/*
 * Checks a binary constraint between two integer variables by evaluating a boolean expression that
 * the JEL library compiles once, in the constructor. The expression can call static methods of
 * java.lang.Math by bare name, and the x() and y() methods of this instance's VariableProvider.
 * Each satisfies call writes the two candidate values into that provider. It then evaluates the
 * compiled expression against a context array whose only entry is that same provider, so the
 * expression reads exactly the values just written.
 */
package ObveRix.Constraints;

import JCL.BinaryConstraint;
import JCL.CSPLabel;
import JCL.IntegerDomainLabel;

import gnu.jel.CompilationException;
import gnu.jel.CompiledExpression;
import gnu.jel.Evaluator;
import gnu.jel.Library;

import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("rawtypes")
public class BC_ID_Arbitrary extends BinaryConstraint
{
    private String type="BC_ID_Arbitrary";
    private String expression;
    CompiledExpression expr_c=null;
    VariableProvider variables=new VariableProvider();
    Object [] context=new Object[1];

    public BC_ID_Arbitrary(String s)
    {
        expression=s;
        // An expression that does not compile throws IllegalArgumentException.
        expr_c=compileExpresion(expression);
    }

    @Override
    public String getType()
    {
        return type;
    }

    /**
     * The indexes are positions in each variable's integer label, and the values found there are
     * what gets checked. For example, with abs(x()-y())>1, elements 3 and 5 give abs(-2)=2, so the
     * result is true. Any exception, such as a label that is not an IntegerDomainLabel, is logged
     * and counted as not satisfied.
     */
    @Override
    public boolean satisfies(int index1, int index2, CSPLabel l1, CSPLabel l2)
    {
        try {
            IntegerDomainLabel idl1=(IntegerDomainLabel) l1;
            IntegerDomainLabel idl2=(IntegerDomainLabel) l2;
            int i1=(Integer) idl1.getElement(index1);
            int i2=(Integer) idl2.getElement(index2);
            variables.var1=i1;
            variables.var2=i2;
            return expr_c.evaluate_boolean(context);
        } catch (Throwable ex) {
            Logger.getLogger(BC_ID_Arbitrary.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    @Override
    public boolean satisfies(Object v1, Object v2)
    {
        try {
            int i1=(Integer) v1;
            int i2=(Integer) v2;
            variables.var1=i1;
            variables.var2=i2;
            return expr_c.evaluate_boolean(context);
        } catch (Throwable ex) {
            Logger.getLogger(BC_ID_Arbitrary.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    @Override
    public void addTuple(Object o1, Object o2)
    {

    }
    // Exposed to the compiled expression: x() and y() return the two values being checked
    public class VariableProvider
    {
        public int var1;
        public int var2;
        public int x(){return var1;}
        public int y(){return var2;}
    }
    private CompiledExpression compileExpresion(String exp)
    {
        Class staticLib[] = new Class[1];
        try
        {
            staticLib[0] = Class.forName("java.lang.Math");
        } catch (ClassNotFoundException e){
        }
        // JEL calls a dynamic-library method on the object at the matching context index, so
        // context[0] must hold the provider whose class is dynamicLib[0].
        context[0]=variables;
        Class dynamicLib[] =new Class[1];
        dynamicLib[0]=variables.getClass();
        Library lib=new Library(staticLib,dynamicLib,null,null,null);
        CompiledExpression expr_cmp=null;
        try
        {
            expr_cmp=Evaluator.compile(exp, lib);
        }
        catch (CompilationException e)
        {
            System.out.println(e.getMessage());
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return expr_cmp;
    }
}
