/*
 * Builds command lines for a label printer as strings. The methods keep no state, and each returns
 * one command for the caller to join and send. Setup commands, drawing commands, file and
 * BASIC-style statements, and fixed status queries all have the same form: a keyword followed by
 * comma-separated arguments and a CR LF. Only SetCashDrawer and SetFeed check their arguments.
 * When isInch is false, every distance gets a "mm" suffix.
 */
package rego.PrintLib.PrintOperation;

public class lablePrint {

	/** SIZE	——	标签尺寸和间隙 */
	public String SetSize(float width, float height, boolean isInch) {
		// Floats are appended in Java's default form, so SetSize(40, 30, false) gives "SIZE 40.0
		// mm,30.0mm" and SetSize(2, 1.5f, true) gives "SIZE 2.0,1.5".
		StringBuilder sb = new StringBuilder("SIZE ");
		if (isInch) {
			sb.append(width).append(',').append(height).append("\r\n");
		} else {
			sb.append(width).append(" mm,").append(height).append("mm\r\n");
		}
		return sb.toString();
	}

	/** CASHDRAWER	——	打开钱箱 */
	public String SetCashDrawer(int pinNumber, int minutes, int hours) {
		// The pin must be 1 or 2, and both times must be 0 to 255. SetCashDrawer(1, 0, 300) fails
		// on hours and returns the bare text "ERROR" with no line ending instead of throwing, so
		// callers must check the result before sending it.
		if (minutes < 0 || minutes > 255 || hours < 0 || hours > 255 || (pinNumber != 1 && pinNumber != 2)) {
			return "ERROR";// 如果提供的参数不在范围内，则返回错误
		}
		StringBuilder sb = new StringBuilder("CASHDRAWER ");
		sb.append(pinNumber).append(',').append(minutes).append(',').append(hours).append("\r\n");
		return sb.toString();
	}

	/** GAP	——	设定标签间隙和定位孔洞尺寸 */
	public String SetGAP(float labelHeight, float gapOffset, boolean isInch) {
		StringBuilder sb = new StringBuilder("GAP ");
		if (isInch) {
			sb.append(labelHeight).append(',').append(gapOffset).append("\r\n");
		} else {
			// In millimetres both values carry the unit with no space, so SetGAP(2, 0, false)
			// gives "GAP 2.0mm,0.0mm".
			sb.append(labelHeight).append("mm,").append(gapOffset).append("mm\r\n");
		}
		return sb.toString();
	}

	/** OFFSET	——	设置标签纸撕离位置 */
	public String SetOffSet(float offsetDistance, boolean isInch) {
		StringBuilder sb = new StringBuilder("OFFSET ");
		if (isInch) {
			// In inches the distance is written with no unit.
			sb.append(offsetDistance).append("\r\n");
		} else {
			sb.append(offsetDistance).append("mm\r\n");
		}
		return sb.toString();
	}

	/** SPEED */
	public String SetSpeed(int speed) {
		return "SPEED " + speed + "\r\n";
	}

	/** DENSITY */
	public String SetDensity(int density) {
		return "DENSITY " + density + "\r\n";
	}

	/** DIRECTION */
	public String SetDirection(int direction) {
		return "DIRECTION " + direction + "\r\n";
	}

	/** REFERENCE */
	public String SetReference(int x, int y) {
		return "REFERENCE " + x + "," + y + "\r\n";
	}

	/** SHIFT */
	public String SetShift(int shift) {
		return "SHIFT " + shift + "\r\n";
	}

	/** CODEPAGE */
	public String SetCodePage(int codePage) {
		return "CODEPAGE " + codePage + "\r\n";
	}

	/** FEED */
	public String SetFeed(int labelInterval) {
		// Only intervals from 1 to 9999 are accepted; 0 or 10000 returns "ERROR" with no line
		// ending.
		if (labelInterval < 1 || labelInterval > 9999) {
			return "ERROR"; // 如果提供的参数不在范围内，则返回错误
		}
		return "FEED " + labelInterval + "\r\n";
	}

	/** BACKFEED */
	public String SetBackFeed(int backFeedMillimeters) {
		return "BACKFEED " + backFeedMillimeters + "\r\n";
	}

	/** PRINT */
	public String SetPrint(int copies, int labelInterval) {
		return "PRINT " + copies + "," + labelInterval + "\r\n";
	}

	/**
	 * Leaves out the second argument, so SetPrint(2) gives "PRINT 2".
	 */
	public String SetPrint(int copies) {
		return "PRINT " + copies + "\r\n";
	}

	/** SOUND */
	public String SetSound(int level, int interval) {
		return "SOUND " + level + "," + interval + "\r\n";
	}

	/** LIMITFEED */
	public String SetLimitFeed(int labelLengthOrInterval, boolean isInch) {
		StringBuilder sb = new StringBuilder("LIMITFEED ");
		if (isInch) {
			// The length is an int here, so it is written without a decimal point, unlike the
			// float-based size and gap commands.
			sb.append(labelLengthOrInterval).append("\r\n");
		} else {
			sb.append(labelLengthOrInterval).append("mm\r\n");
		}
		return sb.toString();
	}

	/** BAR */
	public String SetBar(float x, float y, float width, float height) {
		// Float arguments keep their decimal part, so SetBar(10, 20, 100, 2) gives "BAR
		// 10.0,20.0,100.0,2.0".
		return "BAR " + x + "," + y + "," + width + "," + height + "\r\n";
	}

	// BARCODE
	public String SetBarCode(int x, int y, String type, int height, int readableChars, int direction, int narrow,
			int width, String data) {
		// Only the barcode type and the data are wrapped in double quotes; the seven numbers go in
		// bare, in parameter order.
		return "BARCODE " + x + "," + y + ",\"" + type + "\"," + height + "," + readableChars + "," + direction + ","
				+ narrow + "," + width + ",\"" + data + "\"\r\n";
	}

	// BOX
	public String SetBox(int xstart, int ystart, int xend, int yend, int thickness) {
		return "BOX " + xstart + "," + ystart + "," + xend + "," + yend + "," + thickness + "\r\n";
	}

	// BITMAP
	public String SetBitmap(int x, int y, int width, int mode, int height, String data) {
		// The data is appended after height as it is, without quotes, unlike the file-name and
		// text commands.
		return "BITMAP " + x + "," + y + "," + width + "," + mode + "," + height + "," + data + "\r\n";
	}

	// PUTBMP
	public String SetPutBmp(int x, int y, String fileName) {
		// The file name is quoted; PUTPCX, KILL and RUN use the same form.
		return "PUTBMP " + x + "," + y + ",\"" + fileName + "\"\r\n";
	}

	// PUTPCX
	public String SetPutPcx(int x, int y, String fileName) {
		return "PUTPCX " + x + "," + y + ",\"" + fileName + "\"\r\n";
	}

	// ERASE
	public String SetErase(int x_start, int y_start, int x_end, int y_end) {
		return "ERASE " + x_start + "," + y_start + "," + x_end + "," + y_end + "\r\n";
	}

	// REVERSE
	public String SetReverse(int x_start, int y_start, int x_end, int y_end) {
		return "REVERSE " + x_start + "," + y_start + "," + x_end + "," + y_end + "\r\n";
	}

	// TEXT
	public String SetText(int x, int y, String fontName, int direction, int horizontalScale, int verticalScale,
			String text) {
		// The font name and the text are quoted, so SetText(10, 20, "3", 0, 1, 1, "A") gives TEXT
		// 10,20,"3",0,1,1,"A".
		return "TEXT " + x + "," + y + ",\"" + fontName + "\"," + direction + "," + horizontalScale + ","
				+ verticalScale + ",\"" + text + "\"\r\n";
	}

	// DOWNLOAD
	public String SetDownLoad(String fileName, boolean isEnd, int fileLength, String imageOrTtfName) {
		// When isEnd is true, only the quoted file name is written, and fileLength and
		// imageOrTtfName are ignored.
		if (isEnd) {
			return "DOWNLOAD \"" + fileName + "\"\r\n";
		} else {
			// Length and content are separated by a comma, so length 120 and name "A" give
			// ",120,A".
			return "DOWNLOAD \"" + fileName + "\"," + fileLength + "," + imageOrTtfName + "\r\n";
		}
	}

	// KILL
	public String SetKILL(String fileName) {
		return "KILL \"" + fileName + "\"\r\n";
	}

	// RUN
	public String SetRUN(String fileName) {
		return "RUN \"" + fileName + "\"\r\n";
	}

	// ABS
	public String BASIC_ABS(int value) {
		return "ABS(" + value + ")\r\n";
	}

	// ASC
	public String BASIC_ASC(char str) {
		// The character is placed between quotes, so 'A' gives ASC("A").
		return "ASC(\"" + str + "\")\r\n";
	}

	// BEEP
	public String BASIC_BEEP() {
		return "BEEP\r\n";
	}

	// CHR$
	public String BASIC_CHR(char value) {
		// The cast writes the character's numeric code, so 'A' gives CHR$(65).
		return "CHR$(" + (int) value + ")\r\n";
	}

	// EOF
	public String BASIC_EOF(int fileNumber) {
		return "EOF(" + fileNumber + ")\r\n";
	}

	// END
	public String BASIC_END() {
		return "END\r\n";
	}

	// FILES
	public String SetFILE() {
		return "FILES\r\n";
	}

	// OPEN
	public String BASIC_OPEN(String fileName, int fileNumber) {
		return "OPEN \"" + fileName + "\"," + fileNumber + "\r\n";
	}

	// READ
	public String BASIC_READ(int fileNumber, String variable) {
		return "READ " + fileNumber + "," + variable + "\r\n";
	}

	// SEEK
	public String BASIC_SEEK(int fileNumber, int position) {
		return "SEEK " + fileNumber + "," + position + "\r\n";
	}

	// LOF
	public String BASIC_LOF(String fileName) {
		return "LOF(\"" + fileName + "\")\r\n";
	}

	// FREAD$
	public String BASIC_FREA(int fileNumber, int length) {
		// Number and length are two numeric arguments, as FREAD$(1,10).
		return "FREAD$(" + fileNumber + "," + length + ")\r\n";
	}

	/**
	 * data is written unquoted directly before "=" as the loop variable.
	 */
	public String BASIC_FORNEXTLOOP(String data, float pianyiliang, float hezhuanpian, float julhezhuanpian) {
		// Start 0, end 5, step 1 give "0.0 TO 5.0 STEP 1.0".
		return "FOR " + data + "=" + pianyiliang + " TO " + hezhuanpian + " STEP " + julhezhuanpian + "\r\n";
	}

	public String BASIC_IFTHENELSE(String biaodashi, String testlabeladdtwo, String testlabeladdone) {
		// The second argument follows THEN and the third follows ELSE; all three are inserted as
		// given, unquoted.
		return "IF " + biaodashi + " THEN " + testlabeladdtwo + " ELSE " + testlabeladdone + "\r\n";
	}

	public String BASIC_GOSUB(String biaoqianshumingzi) {
		return "GOSUB " + biaoqianshumingzi + "\r\n";
	}

	public String BASIC_GOTO(String biaoqianshumingzi) {
		return "GOTO " + biaoqianshumingzi + "\r\n";
	}

	/*
	 * 计数器变量 格式： SET COUNTER @x y
	 */
	public String OUTFUN_SetCounter(int x, int y) {
		// The two numbers are separated by a space, not a comma, so (1, 5) gives "SET COUNTER @1
		// 5".
		return "SET COUNTER @" + x + " " + y + "\r\n";
	}

	/*
	 * 按键配置
	 */
	public String OUTFUN_SETKEYm() {
		return "KEYm\r\n";
	}

	/* 键值为ON则启动用键功能，OFF则关闭。 */
	public String OUTFUN_SETKEYONOFF(String key,String onoffkey) {
		// Both arguments are inserted unquoted after SET, so ("KEY1", "ON") gives "SET KEY1 ON".
		return"SET "+key+" "+onoffkey+"\r\n";
	}

	/*
	 * 只读模式打印参数 	格式：PEEL{印标签模式} TEAR{撕标签模式} HEAD{找标签头模式}
	 * COM1{串口波特率，是否校验，位数，停止位}
	 */
	public String OUTFUN_SETREADONLYPEEL() {
		return "PEEL\r\n";
	}

	public String OUTFUN_SETPEEL(String peelval) {
		return"SET PEEL "+peelval+"\r\n";
	}

	public String OUTFUN_SETTEAR(String tearval) {
		return"SET TEAR "+tearval+"\r\n";

	}

	public String OUTFUN_SETHEAD(String headval) {
		return "SET HEAD "+headval+"\r\n";

	}

	/** 波特率，是否偶校验，数据位数，停止位 */
	public String OUTFUN_SETCOM(int bot,char eve,int count,int tingzhiwei) {
		// The parity char is appended as a character, not as its code, so (9600, 'N', 8, 1) gives
		// "SET COM1 9600,N,8,1".
		return "SET COM1 "+bot+","+eve+","+count+","+tingzhiwei+"\r\n";
	}

	/*
	 * 打印参数 	格式：PRINTKEY REPRINT
	 */
	/** 是否允许键盘打印 */
	public String OUTFUN_SETPRINTKEY(String printval) {
		return "SET PRINTKEY "+printval+"\r\n";

	}

	/** 是否退出相同标签功能 */
	public String OUTFUN_SETREPRINT(String repval) {
		return "SET REPRINT "+repval+"\r\n";
	}

	/*
	 * 标签打印 	格式：@LABEL=x
	 */
	public String OUTFUN_SETLABLE(int x) {
		// There is no space around the equals sign, so 3 gives "@LABEL=3".
		return "@LABEL="+x+"\r\n";
	}

	/* gosub的返回值 ：RETURN */
	public String BASIC_GOSUBRETURN() {
		return "RETURN\r\n";
	}

	/** 注释句 */
	public String BASIC_REM() {
		return "REM\r\n";
	}

	/** 清除储存器，格式化储存器 */
	public String SetCLS() {
		return "CLS\r\n";
	}

	/** 连续打印结束 */
	public String SetEOP() {
		return "EOP\r\n";

	}

	/** 向前出一张标签 */
	public String SetFormFeed() {
		return "FORMFEED\r\n";

	}

	/** 向后走一张标签 */
	public String SetHome() {
		return "HOME\r\n";
	}

	/** 走一张标签 */
	public String SetMOVE() {
		return "MOVE\r\n";
	}

	/** 打印自测标签 */
	public String SetSelfTest() {
		return "SELFTEST\r\n";

	}

	/** 版本号 */
	public String SetPrinterVersionNum() {
		// Status queries like this one start with "~!" and a letter and take no arguments.
		return "~!T\r\n";

	}

	/** 打印机状态 */
	public String SetPrinterAtt() {
		// <ESC> is the escape byte.
		return "\u001b!?\r\n";

	}

	/** 存储器，总大小，可用空间 */
	public String SetPrinterMemSize() {
		return "~!A\r\n";

	}

	public String SetPrinterFileName() {
		return "~!F\r\n";
	}

	public String SetPrinterBeiFen() {
		return "~!D\r\n";

	}

	public String SetPrinterRestart() {
		// As with the status query, <ESC> is the escape byte.
		return "\u001b!R\r\n";

	}

	/** 打印长度和标签剩余长度 */
	public String SetPrinterLength() {
		return "~!@\r\n";
	}

	/** 汉字集代码 */
	public String SetPrinterReadCodePage() {
		return "~!I\r\n";
	}
}
