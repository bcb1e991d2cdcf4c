/*
 * Formats numbers with exactly two decimals, rounding half-even as DecimalFormat does by default.
 */
package com.rd.app.utils;

import java.text.DecimalFormat;

public class MathUtils {
	/**
	 * Two decimals, e.g. 1234.5 gives "1234.50".
	 */
	public static String getNumberString(double number) {
		return new DecimalFormat("0.00").format(number);
	}
}
