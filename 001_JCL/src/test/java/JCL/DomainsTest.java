package JCL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DomainsTest
{
	static void assertThrows(Runnable r)
	{
		try
		{
			r.run();
			fail("no exception");
		}
		catch (RuntimeException e)
		{}
	}

	@Test
	public void labelsAreCopiesAndDuplicatesAndBoundsAreRefused()
	{
		IntegerDomain i = new IntegerDomain();
		i.addElement(1);
		i.addElement(2);
		assertThrows(() -> i.addElement(2));
		CSPLabel il = i.toLabel();
		il.removeElement(0);
		assertEquals(1, il.getSize());
		assertEquals(2, i.getSize());

		StringDomain s = new StringDomain("s");
		s.addElement("a");
		assertThrows(() -> s.addElement("a"));
		assertThrows(() -> s.removeElement(1));
		assertThrows(() -> s.removeElement("b"));
		assertEquals("s", s.toLabel().getName());

		TupleDomain t = new TupleDomain(2, new CSPDomain[] {i, s});
		assertEquals("Integer|String", t.getType());
		t.addElement(new Tuple(new Object[] {1, "a"}, 2));
		assertThrows(() -> t.addElement(new Tuple(new Object[] {1, "a"}, 2)));
		assertThrows(() -> t.getElement(1));
		assertEquals("(1,a)", t.toLabel().getElement(0).toString());
		assertThrows(() -> ((Tuple) t.getElement(0)).getElement(2));

		IntervalDomain v = new IntervalDomain();
		v.addElement(new Interval(2, 5));
		assertEquals("[2,5]", v.toLabel().getElement(0).toString());
		assertEquals("[0,1]", new IntervalDomainLabel().getElement(0).toString());
	}
}
