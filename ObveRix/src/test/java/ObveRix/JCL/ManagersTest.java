/*
 * Checks the Spanish solving log written by CSPSolutionManager and CSPStepByStepManager: its
 * opening lines, its closing counts, the no-solution message, and the consistency and depth lines
 * that each flag turns on.
 */
package ObveRix.JCL;

import static ObveRix.Editor.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import JCL.FCSolver;
import JCL.FC_ARCSolver;
import JCL.FC_ARC_DVOSolver;
import JCL.FC_BJSolver;
import JCL.Solver;

import ObveRix.Problem.CSPDominio;
import ObveRix.Problem.CSPRestriccionBinaria;
import ObveRix.Problem.RestriccionP;
import ObveRix.Problem.VariableP;

import org.junit.Test;

public class ManagersTest
{
    static int count(String texto, String linea)
    {
        // split with limit -1 keeps trailing empty pieces, so a match at the very end is counted:
        // "a\nb\n" split on "\n" gives three pieces, which is two matches. linea is read as a
        // regular expression.
        return texto.split(linea, -1).length - 1;
    }

    @Test
    public void solvingLogWithCountsAndOptionalConsistencyLines()
    {
        String texto = resolver(new FCSolver(), disjunto().toJCLCsp(), false, false);
        assertTrue(texto, texto.startsWith("Inicio de la resolucion\nAlgoritmo Simple Forward Checking\n"));
        // For disjunto with FC, the summary gives 11 assignments, 23 consistency checks and 12
        // backtrackings.
        assertTrue(texto, texto.endsWith("Proceso Finalizado\n11 Asignaciones \n23 Pruebas de consistencia \n12 backtrackings \n"));
        assertFalse(texto.contains("Consistencia\n"));
        assertFalse(texto.contains("no tiene"));
        texto = resolver(new FCSolver(), disjunto().toJCLCsp(), true, false);
        // With consistencias on there is one line per check, matching the 23 in the summary.
        assertEquals(23, count(texto, "Consistencia\n"));
    }

    @Test
    public void noSolutionMessage()
    {
        String texto = resolver(new FC_BJSolver(), problema(new CSPDominio[] {enteros("n", 1)},
                new VariableP[] {variable("a", "n"), variable("b", "n")},
                new RestriccionP(lista(binaria(CSPRestriccionBinaria.TIPO_INT_DESIGUALDAD, "n", false)), 0, 1)).toJCLCsp(), false, false);
        assertTrue(texto, texto.contains("El problema no tiene soluci\u00f3n\nProceso Finalizado\n"));
    }

    @Test
    public void stepByStepTraceWithOptionalLevels()
    {
        String texto = resolver(new FCSolver(), disjunto().toJCLCsp(), false, true);
        // With niveles on, entering each depth is logged; assigning a = 1 narrows b to {2} and c
        // to {2 3}, since the variables must all differ.
        assertTrue(texto, texto.startsWith("Inicio de la resolucion\nAlgoritmo Simple Forward Checking\nEntrando Profundidad 0\n"
                + "Asignaci\u00f3n a= 1\nVariable a restringe variable b\nb={2 }\nVariable a restringe variable c\nc={2 3 }\n"
                + "Entrando Profundidad 1\nAsignaci\u00f3n b= 2\n"));
        assertTrue(texto.contains("Backtracking Profundidad 3\n"));
        texto = resolver(new FCSolver(), disjunto().toJCLCsp(), false, false);
        assertFalse(texto.contains("Profundidad"));
        assertTrue(texto.contains("Asignaci\u00f3n b= 2\n"));
    }

    @Test
    public void restrictedVariableSmallerThanTheLargestDomain()
    {
        for (Solver s : new Solver[] {new FCSolver(), new FC_BJSolver(), new FC_ARCSolver(), new FC_ARC_DVOSolver()})
        {
            String texto = resolver(s, disjunto().toJCLCsp(), true, true);
            // b's domain n2 has two values, fewer than n3's three; every solver must still find
            // the four solutions with both flags on.
            assertEquals(s.getName(), 4, count(texto, " Soluci\u00f3n "));
            assertTrue(texto.endsWith("backtrackings \n"));
        }
    }
}
