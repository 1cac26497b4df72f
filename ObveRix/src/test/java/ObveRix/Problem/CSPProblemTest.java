/*
 * Checks the editor model. toJCLCsp must solve problems that use every domain and constraint kind,
 * and a saved problem must load back to the same solutions. A file holding a javax.swing.text
 * object must fail to load. The rest covers the labels, lookups and clone copies of the model
 * classes.
 */
package ObveRix.Problem;

import static ObveRix.Editor.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import JCL.FCSolver;
import JCL.FC_ARCSolver;

import java.io.File;
import java.io.UncheckedIOException;

import javax.swing.text.SimpleAttributeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CSPProblemTest
{
    /**
     * A fresh folder per test, removed afterwards, holds the saved files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Solution blocks as the log writes them: a header, then one indented name : value line per
     * variable, with tuples shown as (field,field).
     */
    static final String MIXTO =
            " Soluci\u00f3n 1 \n  x : 1\n  y : 3\n  z : rojo\n  w : verde\n  t1 : (3,rojo)\n  t2 : (1,rojo)\n"
            + " Soluci\u00f3n 2 \n  x : 1\n  y : 4\n  z : rojo\n  w : verde\n  t1 : (3,rojo)\n  t2 : (1,rojo)\n"
            + " Soluci\u00f3n 3 \n  x : 3\n  y : 4\n  z : rojo\n  w : verde\n  t1 : (3,rojo)\n  t2 : (1,rojo)\n";

    @Test
    public void toJCLCspSolvesEveryKindOfDomainAndConstraint()
    {
        assertEquals(MIXTO, soluciones(resolver(new FC_ARCSolver(), mixto().toJCLCsp(), false, false)));
        assertEquals(" Soluci\u00f3n 1 \n  a : 1\n  b : 2\n  c : 3\n"
                + " Soluci\u00f3n 2 \n  a : 2\n  b : 1\n  c : 3\n"
                + " Soluci\u00f3n 3 \n  a : 3\n  b : 1\n  c : 2\n"
                + " Soluci\u00f3n 4 \n  a : 3\n  b : 2\n  c : 1\n",
                soluciones(resolver(new FCSolver(), disjunto().toJCLCsp(), false, false)));
    }

    @Test
    public void savedProblemLoadsBackAndSolvesTheSame() throws Exception
    {
        for (CSPProblem p : new CSPProblem[] {mixto(), disjunto()})
        {
            File f = tmp.newFile();
            p.saveProblem(f);
            CSPProblem q = new CSPProblem();
            q.loadProblem(f);
            assertEquals(p.isDisjuntas(), q.isDisjuntas());
            assertEquals(p.getVariables().size(), q.getVariables().size());
            // The loaded copy is checked by solving both problems and comparing only their
            // solution lines.
            assertEquals(soluciones(resolver(new FCSolver(), p.toJCLCsp(), false, false)),
                    soluciones(resolver(new FCSolver(), q.toJCLCsp(), false, false)));
        }
    }

    @Test
    public void loadRefusesClassesOfOtherPackages() throws Exception
    {
        CSPProblem p = disjunto();
        p.getVariables().get(0).getVariable().setRestriccionesUnarias(
                lista(unaria(CSPRestriccionUnaria.TIPO_INT_IGUALDAD, new SimpleAttributeSet(), "n3", false)));
        File f = tmp.newFile();
        p.saveProblem(f);
        CSPProblem q = new CSPProblem();
        // The saved unary constraint holds a SimpleAttributeSet as its value; loading that file
        // throws, and q keeps its false disjuntas flag although the saved problem had it true.
        assertThrows(UncheckedIOException.class, () -> q.loadProblem(f));
        assertFalse(q.isDisjuntas());
        // Saving into a folder that does not exist also surfaces as UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> p.saveProblem(new File(tmp.getRoot(), "falta/p")));
    }

    @Test
    public void editorModelTextsAndCopies()
    {
        CSPDominio d = mixto().getDominios().get(2);
        assertEquals("(tupla)", d.getTipoLabel());
        assertEquals("(int)", enteros("n").getTipoLabel());
        assertEquals("(string)", cadenas("c").getTipoLabel());
        assertEquals("(int) >", new CSPRestriccion(CSPRestriccion.TIPO_INT_MAYOR).getLabel());
        assertEquals("(string) <=", new CSPRestriccion(CSPRestriccion.TIPO_STRING_MENOR_IGUAL).getLabel());

        CSPRestriccionBinaria r = binaria(CSPRestriccionBinaria.TIPO_INT_MAYOR_IGUAL, "n", false);
        // The text joins the domain name, the data type and the operator.
        assertEquals("n (int) >=", r.toString());
        assertEquals(">=", r.getName());
        assertEquals("(string) exp", new CSPRestriccionBinaria(CSPRestriccionBinaria.TIPO_STRING_ARBITRARY).getDataType());
        assertEquals("\u00a1no definida!", new CSPRestriccionBinaria(CSPRestriccionBinaria.TIPO_INDEFINIDO).getDataType());
        r.setExpresion("x()>y()");
        // A clone keeps the expression only for an expression type: it is dropped while r is a >=
        // constraint, kept after r becomes TIPO_INT_ARBITRARY, and kept for tuple expressions too.
        assertNull(r.clone().getExpresion());
        r.setTipo(CSPRestriccionBinaria.TIPO_INT_ARBITRARY);
        assertEquals("x()>y()", r.clone().getExpresion());
        CSPRestriccionBinaria g = binaria(CSPRestriccionBinaria.TIPO_INT_GOODLIST, "n", true);
        g.setGoodList(new boolean[][] {{true}});
        CSPRestriccionBinaria gc = g.clone();
        assertTrue(gc.isTupla());
        // The good list is copied deeply: changing the copy's cell leaves the original true, and a
        // constraint with no list clones to null.
        assertNotSame(g.getGoodList(), gc.getGoodList());
        gc.getGoodList()[0][0] = false;
        assertTrue(g.getGoodList()[0][0]);
        assertNull(binaria(CSPRestriccionBinaria.TIPO_STRING_GOODLIST, "c", false).clone().getGoodList());
        CSPRestriccionBinaria t = binaria(CSPRestriccionBinaria.TIPO_TUPLA_ARBITRARY, "t", true);
        t.setExpresion("x()==y()");
        assertEquals("x()==y()", t.clone().getExpresion());

        CSPVRestricciones l = lista();
        // An empty list labels itself "¡Vacia!", a list with one constraint gives that
        // constraint's data type, and a longer list gives "Multiple"; the clone taken at one
        // element stays at size 1 and holds copied constraints.
        assertEquals("\u00a1Vacia!", l.getLabel());
        l.add(r);
        assertEquals("(int) exp", l.getLabel());
        CSPVRestricciones lc = l.clone();
        l.add(g);
        assertEquals("Multiple", l.getLabel());
        assertEquals(1, lc.size());
        assertNotSame(r, lc.get(0));
        CSPRestriccionUnaria u = (CSPRestriccionUnaria) lista(unaria(CSPRestriccionUnaria.TIPO_INT_MAYOR, 3, "n", false)).clone().get(0);
        assertEquals(3, u.getVal());

        CSPVDominios ds = mixto().getDominios();
        assertEquals(1, ds.getDominioIndex("c"));
        // Missing names give -1 from getDominioIndex and null from getDominio.
        assertEquals(-1, ds.getDominioIndex("q"));
        assertSame(ds.get(2), ds.getDominio("t"));
        assertNull(ds.getDominio("q"));
        assertEquals("1-c", ((CSPValoresTupla) ds.get(2).getValor()).getDominiosInd()[1]);
    }
}
