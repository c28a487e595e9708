package com.galsavex.ishangban.util;

import java.math.BigDecimal;

/**
 * Money amounts arrive as ints in fen (1/100 yuan); callers add the "¥" or "元" themselves.
 */
public class MoneyFormatter {

    /**
     * Formats fen as yuan with two decimals, e.g. 1050 gives "10.50".
     */
    public static String format(int amount) {
        return BigDecimal.valueOf(amount, 2).toPlainString();
    }

    /**
     * Maps a filter index to its request code: 0 is "A", 1 is "B" and so on; a negative index
     * (the "不限" entry) gives null, which leaves the filter out.
     */
    public static String toRequestValue(int index) {
        if (index < 0) {
            return null;
        }
        return String.valueOf((char) ('A' + index));
    }
}
