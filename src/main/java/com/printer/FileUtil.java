/*
 * True only for a non-null path naming an existing regular file.
 */
package com.printer;

import java.io.File;

public class FileUtil {

	public static boolean fileExists(String path) {
		return path != null && new File(path).isFile();
	}
}
