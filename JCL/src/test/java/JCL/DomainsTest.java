/*
 * Builds each kind of domain and checks that duplicates and out-of-range accesses throw, that
 * labels are copies, and how values print.
 */
package JCL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DomainsTest
{
	@Test
	public void labelsAreCopiesAndDuplicatesAndBoundsAreRefused()
	{
		IntegerDomain i = new IntegerDomain();
		i.addElement(1);
		i.addElement(2);
		assertThrows(RuntimeException.class, () -> i.addElement(2));
		CSPLabel il = i.toLabel();
		// Removing from the label leaves the domain at 2 values, since toLabel hands over a clone.
		il.removeElement(0);
		assertEquals(1, il.getSize());
		assertEquals(2, i.getSize());

		StringDomain s = new StringDomain("s");
		s.addElement("a");
		assertThrows(RuntimeException.class, () -> s.addElement("a"));
		assertThrows(RuntimeException.class, () -> s.removeElement(1));
		assertThrows(RuntimeException.class, () -> s.removeElement("b"));
		assertEquals("s", s.toLabel().getName());

		TupleDomain t = new TupleDomain(2, new CSPDomain[] {i, s});
		// The tuple domain's type joins its parts' types with a bar, in order.
		assertEquals("Integer|String", t.getType());
		t.addElement(new Tuple(new Object[] {1, "a"}, 2));
		assertThrows(RuntimeException.class, () -> t.addElement(new Tuple(new Object[] {1, "a"}, 2)));
		assertThrows(RuntimeException.class, () -> t.getElement(1));
		assertEquals("(1,a)", t.toLabel().getElement(0).toString());
		// A two-element tuple reads positions 0 and 1 here, so 2 is out of range.
		assertThrows(RuntimeException.class, () -> ((Tuple) t.getElement(0)).getElement(2));

		IntervalDomain v = new IntervalDomain();
		v.addElement(new Interval(2, 5));
		assertEquals("[2,5]", v.toLabel().getElement(0).toString());
		// A label made without arguments holds [0,1] at position 0.
		assertEquals("[0,1]", new IntervalDomainLabel().getElement(0).toString());
	}
}
