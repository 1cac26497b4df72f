/*
 * Writes a step-by-step trace of a JCL search into a Swing styled document, one coloured line per
 * event. notifyStart stores the problem, which the assignment and domain-restriction callbacks
 * need to turn variable and value indexes into names and label elements, so it has to be called
 * first. Level entry and exit lines appear in blue, and only when niveles is true. Assignments are
 * written in green, and each domain restriction as a red header followed by the remaining values
 * in green. The backjump, restoration, consistency-check and end callbacks write nothing.
 */
package ObveRix.JCL;

import JCL.CSP;
import JCL.StepByStepManager;

import java.awt.Color;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class CSPStepByStepManager implements StepByStepManager
{
    StyledDocument output;
    CSP problem;
    int solutions=0;
    Style red;
    Style blue;
    Style black;
    Style green;
    boolean consistencias;
    boolean niveles;

    /**
     * Adds red, black, blue and green foreground styles to the target document. niveles decides
     * whether level lines are written.
     */
    public CSPStepByStepManager(StyledDocument out,boolean consistencias,boolean niveles)
    {
        this.output=out;
        this.consistencias=consistencias;
        this.niveles=niveles;
        red = out.addStyle("red", null);
        StyleConstants.setForeground(red, Color.RED);
        black = out.addStyle("black", null);
        StyleConstants.setForeground(black, Color.BLACK);
        blue = out.addStyle("blue", null);
        StyleConstants.setForeground(blue, Color.BLUE);
        green = out.addStyle("green", null);
        StyleConstants.setForeground(green, Color.GREEN);
    }
    @Override
    public void notifyStart(CSP problem)
    {
        this.problem=problem;
    }

    @Override
    public void notifyEnterLevel(int level)
    {
        // Without braces, the whole try statement is the body of this if, so nothing happens at
        // all, not even an error log, when niveles is false.
        if(niveles)
            try
            {
                // level is printed as the depth as received, with no lookup of the variable's name.
                output.insertString(output.getLength(), "Entrando Profundidad "+level+"\n", blue);
            }
            catch (BadLocationException ex)
            {
                Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
            }
    }

    @Override
    public void notifyLeaveLevel(int level)
    {
        if(niveles)
            try
            {
                output.insertString(output.getLength(), "Backtracking Profundidad "+level+"\n", blue);
            }
            catch (BadLocationException ex)
            {
                Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
            }
    }

    @Override
    public void notifyBackjump()
    {

    }

    @Override
    public void notifyInstanciation(int index_var, int index_val)
    {
       
        try
        {
            // index_val is a position in the variable's label, and getElement gives the value
            // printed after the name. For example, for a label whose element 2 is 4, index_val 2
            // prints 4.
            output.insertString(output.getLength(), "Asignaci\u00f3n "+problem.getVariable(index_var).getName()+
                    "= "+problem.getVariable(index_var).getLabel().getElement(index_val)+"\n", green);
        } catch (BadLocationException ex)
        {
            Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void notifyDomainRestriction(int var_node, int var_restricted,int [] domain, int old_size, int shrink)
    {
        try
        {
            // The header names var_node as restricting var_restricted, and only the second
            // variable's values are listed after it.
            output.insertString(output.getLength(), "Variable "+problem.getVariable(var_node).getName()+" restringe variable "+problem.getVariable(var_restricted).getName()+"\n", red);
            output.insertString(output.getLength(), problem.getVariable(var_restricted).getName()+"={", green);
            // The printed set holds the elements whose domain entry is -1, so it lists the
            // values still in the domain, not the removed ones. Example: entries {-1, 3, -1} print
            // elements 0 and 2. The array may be longer than the variable's label, so only the
            // label's own positions are read.
            for(int i=0;i<problem.getVariable(var_restricted).getSize();i++)if (domain[i]==-1)output.insertString(output.getLength(),problem.getVariable(var_restricted).getLabel().getElement(i) +" ", green);
            output.insertString(output.getLength(), "}\n", green);
        } catch (BadLocationException ex) {
            Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void notifyDomainRestoration(int var_node, int var_restricted,int [] domain, int restore_count)
    {

    }

    @Override
    public void notifyConsistencyCheck()
    {
        

    }

    @Override
    public void notifyEnd()
    {
      
    }
   

}
