/*
 * Null-tolerant string helpers: blank checks, defaults, integer parsing, removal of some
 * characters, and splitting text into lines by pixel width.
 */
package com.sollaro.kt56.utils;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class ToolString {

	public static boolean isEmpty(String str) {
		// Whitespace-only strings count as empty.
		return str == null || str.trim().length() == 0;
	}

	/** 为空时返回默认值 */
	public static String emptyToString(Object obj, String defaultValue) {
		if (obj == null || isEmpty(obj.toString())) {
			return defaultValue;
		}
		return obj.toString();
	}

	public static int toInt(String str, int defaultValue) {
		try {
			// Null, blank or non-numeric input, and values outside the int range, all give
			// defaultValue.
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/** 去掉首尾空白和引号、尖括号等特殊字符 */
	public static String StringFilter(String str) {
		if (str == null) {
			return null;
		}
		// Removes single and double quotes, angle brackets and backslashes anywhere in the string,
		// then trims.
		return str.replaceAll("['\"<>\\\\]", "").trim();
	}

	/** 按像素宽度把文本拆成多行 */
	public static String[] autoSplit(String content, Paint paint, float width) {
		List<String> lines = new ArrayList<String>();
		int start = 0;
		while (start < content.length()) {
			int count = paint.breakText(content, start, content.length(), true, width, null);
			// Forcing at least one character keeps the loop moving when a single character is
			// wider than width.
			if (count <= 0) {
				count = 1;
			}
			lines.add(content.substring(start, start + count));
			start += count;
		}
		return lines.toArray(new String[lines.size()]);
	}
}
