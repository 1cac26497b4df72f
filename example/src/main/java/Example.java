/*
 * Builds the problem by hand: integer values {1,2,3} in domain n, three variables on n with a
 * unary constraint on a, and two binary constraint lists tied to variable positions. The problem
 * goes through a temporary file, and the reloaded copy is the one converted and solved, so the
 * printed result also exercises saving and loading. Both managers write into one document with
 * consistency and depth lines off, and the whole text is printed at the end.
 */
import JCL.FCSolver;
import JCL.FC_ARCSolver;
import JCL.FC_ARC_DVOSolver;
import JCL.FC_BJSolver;
import JCL.Solver;

import ObveRix.JCL.CSPSolutionManager;
import ObveRix.JCL.CSPStepByStepManager;
import ObveRix.Problem.CSPDominio;
import ObveRix.Problem.CSPProblem;
import ObveRix.Problem.CSPRestriccionBinaria;
import ObveRix.Problem.CSPRestriccionUnaria;
import ObveRix.Problem.CSPVDominios;
import ObveRix.Problem.CSPVRestricciones;
import ObveRix.Problem.CSPValoresInt;
import ObveRix.Problem.CSPVariable;
import ObveRix.Problem.RestriccionP;
import ObveRix.Problem.VariableP;

import java.io.File;
import java.util.ArrayList;

import javax.swing.text.DefaultStyledDocument;

/**
 * Does a caller's part: builds a small editor problem, saves and loads it, turns it into a JCL.CSP
 * and solves it for all solutions with the solver named on the command line (FC, FC_BJ, FC_ARC or
 * FC_ARC_DVO), logging into a styled document whose text is printed.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // dominio n = {1, 2, 3}
        CSPDominio n = new CSPDominio();
        n.setNomDominio("n");
        n.setTipo(CSPDominio.TIPO_INT);
        CSPValoresInt valores = new CSPValoresInt();
        valores.setValores(new Integer[] {1, 2, 3});
        n.setValor(valores);
        CSPVDominios dominios = new CSPVDominios();
        dominios.add(n);

        // a, b, c en n; a != 1
        ArrayList<VariableP> variables = new ArrayList<>();
        for (String nombre : new String[] {"a", "b", "c"})
        {
            CSPVariable v = new CSPVariable();
            v.setNombre(nombre);
            v.setNomDominio("n");
            variables.add(new VariableP(v, 0, 0));
        }
        CSPRestriccionUnaria distintoDeUno = new CSPRestriccionUnaria(CSPRestriccionUnaria.TIPO_INT_DESIGUALDAD);
        distintoDeUno.setVal(1);
        CSPVRestricciones unarias = new CSPVRestricciones();
        unarias.add(distintoDeUno);
        variables.get(0).getVariable().setRestriccionesUnarias(unarias);

        // a < b, c != a
        ArrayList<RestriccionP> restricciones = new ArrayList<>();
        CSPVRestricciones menor = new CSPVRestricciones();
        menor.add(new CSPRestriccionBinaria(CSPRestriccionBinaria.TIPO_INT_MENOR));
        restricciones.add(new RestriccionP(menor, 0, 1));
        CSPVRestricciones distinto = new CSPVRestricciones();
        distinto.add(new CSPRestriccionBinaria(CSPRestriccionBinaria.TIPO_INT_DESIGUALDAD));
        // Positions 2 and 0 are c and a. Over {1,2,3}, a != 1 and a < b leave only a = 2, b = 3,
        // and c != a leaves c = 1 or 3, so two solutions are expected.
        restricciones.add(new RestriccionP(distinto, 2, 0));

        CSPProblem problema = new CSPProblem();
        problema.setDominios(dominios);
        problema.setVariables(variables);
        problema.setRestricciones(restricciones);

        File f = File.createTempFile("problema", ".csp");
        // The file is removed when the JVM exits.
        f.deleteOnExit();
        problema.saveProblem(f);
        CSPProblem cargado = new CSPProblem();
        cargado.loadProblem(f);

        Solver solver;
        // With no argument, or an argument not listed, the plain FC solver is used.
        switch (args.length > 0 ? args[0] : "FC")
        {
            case "FC_BJ": solver = new FC_BJSolver(); break;
            case "FC_ARC": solver = new FC_ARCSolver(); break;
            case "FC_ARC_DVO": solver = new FC_ARC_DVOSolver(); break;
            default: solver = new FCSolver();
        }
        solver.setProblem(cargado.toJCLCsp());
        // -1 asks for every solution rather than the default of one.
        solver.setNumberOfSolutionsToFind(-1);
        DefaultStyledDocument doc = new DefaultStyledDocument();
        solver.setSolutionManager(new CSPSolutionManager(doc, false));
        solver.setStepByStepManager(new CSPStepByStepManager(doc, false, false));
        solver.run();
        System.out.print(doc.getText(0, doc.getLength()));
    }
}
