/*
 * Receives progress callbacks from a JCL solver and writes a run report into a Swing styled
 * document. notifyStart records the problem and solver and prints a header. Later callbacks count
 * assignments, consistency checks and level exits, and each solution is printed as variable-value
 * pairs. notifyEnd prints the totals, plus a no-solution line when no solution was reported.
 * notifyStart has to come before notifySolution, which reads the stored problem.
 */
package ObveRix.JCL;

import JCL.CSP;
import JCL.Solution;
import JCL.SolutionAttributes;
import JCL.SolutionManagerInterface;
import JCL.Solver;

import java.awt.Color;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class CSPSolutionManager implements SolutionManagerInterface
{
    StyledDocument output;
    CSP problem;
    /**
     * The counters start at zero when the manager is built and are only ever incremented, so the
     * totals cover every run reported to the same instance.
     */
    int solutions=0;
    int asign=0;
    int cons=0;
    int back=0;
    Style red;
    Style blue;
    Style black;
    Style green;
    boolean consistencias;
    Solver solver;

    /**
     * Registers four colour styles in the given document. When consistencias is true, each
     * consistency check also writes a red line.
     */
    public CSPSolutionManager(StyledDocument out,boolean consistencias)
    {
        this.output=out;
        this.consistencias=consistencias;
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
    public void notifyStart(CSP problem, Solver solver,
                                SolutionAttributes attributes) {
        try
        {
            this.problem=problem;
            this.solver=solver;
            output.insertString(output.getLength(), "Inicio de la resolucion\n", black);
            output.insertString(output.getLength(), "Algoritmo "+solver.getName()+"\n", black);
        }
        catch (BadLocationException ex)
        {
            Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void notifyConsistencyCheck()
    {
        cons++;
        if (consistencias)
        {
            try {
                output.insertString(output.getLength(), "Consistencia\n", red);
            } catch (BadLocationException ex) {
                Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    @Override
    public void notifyEnterLevel()
    {

    }

    /**
     * Each exit from a search level counts as one backtracking in the totals.
     */
    @Override
    public void notifyLeaveLevel()
    {
        back++;
    }

    @Override
    public void notifyBackjump()
    {

    }

    @Override
    public void notifyInstanciation()
    {
        asign++;
    }

    @Override
    public void notifySolution(Solution solution)
    {
        try
        {
            // solution.getValue(i) is a position in variable i's label, and getElement turns it
            // into the printed value. The header uses solutions+1 before the counter moves, so the
            // first solution is numbered 1.
            String s="";
            s+=" Soluci\u00f3n "+(solutions+1)+" \n";
            for(int i=0;i<problem.getSize();i++)
            {
                s+="  "+problem.getVariable(i).getName()+" : "+problem.getVariable(i).getLabel().getElement(solution.getValue(i))+"\n";
            }
            solutions++;
            output.insertString(output.getLength(), s+"\n", black);
        } catch (BadLocationException ex) {
            Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void notifyEnd()
    {
        try
        {
            // The no-solution line depends only on the solution counter, which notifySolution
            // raises even when its own text insert fails.
            if(solutions==0)output.insertString(output.getLength(), "El problema no tiene soluci\u00f3n\n", black);
            output.insertString(output.getLength(), "Proceso Finalizado\n", black);
            output.insertString(output.getLength(), asign+" Asignaciones \n", black);
            output.insertString(output.getLength(), cons+" Pruebas de consistencia \n", black);
            output.insertString(output.getLength(), back+" backtrackings \n", black);
        } catch (BadLocationException ex) {
            Logger.getLogger(CSPSolutionManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
