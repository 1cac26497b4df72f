/*
 * Checks each binary and unary constraint against small fixed inputs, encoding three results as a
 * string of T and F so one assertion covers each operator. The helpers compare a low and a high
 * value both ways and against itself. The tests then run the position-based forms over hand-built
 * labels, the list constraints after addTuple, and the tuple constraints by whole tuple and by
 * position.
 */
package JCL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class ConstraintsTest
{
	/** "TFF": whether c holds for (lo, hi), (hi, hi) and (hi, lo). */
	static String holds(BinaryConstraint c, Object lo, Object hi)
	{
		// With lo 1 and hi 2, BC_ID_LessThan gives 1<2 T, 2<2 F and 2<1 F, so "TFF".
		return "" + (c.satisfies(lo, hi) ? 'T' : 'F') + (c.satisfies(hi, hi) ? 'T' : 'F') + (c.satisfies(hi, lo) ? 'T' : 'F');
	}

	static String holds(UnaryConstraint c, Object lo, Object mid, Object hi)
	{
		// Letters follow lo, mid, hi; for example, UC_ID_NotEquals(2) over 1, 2, 3 gives "TFT".
		return "" + (c.satisfies(lo) ? 'T' : 'F') + (c.satisfies(mid) ? 'T' : 'F') + (c.satisfies(hi) ? 'T' : 'F');
	}

	@Test
	public void integerComparisons()
	{
		assertEquals("FTF", holds(new BC_ID_Equals(), 1, 2));
		assertEquals("TFT", holds(new BC_ID_NotEquals(), 1, 2));
		assertEquals("FFT", holds(new BC_ID_GreaterThan(), 1, 2));
		assertEquals("FTT", holds(new BC_ID_GreaterThanEquals(), 1, 2));
		assertEquals("TFF", holds(new BC_ID_LessThan(), 1, 2));
		assertEquals("TTF", holds(new BC_ID_LessThanEquals(), 1, 2));
		assertEquals("TTF", holds(new UC_ID_LessThanEquals(2), 1, 2, 3));
		assertEquals("TFT", holds(new UC_ID_NotEquals(2), 1, 2, 3));
		Vector v = new Vector();
		v.add(1);
		v.add(2);
		IntegerDomainLabel l = new IntegerDomainLabel(v);
		// Positions 0 and 1 hold 1 and 2, so 1<2 holds, and swapping the positions makes it fail.
		assertTrue(new BC_ID_LessThan().satisfies(0, 1, l, l));
		assertFalse(new BC_ID_LessThan().satisfies(1, 0, l, l));
	}

	@Test
	public void stringComparisonsFollowStringOrder()
	{
		// "B" comes before "a"
		assertEquals("FTF", holds(new BC_SD_Equals(), "B", "a"));
		assertEquals("TFT", holds(new BC_SD_NotEquals(), "B", "a"));
		assertEquals("FFT", holds(new BC_SD_GreaterThan(), "B", "a"));
		assertEquals("FTT", holds(new BC_SD_GreaterThanEquals(), "B", "a"));
		assertEquals("TFF", holds(new BC_SD_LessThan(), "B", "a"));
		assertEquals("TTF", holds(new BC_SD_LessThanEquals(), "B", "a"));
		assertEquals("FTF", holds(new UC_SD_Equals("b"), "a", "b", "c"));
		assertEquals("TFT", holds(new UC_SD_NotEquals("b"), "a", "b", "c"));
		assertEquals("FFT", holds(new UC_SD_GreaterThan("b"), "a", "b", "c"));
		assertEquals("FTT", holds(new UC_SD_GreaterThanEquals("b"), "a", "b", "c"));
		assertEquals("TFF", holds(new UC_SD_LessThan("b"), "a", "b", "c"));
		assertEquals("TTF", holds(new UC_SD_LessThanEquals("b"), "a", "b", "c"));
		Vector v = new Vector();
		v.add("B");
		v.add("a");
		StringDomainLabel l = new StringDomainLabel(v);
		assertTrue(new BC_SD_LessThan().satisfies(0, 1, l, l));
		// Position 1 holds "a", which comes after "B" in String order.
		assertTrue(new UC_SD_GreaterThan("B").satisfies(1, l));
	}

	@Test
	public void goodListAllowsOnlyRecordedPairsInTheirOrder()
	{
		BinaryConstraint i = new BC_ID_GoodList();
		i.addTuple(1, 2);
		// Only (1, 2) was recorded, so (2, 2) and the reversed (2, 1) fail.
		assertEquals("TFF", holds(i, 1, 2));
		BinaryConstraint s = new BC_SD_GoodList();
		s.addTuple("a", "a");
		// Only ("a", "a") was recorded, so the middle check passes and both ("b", "a") and ("a",
		// "b") fail.
		assertEquals("FTF", holds(s, "b", "a"));
	}

	@Test
	public void tuplesWholeAndByPositionFromOne()
	{
		Tuple a = new Tuple(new Object[] {1, "x"}, 2);
		Tuple b = new Tuple(new Object[] {1, "y"}, 2);
		// Passes only if Tuple.equals holds between a tuple and its copy.
		assertTrue(new BC_TD_Equals().satisfies(a, a.copy()));
		assertFalse(new BC_TD_Equals().satisfies(a, b));
		assertTrue(new BC_TD_NotEquals().satisfies(a, b));
		// Positions count from 1: position 1 holds 1 in both tuples, and position 2 holds "x" and
		// "y".
		assertTrue(new BC_TD_BinaryConstraint(new BC_ID_Equals(), 1, 1).satisfies(a, b));
		assertFalse(new BC_TD_BinaryConstraint(new BC_SD_Equals(), 2, 2).satisfies(a, b));
		// "x" comes before "y", so less-than on position 2 holds.
		assertTrue(new BC_TD_BinaryConstraint(new BC_SD_LessThan(), 2, 2).satisfies(a, b));
		UnaryConstraint u = new UC_TD_UnaryConstraint(new UC_SD_Equals("y"), 2);
		assertFalse(u.satisfies(a));
		assertTrue(u.satisfies(b));
		Vector v = new Vector();
		v.add(a);
		v.add(b);
		TupleDomainLabel l = new TupleDomainLabel(2, v);
		// Position 1 of the label is b, whose second element is "y".
		assertTrue(u.satisfies(1, l));
		assertTrue(new BC_TD_NotEquals().satisfies(0, 1, l, l));
	}
}
