/*
 * Writes text logs to files under a directory held in a static path that the constructor sets.
 * Logcat error dumps go to log/emenu_error.log, database update lines go to log/emenu.log, free
 * text goes to emenu.log directly in that path, and exception messages go to a per-day file under
 * MobileCRM.szResPath/log. Until an instance has been constructed, the path-based writers return
 * without writing anything. When one of those writers hits an I/O failure, it prints the stack
 * trace and forwards the message to writeExceptionLog, which builds its own path and does not
 * depend on filePath.
 */
package com.sollaro.kt56.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogUtil {
	/**
	 * Shared by every method and set only in the constructor, so constructing any instance
	 * repoints all later writes.
	 */
	private static String filePath;

	public LogUtil(String sdCardPath) {
		filePath = sdCardPath;
	}

	/**
	 * 将日志追加到系统文件中
	 */
	public static void recordErrorLog(boolean blAppend) {
		Process logcatProcess = null;
		BufferedReader bufferedReader = null;
		try {
			List<String> commandLine = new ArrayList<String>();

			commandLine.add("logcat");
			commandLine.add("-d");
			commandLine.add("-v");
			commandLine.add("time");
			commandLine.add("*:E");
			// Runs logcat with -d so it dumps the current buffer and exits instead of streaming,
			// -v time for timestamped lines, and the *:E filter so only error-level entries of
			// every tag are kept.
			logcatProcess = Runtime.getRuntime().exec(
					commandLine.toArray(new String[commandLine.size()]));

			bufferedReader = new BufferedReader(new InputStreamReader(
					logcatProcess.getInputStream()), 1024);
			String line = null;

			FileWriter f = null;
			File ff = null;
			// With no path, the note goes to writeLogFromString, which also returns on a null
			// path, so nothing is written at all.
			if (filePath == null) {
				LogUtil.writeLogFromString("absolutePath is null in LogUtil -> recordErrorLog method");
				return;
			} else {
				File f1 = new File(filePath + "/log");
				try {
					if (!f1.exists())
						f1.mkdir();
				} catch (Exception e) {
				}
				ff = new File(f1.toString() + "/emenu_error.log");
				try {
					if (!ff.exists() && f1.exists())
						ff.createNewFile();
				} catch (Exception e) {
				}
				// blAppend false truncates the file on every call, while true keeps earlier dumps.
				f = new FileWriter(ff, blAppend);
				// Once the file reaches 10 MB (1024 * 1024 * 10 = 10485760 bytes), the append
				// writer is closed and the file reopened in truncate mode, so the log starts over.
				if (ff.length() >= 1024 * 1024 * 10) {
					f.close();
					f = new FileWriter(ff, false);
				}
			}
			// Copies each logcat line with a CRLF ending, then adds two blank lines to separate
			// this dump from the next one.
			while ((line = bufferedReader.readLine()) != null) {
				f.write(line + "\r\n");
			}
			f.write("\r\n");
			f.write("\r\n");
			f.close();
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.writeExceptionLog(e.getMessage());
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * isDetail true gives a date plus time to the second for log entries; false gives the compact
	 * eight-digit date used as the daily exception file name.
	 */
	public static String getTimeString(boolean isDetail) {
		SimpleDateFormat sdf = null;
		if (isDetail) {
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		} else {
			sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
		}
		return sdf.format(new Date());
	}

	/**
	 * 将异常日志写到文件
	 */
	public static void writeExceptionLog(String exception) {
		File f1 = new File(MobileCRM.szResPath + "/log");
		try {
			if (!f1.exists()) {
				f1.mkdir();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The file is named by the yyyyMMdd string, so all exceptions from the same day accumulate
		// in one file.
		File ff = new File(f1.toString() + "/" + getTimeString(false) + ".log");
		try {
			if (f1.exists() && !ff.exists()) {
				ff.createNewFile();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Writes only if the file exists, so a failure to create the directory or file drops the
		// message, leaving just the printed stack trace.
		if (ff.exists()) {
			FileWriter f = null;
			try {
				f = new FileWriter(ff, true);
				f.write("Time---" + getTimeString(true) + "\r\n" + exception
						+ "\r\n\r\n");
				f.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 将数据库更新信息写入日志文件
	 */
	public static void writeLogFromBlock(String[] strA) {
		// Each element reopens the file, writes one line and closes it; a null path ends the loop
		// at the first element, and an empty array writes nothing.
		for (String str : strA) {
			try {
				FileWriter f = null;
				if (filePath == null) {
					LogUtil.writeLogFromString("absolutePath is null in LogUtil -> writeLogFromBlock method");
					return;
				} else {
					File f1 = new File(filePath + "/log");
					try {
						if (!f1.exists())
							f1.mkdir();
					} catch (Exception e) {
					}
					File ff = new File(f1.toString() + "/emenu.log");
					try {
						if (!ff.exists() && f1.exists())
							ff.createNewFile();
					} catch (Exception e) {
					}
					f = new FileWriter(ff, true);
					// Same 10 MB rollover as recordErrorLog: reopening with append false truncates
					// the file before this line is written.
					if (ff.length() >= 1024 * 1024 * 10) {
						f = new FileWriter(ff, false);
					}
				}

				// Each entry is prefixed with "database update-" and the locale-formatted current
				// time, giving one line per element.
				String writeData = "database update-"
						+ new Date().toLocaleString() + ": " + str + "\r\n";
				f.write(writeData);
				f.close();
			} catch (IOException e) {
				e.printStackTrace();
				LogUtil.writeExceptionLog(e.getMessage());
			}
		}
	}

	/**
	 * 将数据库更新信息写入日志文件
	 */
	public static void writeLogFromArray(List<String> strA) {
		// Same steps as writeLogFromBlock, taking a List instead of an array.
		for (String str : strA) {
			try {
				FileWriter f = null;
				if (filePath == null) {
					LogUtil.writeLogFromString("absolutePath is null in LogUtil -> writeLogFromArrary method");
					return;
				} else {
					File f1 = new File(filePath + "/log");
					try {
						if (!f1.exists())
							f1.mkdir();
					} catch (Exception e) {
					}
					File ff = new File(f1.toString() + "/emenu.log");
					try {
						if (!ff.exists() && f1.exists())
							ff.createNewFile();
					} catch (Exception e) {
					}
					f = new FileWriter(ff, true);
					if (ff.length() >= 1024 * 1024 * 10) {
						f = new FileWriter(ff, false);
					}
				}

				String writeData = "database update-"
						+ new Date().toLocaleString() + ": " + str + "\r\n";
				f.write(writeData);
				f.close();
			} catch (IOException e) {
				e.printStackTrace();
				LogUtil.writeExceptionLog(e.getMessage());
			}
		}
	}

	/**
	 * 将日志信息追加到文件
	 */
	public static void writeLogFromString(String str) {
		try {
			FileWriter f = null;
			if (filePath == null) {
				return;
			} else {
				// Unlike the other writers, this one writes emenu.log directly in filePath rather
				// than its log subdirectory, and uses mkdirs so missing parent directories are
				// created too.
				File f1 = new File(filePath);
				try {
					if (!f1.exists())
						f1.mkdirs();
				} catch (Exception e) {
				}
				File ff = new File(f1.toString() + "/emenu.log");
				if (!ff.exists() && f1.exists())
					try {
						ff.createNewFile();
					} catch (Exception e) {
					}
				f = new FileWriter(ff, true);
				if (ff.length() >= 1024 * 1024 * 10) {
					f = new FileWriter(ff, false);
				}
			}
			// No line ending is added, so callers must include their own separators.
			f.write(str);
			f.close();
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.writeExceptionLog(e.getMessage());
		}
	}
}
