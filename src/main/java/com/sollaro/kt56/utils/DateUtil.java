/*
 * Reads year, month and day from a fresh default Calendar on each call.
 */
package com.sollaro.kt56.utils;

import java.util.Calendar;

/**
 * 今天的年、月（从 1 开始）、日
 */
public class DateUtil {

	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getMonth() {
		// Calendar months start at 0, so March (2) is returned as 3.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
}
