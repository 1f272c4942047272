/*
 * Static helpers for the app's files: they read classpath resources such as SQL scripts and a
 * version text, parse a table list from XML, decode and save JPEG bitmaps, delete or list
 * directory trees, copy and create files, and shrink bitmaps to small JPEG byte arrays. Several
 * decoders share the static file, bitmap and options fields, so settings and results carry over
 * between calls. Of the decoders, only getBitmap is synchronized. The static path field is the
 * base directory that getBigBitmap and writeSqlFile put in front of their names. comp scales an
 * image down by its width and then passes it to compressImage, which lowers the JPEG quality.
 */
package com.sollaro.kt56.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FileUtil {
	private static final String TAG = "FileUtil";
	private static File file;
	private static Bitmap bitmap;
	public static String bigImagePath = "";
	public static String smallImagePath = "";
	/**
	 * Reused by getBitmap, getBigBitmap and getImage; each call sets inSampleSize again before it
	 * decodes, because the last caller's value stays on the object.
	 */
	private static BitmapFactory.Options options = new BitmapFactory.Options();
	/**
	 * Used only by getBitmapWithSize.
	 */
	private static BitmapFactory.Options optionsForSize = new BitmapFactory.Options();
	/**
	 * Base directory that getBigBitmap and writeSqlFile join with their file names.
	 */
	public static String path;

	/**
	 * Loads tables/<tableName>.sql from the classpath one byte at a time and decodes it with the
	 * platform default charset. A missing resource makes is.read() throw after sb exists, so the
	 * caller gets an empty string rather than null.
	 */
	public static String readSql(String tableName) {
		ByteArrayOutputStream sb = null;
		try {
			InputStream is = FileUtil.class.getClassLoader().getResourceAsStream(
					"tables/" + tableName + ".sql");

			sb = new ByteArrayOutputStream();
			int ch;
			while ((ch = is.read()) != -1) {
				sb.write(ch);
			}
			is.close();
		} catch (Exception ex) {
			System.out.println("tableName >>> " + tableName);
			ex.printStackTrace();
			LogUtil.writeExceptionLog(ex.getMessage());
		}
		String tmp = null;
		if (sb != null) {
			tmp = sb.toString();
		}
		Log.e(TAG, tmp);
		return tmp;
	}

	/**
	 * Same byte-by-byte resource read as readSql, applied to version_info.txt and without logging
	 * the text.
	 */
	public static String readAppInfo() {
		ByteArrayOutputStream sb = null;
		try {
			InputStream is = FileUtil.class.getClassLoader().getResourceAsStream(
					"version_info.txt");
			sb = new ByteArrayOutputStream();
			int ch;
			while ((ch = is.read()) != -1) {
				sb.write(ch);
			}
			is.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			LogUtil.writeExceptionLog(ex.getMessage());
		}
		String tmp = null;
		if (sb != null) {
			tmp = sb.toString();
		}
		return tmp;
	}

	/**
	 * Returns null without parsing when the static resource path is null. Otherwise each table
	 * start tag adds its first attribute as both key and value, so duplicate names become one
	 * entry and empty names are skipped. For example, two tags with first attribute orders give
	 * one entry orders→orders. Parser errors go to the caller.
	 */
	public static Map<String, String> getTableList(String xmlName) throws Exception {
		Map<String, String> map = null;
		if (MobileCRM.szResPath != null) {
			map = new HashMap<String, String>();
			InputStream is = FileUtil.class.getClassLoader().getResourceAsStream(xmlName);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, "utf-8");
			int eventCode = parser.getEventType();
			while (eventCode != XmlPullParser.END_DOCUMENT) {
				switch (eventCode) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if ("table".equals(parser.getName())) {
						// Reads attribute index 0 whatever its name, so the table name must be the
						// tag's first attribute.
						String tmpTableName = parser.getAttributeValue(0);
						if (tmpTableName != null && !tmpTableName.equals("")) {
							map.put(tmpTableName, tmpTableName);
						}
					}
					break;
				}
				eventCode = parser.next();
			}
		}
		return map;
	}

	/**
	 * The placeholder names nodish and noimage and empty input give null; other paths are decoded
	 * at half resolution into the shared bitmap field.
	 */
	public static Bitmap getBitmapWithSize(String path, int maxWidth, int maxHeight) {
		if (path == null || path.equals("nodish") || path.equals("noimage") || path.equals("")) {
			return null;
		}
		optionsForSize.outWidth = maxWidth;
		optionsForSize.outHeight = maxHeight;
		optionsForSize.inSampleSize = 2;
		try {
			bitmap = BitmapFactory.decodeFile(path, optionsForSize);
		} catch (OutOfMemoryError ex) {
			ex.printStackTrace();
			LogUtil.writeExceptionLog(ex.getMessage());
			System.gc();
		}
		return bitmap;
	}

	/**
	 * Decodes at full size (inSampleSize 1) into a local variable; a missing file or an
	 * OutOfMemoryError gives null.
	 */
	public synchronized static Bitmap getBitmap(String path) {
		if (TextUtils.isEmpty(path) || path.equals("nodish") || path.equals("noimage")) {
			return null;
		}
		Bitmap bitmap;
		file = new File(path);
		if (file.exists()) {
			options.inSampleSize = 1;
			try {
				bitmap = BitmapFactory.decodeFile(file.toString(), options);
			} catch (OutOfMemoryError ex) {
				ex.printStackTrace();
				LogUtil.writeExceptionLog(ex.getMessage());
				System.gc();
				bitmap = null;
			}
			// Clears any temporary decode buffer left on the shared options before the next caller
			// uses them.
			options.inTempStorage = null;
			path = null;
			file = null;
		} else {
			bitmap = null;
		}
		return bitmap;
	}

	/**
	 * Writes the bitmap as JPEG at quality 100 and replaces any existing file. It returns false
	 * for an empty path or for a null or recycled bitmap, and it deletes the new file when
	 * compress reports failure.
	 */
	public static boolean saveBitmap(String path, Bitmap bitmap) {
		boolean isSuccess = false;
		if (TextUtils.isEmpty(path)) {
			return isSuccess;
		}
		if (bitmap == null || bitmap.isRecycled()) {
			return isSuccess;
		}
		File imageFile = new File(path);
		try {
			if (imageFile.exists()) {
				imageFile.delete();
			}
			imageFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(imageFile);
			isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			if (isSuccess) {
				fos.flush();
			} else {
				imageFile.delete();
			}
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Builds the name as <path field><name>.jpg, so a path of "/data/img/" and a name of "a12"
	 * decode "/data/img/a12.jpg" at half size. Placeholder names and missing files give null.
	 */
	public static Bitmap getBigBitmap(String path) {
		if (path == null || path.equals("nodish") || path.equals("noimage")) {
			return null;
		}
		file = new File(FileUtil.path + path + ".jpg");
		if (!file.exists()) {
			return null;
		}
		options.inSampleSize = 2;
		try {
			bitmap = BitmapFactory.decodeFile(file.toString(), options);
		} catch (OutOfMemoryError ex) {
			ex.printStackTrace();
			LogUtil.writeExceptionLog(ex.getMessage());
			System.gc();
		}
		return bitmap;
	}

	/**
	 * Uses the same half-size decode as getBigBitmap but takes a full path and does no placeholder
	 * check.
	 */
	public static Bitmap getImage(String path) {
		file = new File(path);
		if (file.exists() == false) {
			return null;
		}
		options.inSampleSize = 2;
		try {
			bitmap = BitmapFactory.decodeFile(file.toString(), options);
		} catch (OutOfMemoryError ex) {
			ex.printStackTrace();
			LogUtil.writeExceptionLog(ex.getMessage());
			System.gc();
		}
		return bitmap;
	}

	/**
	 * Empties the folder before deleting it, because File.delete removes only empty directories.
	 */
	private static void delFolder(String folderPath) {
		try {
			delAllFile(folderPath); // 删除完里面所有内容
			String filePath = folderPath.toString();
			java.io.File myFilePath = new java.io.File(filePath);
			try {
				myFilePath.delete(); // 删除空文件夹
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.writeExceptionLog(e.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.writeExceptionLog(e.getMessage());
		}
	}

	/**
	 * Deletes the files under path and removes its subdirectories recursively, but keeps path
	 * itself. It returns true only if it met at least one subdirectory, so a folder holding only
	 * files returns false even after those files are gone. A missing path or a plain file also
	 * gives false.
	 */
	public static boolean delAllFile(String path) {
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			try {
				if (temp.isFile()) {
					temp.delete();
				}
			} catch (Exception e) {
			}

			// Checked after the delete attempt, so a file that was just deleted is no longer seen
			// as a directory.
			if (temp.isDirectory()) {
				// The subfolder is emptied here and then again inside delFolder before it is
				// removed.
				delAllFile(path + "/" + tempList[i]);// 删除文件夹里面的文件
				delFolder(path + "/" + tempList[i]);// 再删除空文件夹
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Uses /flash if it exists, otherwise external storage, then appends the app folder and
	 * creates it. If that fails it falls back to /mnt/internal. It returns the chosen path even
	 * when the folder still does not exist, and only logs that case; an exception gives an empty
	 * string.
	 */
	public static String initDir() {
		String SDPATH;
		File file = new File("/flash");
		if (file.exists()) {
			SDPATH = "/flash";
		} else {
			SDPATH = Environment.getExternalStorageDirectory().toString();
		}
		SDPATH = SDPATH + "/MobileCRM";
		Log.e(TAG, Environment.getDataDirectory().toString());
		Log.e(TAG, Environment.getRootDirectory().toString());
		file = new File(SDPATH);
		try {
			if (!file.exists()) {
				file.mkdirs();
			}
			if (!file.exists()) {
				SDPATH = "/mnt/internal/MobileCRM";
				file = new File("/mnt/internal/MobileCRM");
				if (!file.exists()) {
					file.mkdirs();
				}
			}
			if (!file.exists()) {
				Log.e(TAG, "创建文件夹失败");
				LogUtil.writeLogFromString("创建资源文件夹失败");
			}
		} catch (Exception ex) {
			LogUtil.writeExceptionLog(ex.getMessage());
			SDPATH = "";
		}
		return SDPATH;
	}

	/**
	 * Copies one byte at a time through buffered streams and returns the byte count, so a
	 * 2048-byte file returns 2048. A missing source returns -1, and an error returns 0, the same
	 * value an empty source returns.
	 */
	public static long copyFile(File sourceFile, File targetFile) {
		long rtn = 0;
		if (!sourceFile.exists()) {
			System.out.println("no source file");
			return -1;
		}
		try {
			if (!targetFile.exists()) {
				targetFile.createNewFile();
			}
		} catch (Exception ex) {

		}
		try {
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(sourceFile));
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetFile));
			int ch;
			while ((ch = bis.read()) != -1) {
				bos.write(ch);
				rtn++;
			}
			bos.flush();
			bis.close();
			bos.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			LogUtil.writeExceptionLog(ex.getMessage());
			rtn = 0;
		}
		return rtn;
	}

	/**
	 * Writes to <path>/sql/<tableName>.sql. It first removes each <EOF> marker and turns each #
	 * into a semicolon plus CRLF, so "a#b#<EOF>" is written as "a;\r\nb;\r\n".
	 */
	public static void writeSqlFile(String tableName, String sql, boolean append) {
		try {
			File sqlFolder = new File(path + "/sql");
			try {
				if (!sqlFolder.exists()) {
					sqlFolder.mkdir();
				}
			} catch (Exception ex) {
			}
			File fileContent = new File(sqlFolder.toString() + "/" + tableName + ".sql");
			try {
				if (!fileContent.exists()) {
					fileContent.createNewFile();
				}
			} catch (Exception ex) {
			}
			FileWriter fwContent = new FileWriter(fileContent, append);
			// Once the file reaches 10 MB (10485760 bytes), a non-appending writer truncates it,
			// so the new text starts an empty file.
			if (fileContent.length() >= (1024 * 1024 * 10)) {
				fwContent = new FileWriter(fileContent, false);
			}
			fwContent.write(sql.replace("<EOF>", "").replace("#", ";\r\n"));
			fwContent.close();
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.writeExceptionLog(e.getMessage());
		}
	}

	/**
	 * Returns 1 when it creates the file, 0 when the file already exists and -1 when creation
	 * fails or throws.
	 */
	public static int createFile(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			try {
				if (file.createNewFile()) {
					return 1;
				} else {
					return -1;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				LogUtil.writeExceptionLog(ex.getMessage());
				return -1;
			}
		} else {
			return 0;
		}
	}

	/**
	 * Creates the file when it is missing; returns null only when createFile reports -1.
	 */
	public static File getFile(String filePath) {
		File file = new File(filePath);
		int result = 0;
		if (!file.exists()) {
			result = createFile(filePath);
		}
		if (result == -1)
			return null;
		else
			return file;
	}

	/**
	 * Replaces the whole file content with the log text.
	 */
	public static void writeLogFromString(File file, String log) {
		try {
			FileWriter fw = null;
			fw = new FileWriter(file, false);
			fw.write(log);
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.writeExceptionLog(e.getMessage());
		}
	}

	/**
	 * Joins the streams into fileOut in list order, closing each input and then the output. Each
	 * stream gets a single read sized by available(), so only the bytes reported as available at
	 * that moment are copied.
	 */
	public static void createFromRawDbFiles(List<InputStream> inputStreams, FileOutputStream fileOut) {
		byte[] buffer = null;
		int size = 0;
		try {
			for (InputStream in : inputStreams) {
				try {
					size = in.available();
				} catch (IOException e) {
					e.printStackTrace();
					LogUtil.writeExceptionLog(e.getMessage());
					size = 0;
				}
				buffer = new byte[size];
				try {
					size = in.read(buffer);
				} catch (IOException e) {
					size = 0;
				}
				fileOut.write(buffer, 0, size);
				in.close();
			}
			fileOut.close();
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.writeExceptionLog(e.getMessage());
		}
	}

	/**
	 * True only for a non-empty path that names an existing regular file.
	 */
	public static boolean isFileValid(String str) {
		boolean rtn = false;
		if (null == str || "".equals(str)) {
			return rtn;
		}
		try {
			File tmpFile = new File(str);
			if (tmpFile.exists() && !tmpFile.isDirectory() && tmpFile.isFile()) {
				rtn = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogUtil.writeExceptionLog(ex.getMessage());
		}
		return rtn;
	}

	/**
	 * Collects the absolute paths of regular files recursively. The filter applies at every
	 * directory level, so a directory it rejects is never entered. A missing path gives null, and
	 * a plain file gives a one-element list.
	 */
	public static ArrayList<String> getFileList(File path, FileFilter filter) {
		if (null == path || !path.exists()) {
			return null;
		}
		ArrayList<String> rtnFileList = new ArrayList<String>();
		String currentFile = path.getAbsolutePath();
		if (path.isDirectory()) {
			File[] files = path.listFiles(filter);
			if (null != files && files.length > 0) {
				for (int i = 0; i < files.length; i++) {
					File tmpFile = files[i];
					String childName = currentFile + File.separatorChar + tmpFile.getName();
					File childFile = new File(childName);
					rtnFileList.addAll(getFileList(childFile, filter));
				}
			}
		} else {
			rtnFileList.add(currentFile);
		}
		return rtnFileList;
	}

	/**
	 * Starts at JPEG quality 50 and lowers it by 7 while the output is over 30 KB, trying 50, 43,
	 * 36, 29, 22, 15, 8 and finally 1, so the result can still be larger than 30 KB.
	 */
	public static byte[] compressImage(Bitmap image) {
		Log.e("bitmap.....", image.getWidth() + "," + image.getHeight());
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 质量压缩方法，把压缩后的数据存放到baos中
		int options = 50;
		// 循环判断如果压缩后图片是否大于30kb,大于继续压缩；质量不能低于0
		while (baos.toByteArray().length / 1024 > 30 && options > 7) {
			baos.reset();// 重置baos即清空baos
			options -= 7;// 每次都减少7
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
		}
		byte[] imagebyte = baos.toByteArray();
		try {
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return imagebyte;
		}


	/**
	 * Encodes at quality 99 and re-encodes at 50 if that is over 1 MB. A bounds-only decode then
	 * reads the size, and the image is decoded again with inSampleSize set to width/600 before
	 * compressImage finishes the work. For example, a 2400x1600 image gives be = 4 and a bitmap of
	 * about 600x400.
	 */
	public static byte[]  comp(Bitmap image)
		{

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 99, baos);
		int options = 50;
		if (baos.toByteArray().length / 1024 > 1024)
		{ // 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
			baos.reset();// 重置baos即清空baos
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩50%，把压缩后的数据存放到baos中
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this call only fills outWidth and outHeight.
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		Log.e("out....",w + "," + h);
		float ww = 600f;// 这里设置宽度为600f
		// 缩放比。由于是固定比例缩放，只用宽进行计算即可
		int be = 1;// be=1表示不缩放
		// Portrait and square images are never scaled here, however large they are.
		if (w >h && w > ww)
		{ // 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / ww);
		}
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置缩放比例
		// A fresh stream is needed because the bounds pass has already used up the first one.
		isBm = new ByteArrayInputStream(baos.toByteArray());
		bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
		Log.e("bitmap.....",bitmap.getWidth() + "," + bitmap.getHeight());
				try {
					baos.close();
					baos.close();
				} catch (IOException e) {
				}
		// 压缩好比例大小后再进行质量压缩
		return compressImage(bitmap);
		}
	}
