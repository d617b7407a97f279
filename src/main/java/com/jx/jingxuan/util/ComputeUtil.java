/*
 * Converts each double through BigDecimal.valueOf, computes in decimal and returns a double; the
 * scaled variants round to scale places and divide keeps DIVIDE_SCALE places, rounding half up.
 */
package com.jx.jingxuan.util;

import java.math.BigDecimal;

/**
 * 金额计算：用 BigDecimal 按十进制精确计算，避免 double 的误差（如 0.1 + 0.2）
 */
public class ComputeUtil {
    /**
     * 除法除不尽时保留的小数位数
     */
    private static final int DIVIDE_SCALE = 10;

    public static double add(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 + 0.2 gives 0.3 rather than
        // 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * @param scale        保留的小数位数
     * @param roundingMode BigDecimal 的舍入方式（如 BigDecimal.ROUND_HALF_DOWN = 5）
     */
    public static double subtract(double v1, double v2, int scale, int roundingMode) {
        // Example: subtract(10.0, 3.456, 2, BigDecimal.ROUND_HALF_UP) computes 6.544 and returns
        // 6.54.
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * @param scale        保留的小数位数
     * @param roundingMode BigDecimal 的舍入方式（如 BigDecimal.ROUND_HALF_DOWN = 5）
     */
    public static double multiply(double v1, double v2, int scale, int roundingMode) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(scale, roundingMode).doubleValue();
    }

    public static double divide(double v1, int v2) {
        // Example: divide(10, 3) returns 3.3333333333; a v2 of 0 throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIVIDE_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
