/*
 * Checks the sum and expression binary constraints on integer and string labels, both by label
 * index and by direct values.
 */
package ObveRix.Constraints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import JCL.BinaryConstraint;
import JCL.IntegerDomain;
import JCL.IntegerDomainLabel;
import JCL.StringDomain;
import JCL.StringDomainLabel;

import org.junit.Test;

public class ConstraintsTest
{
    @Test
    public void sumAndIntegerExpression()
    {
        IntegerDomain d = new IntegerDomain();
        d.addElement(2);
        d.addElement(3);
        IntegerDomainLabel l = (IntegerDomainLabel) d.toLabel();
        BinaryConstraint sum = new BC_ID_EqualSum(5);
        // Index 0 reads 2 and index 1 reads 3, so 2+3 = 5 holds, while 3+3 and the direct 2+2
        // fail.
        assertTrue(sum.satisfies(0, 1, l, l));
        assertFalse(sum.satisfies(1, 1, l, l));
        assertFalse(sum.satisfies(2, 2));
        BinaryConstraint exp = new BC_ID_Arbitrary("x()*y()==6 && x()<y()");
        // 2*3 = 6 with 2 < 3 holds, the swapped pair fails on x()<y(), and the direct values 1 and
        // 6 pass.
        assertTrue(exp.satisfies(0, 1, l, l));
        assertFalse(exp.satisfies(1, 0, l, l));
        assertTrue(exp.satisfies(1, 6));
        // An incomplete expression is refused when the constraint is built.
        assertThrows(IllegalArgumentException.class, () -> new BC_ID_Arbitrary("x()+"));
    }

    @Test
    public void stringExpression()
    {
        StringDomain d = new StringDomain();
        d.addElement("ab");
        d.addElement("b");
        StringDomainLabel l = (StringDomainLabel) d.toLabel();
        BinaryConstraint exp = new BC_SD_Arbitrary("x()<y()");
        // Strings compare by order: "ab" before "b" holds and the reverse does not.
        assertTrue(exp.satisfies(0, 1, l, l));
        assertFalse(exp.satisfies(1, 0, l, l));
        assertTrue(new BC_SD_Arbitrary("x()==y()").satisfies("b", "b"));
        assertThrows(IllegalArgumentException.class, () -> new BC_SD_Arbitrary("x("));
    }
}
