/*
 * Static factories build editor-model problems. Typed value holders go into named CSPDominio
 * objects, and CSPVariable objects are wrapped in VariableP with their unary constraints in a
 * CSPVRestricciones list. Binary constraint lists are tied to variable positions by RestriccionP,
 * and problema assembles the CSPProblem. Tests convert these with toJCLCsp and run them through
 * resolver, which writes both loggers into one DefaultStyledDocument, then compare soluciones, the
 * log's solution lines alone.
 */
package ObveRix;

import JCL.CSP;
import JCL.Solver;

import ObveRix.JCL.CSPSolutionManager;
import ObveRix.JCL.CSPStepByStepManager;
import ObveRix.Problem.CSPDominio;
import ObveRix.Problem.CSPProblem;
import ObveRix.Problem.CSPRestriccionBinaria;
import ObveRix.Problem.CSPRestriccionUnaria;
import ObveRix.Problem.CSPVDominios;
import ObveRix.Problem.CSPVRestricciones;
import ObveRix.Problem.CSPValores;
import ObveRix.Problem.CSPValoresInt;
import ObveRix.Problem.CSPValoresString;
import ObveRix.Problem.CSPValoresTupla;
import ObveRix.Problem.CSPVariable;
import ObveRix.Problem.RestriccionP;
import ObveRix.Problem.VariableP;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/** Builds editor problems as the editor does, and solves them into a styled document. */
public class Editor
{
    public static CSPDominio dominio(String nombre, int tipo, CSPValores valores)
    {
        CSPDominio d = new CSPDominio();
        d.setNomDominio(nombre);
        d.setTipo(tipo);
        d.setValor(valores);
        return d;
    }

    public static CSPDominio enteros(String nombre, Integer... valores)
    {
        CSPValoresInt v = new CSPValoresInt();
        v.setValores(valores);
        return dominio(nombre, CSPDominio.TIPO_INT, v);
    }

    public static CSPDominio cadenas(String nombre, String... valores)
    {
        CSPValoresString v = new CSPValoresString();
        v.setValores(valores);
        return dominio(nombre, CSPDominio.TIPO_STRING, v);
    }

    /**
     * Unary constraints come in through the binary constraint type, and the list is set only when
     * at least one is given.
     */
    public static VariableP variable(String nombre, String dominio, CSPRestriccionBinaria... unarias)
    {
        CSPVariable v = new CSPVariable();
        v.setNombre(nombre);
        v.setNomDominio(dominio);
        if (unarias.length > 0)
        {
            v.setRestriccionesUnarias(lista(unarias));
        }
        return new VariableP(v, 0, 0);
    }

    public static CSPVRestricciones lista(CSPRestriccionBinaria... rs)
    {
        CSPVRestricciones l = new CSPVRestricciones();
        for (CSPRestriccionBinaria r : rs)
        {
            l.add(r);
        }
        return l;
    }

    public static CSPRestriccionBinaria binaria(int tipo, String dominio, boolean tupla)
    {
        CSPRestriccionBinaria r = new CSPRestriccionBinaria(tipo);
        r.setNomDominio(dominio);
        r.setTupla(tupla);
        return r;
    }

    public static CSPRestriccionUnaria unaria(int tipo, Object val, String dominio, boolean tupla)
    {
        CSPRestriccionUnaria r = new CSPRestriccionUnaria(tipo);
        r.setVal(val);
        r.setNomDominio(dominio);
        r.setTupla(tupla);
        return r;
    }

    public static CSPProblem problema(CSPDominio[] dominios, VariableP[] variables, RestriccionP... restricciones)
    {
        CSPProblem p = new CSPProblem();
        CSPVDominios d = new CSPVDominios();
        d.addAll(Arrays.asList(dominios));
        p.setDominios(d);
        // Copied into ArrayLists so the problem gets resizable lists rather than fixed-size views
        // of the arrays.
        p.setVariables(new ArrayList<>(Arrays.asList(variables)));
        p.setRestricciones(new ArrayList<>(Arrays.asList(restricciones)));
        return p;
    }

    /**
     * Int, string and tuple domains with plain, good-list, expression, tuple-position and whole
     * tuple constraints. Three solutions: x, y in (1,3), (1,4), (3,4); z rojo, w verde; t1 (3,rojo),
     * t2 (1,rojo).
     */
    public static CSPProblem mixto()
    {
        // Each tuple has two fields, the first from domain n and the second from c; a constraint
        // on one field names its domain as index-dash-name, as "0-n" and "1-c" below.
        CSPValoresTupla vt = new CSPValoresTupla(2);
        vt.setDominios(new String[] {"n", "c"});
        vt.setValores(new Object[] {new Object[] {1, "rojo"}, new Object[] {2, "verde"}, new Object[] {3, "rojo"}});
        CSPRestriccionBinaria suma = binaria(CSPRestriccionBinaria.TIPO_INT_ARBITRARY, "n", false);
        // With x != 2, x < y and x + y > 3: x = 1 allows y = 3 or 4 (1 + 2 is not above 3), x = 3
        // allows y = 4, and x = 4 leaves no y.
        suma.setExpresion("x()+y()>3");
        CSPRestriccionBinaria buenas = binaria(CSPRestriccionBinaria.TIPO_STRING_GOODLIST, "c", false);
        // azul-azul, rojo-verde
        buenas.setGoodList(new boolean[][] {{true, false, false}, {false, false, true}, {false, false, false}});
        // z above "azul" leaves rojo or verde, and the only true cell in those rows is rojo with
        // verde. t1 needs a first field of at least 2, and t2 must share its colour yet differ as
        // a tuple, so (2,verde) has no partner and (3,rojo) pairs with (1,rojo).
        return problema(
                new CSPDominio[] {enteros("n", 1, 2, 3, 4), cadenas("c", "azul", "rojo", "verde"), dominio("t", CSPDominio.TIPO_TUPLA, vt)},
                new VariableP[] {
                    variable("x", "n", unaria(CSPRestriccionUnaria.TIPO_INT_DESIGUALDAD, 2, "n", false)),
                    variable("y", "n"),
                    variable("z", "c", unaria(CSPRestriccionUnaria.TIPO_STRING_MAYOR, "azul", "c", false)),
                    variable("w", "c"),
                    variable("t1", "t", unaria(CSPRestriccionUnaria.TIPO_INT_MAYOR_IGUAL, 2, "0-n", true)),
                    variable("t2", "t")},
                new RestriccionP(lista(binaria(CSPRestriccionBinaria.TIPO_INT_MENOR, "n", false), suma), 0, 1),
                new RestriccionP(lista(buenas), 2, 3),
                new RestriccionP(lista(binaria(CSPRestriccionBinaria.TIPO_STRING_IGUALDAD, "1-c", true),
                        binaria(CSPRestriccionBinaria.TIPO_TUPLA_DESIGUALDAD, "t", true)), 4, 5));
    }

    /** Disjoint variables a in {1,2,3}, b in {1,2}, c in {1,2,3}: four solutions. */
    public static CSPProblem disjunto()
    {
        CSPProblem p = problema(new CSPDominio[] {enteros("n3", 1, 2, 3), enteros("n2", 1, 2)},
                new VariableP[] {variable("a", "n3"), variable("b", "n2"), variable("c", "n3")});
        // With disjoint values a, b and c must all differ: b = 1 leaves a, c as 2,3 or 3,2, and b
        // = 2 leaves 1,3 or 3,1, so four of the 18 plain combinations remain.
        p.setDisjuntas(true);
        return p;
    }

    /** Solves p for all solutions with both loggers on one document and gives its text. */
    public static String resolver(Solver solver, CSP p, boolean consistencias, boolean niveles)
    {
        DefaultStyledDocument doc = new DefaultStyledDocument();
        solver.setProblem(p);
        solver.setNumberOfSolutionsToFind(-1);
        // Both managers append to the same document, so solution and step lines appear in the
        // order the solver reports them; consistencias adds a line per consistency check and
        // niveles adds depth lines.
        solver.setSolutionManager(new CSPSolutionManager(doc, consistencias));
        solver.setStepByStepManager(new CSPStepByStepManager(doc, consistencias, niveles));
        solver.run();
        try
        {
            return doc.getText(0, doc.getLength());
        }
        catch (BadLocationException e)
        {
            // The checked exception is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** The solution lines of a log, without the step-by-step lines around them. */
    public static String soluciones(String texto)
    {
        StringBuilder s = new StringBuilder();
        for (String linea : texto.split("\n"))
        {
            // Solution headers and their name : value lines begin with a space, while the
            // step-by-step lines do not.
            if (linea.startsWith(" "))
            {
                s.append(linea).append('\n');
            }
        }
        return s.toString();
    }
}
