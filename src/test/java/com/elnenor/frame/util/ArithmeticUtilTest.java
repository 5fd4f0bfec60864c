/*
 * Checks weighted random picking: zero-weight indices are never chosen, and empty, all-zero or
 * null weights give -1.
 */
package com.elnenor.frame.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArithmeticUtilTest {

    @Test
    public void picksOnlyIndicesWithWeightAndRefusesNoWeight() {
        // Repeated because the pick is random; only index 1 has weight.
        for (int i = 0; i < 50; i++) {
            assertEquals(1, ArithmeticUtil.getRandomInd(new int[]{0, 100, 0}));
        }
        assertEquals(-1, ArithmeticUtil.getRandomInd(new int[0]));
        assertEquals(-1, ArithmeticUtil.getRandomInd(new int[]{0, 0}));
        assertEquals(-1, ArithmeticUtil.getRandomInd(null));
    }
}
