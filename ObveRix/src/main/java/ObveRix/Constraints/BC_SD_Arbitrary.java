/*
 * Checks a binary constraint between two string variables by evaluating a boolean JEL expression
 * compiled once at construction. The expression may call static methods of java.lang.Math and
 * java.lang.String, and the provider's x() and y() methods, which return the two strings under
 * test. Each satisfies call stores the pair in the provider, then evaluates the compiled
 * expression against the context array that holds that same provider.
 */
package ObveRix.Constraints;

import JCL.BinaryConstraint;
import JCL.CSPLabel;
import JCL.StringDomainLabel;

import gnu.jel.CompilationException;
import gnu.jel.CompiledExpression;
import gnu.jel.Evaluator;
import gnu.jel.Library;

import java.util.logging.Level;
import java.util.logging.Logger;


@SuppressWarnings("rawtypes")
public class BC_SD_Arbitrary extends BinaryConstraint
{
    private String type="BC_SD_Arbitrary";
    private String expression;
    CompiledExpression expr_c=null;
    VariableProvider variables=new VariableProvider();
    Object [] context=new Object[1];

    public BC_SD_Arbitrary(String s)
    {
        expression=s;
        expr_c=compileExpresion(expression);
    }

    @Override
    public String getType()
    {
        return type;
    }

    /**
     * Reads the strings at the given positions of the two StringDomainLabel objects. Any failure
     * in the casts or in evaluation is logged and treated as not satisfied.
     */
    @Override
    public boolean satisfies(int index1, int index2, CSPLabel l1, CSPLabel l2)
    {
        try {
            StringDomainLabel sdl1=(StringDomainLabel) l1;
            StringDomainLabel sdl2=(StringDomainLabel) l2;
            String s1=(String) sdl1.getElement(index1);
            String s2=(String) sdl2.getElement(index2);
            variables.var1=s1;
            variables.var2=s2;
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
            String s1=(String) v1;
            String s2=(String) v2;
            variables.var1=s1;
            variables.var2=s2;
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
        public String var1;
        public String var2;
        public String x(){return var1;}
        public String y(){return var2;}
    }
    private CompiledExpression compileExpresion(String exp)
    {
        Class staticLib[] = new Class[2];
        try
        {
            staticLib[0] = Class.forName("java.lang.Math");
            staticLib[1] = Class.forName("java.lang.String");
        } catch (ClassNotFoundException e){
        }

        Class dynamicLib[] =new Class[1];
        // The provider and context are rebuilt here so that the object in context[0], the one JEL
        // calls x() and y() on, is the same object satisfies writes into.
        variables=new VariableProvider();
        context = new Object[1];
        context[0]=variables;
        dynamicLib[0]=variables.getClass();
        Library lib = new Library(staticLib, dynamicLib, new Class[0], null, null);
        // Both this field and the return value hold the compiled expression. A
        // CompilationException leaves the field null and is rethrown as IllegalArgumentException.
        expr_c=null;
        try
        {
            expr_c=Evaluator.compile(exp, lib);
        }
        catch (CompilationException e)
        {
            System.out.println(e.getMessage()+ "<---- ");
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return expr_c;
    }
}
