/*
 * Small helpers: a toast through the application context, an interest estimate, number and date
 * text, and the pull mode of a paged list.
 */
package com.rd.app.utils;

import android.widget.Toast;

import com.rd.app.custom.MyApplication;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import library.PullToRefreshBase;

public class AppTools {

	public static void toast(String msg) {
		Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Expected earning of money at apr percent a year over time months, or days when isDay.
	 */
	public static double calculate(String apr, String time, String money, int type, boolean isDay) {
		// E.g. money 10000 at apr 12 gives 10000 × 12 / 100 = 1200 a year; over 3 months that is
		// 1200 × 3 / 12 = 300, and over 30 days 1200 × 30 / 360 = 100. Text that is not a number
		// throws NumberFormatException.
		double interest = Double.parseDouble(money) * Double.parseDouble(apr) / 100;
		return isDay ? interest * Double.parseDouble(time) / 360 : interest * Double.parseDouble(time) / 12;
	}

	/**
	 * Plain decimal text with no exponent, e.g. 1.0E7 gives "10000000".
	 */
	public static String scienceTurnNum(double number) {
		return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
	}

	public static String timestampTotime(long millis, String pattern) {
		// Formats in the device's default time zone and locale.
		return new SimpleDateFormat(pattern).format(new Date(millis));
	}

	/**
	 * Pull-up stays on only while pages remain after the one shown.
	 */
	public static void closePullBottomRefresh(PullToRefreshBase<?> list, int pageSize, int page, int pageTotal) {
		// E.g. page 2 of 3 keeps BOTH; page 3 of 3, or a total of 0, leaves only pull-down.
		list.setMode(page < pageTotal ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
	}
}
