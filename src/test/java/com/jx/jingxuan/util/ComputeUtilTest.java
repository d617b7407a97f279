package com.jx.jingxuan.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComputeUtilTest {

    /** TixianFragment's fee: amount × rate / 100, 2 decimals, rounding mode 5 (half down). */
    @Test
    public void withdrawFeeRoundsToCentsHalfDown() {
        double rate = ComputeUtil.multiply(100, ComputeUtil.divide(0.6, 100), 2, 5);
        assertEquals(0.6, rate, 0);
        assertEquals(99.4, ComputeUtil.subtract(100, rate, 2, 5), 0);

        assertEquals(0.74, ComputeUtil.multiply(123.45, ComputeUtil.divide(0.6, 100), 2, 5), 0);
        // 12.5 × 1% = 0.125: half down keeps 0.12
        assertEquals(0.12, ComputeUtil.multiply(12.5, ComputeUtil.divide(1, 100), 2, 5), 0);
    }

    /** Wallet sums are decimal-exact where plain double arithmetic is not. */
    @Test
    public void addAndSubtractAreDecimalExact() {
        assertEquals(0.3, ComputeUtil.add(0.1, 0.2), 0);
        assertEquals(0.2, ComputeUtil.subtract(0.3, 0.1), 0);
        assertEquals(49.5, ComputeUtil.subtract(50, 0.5), 0);
    }
}
