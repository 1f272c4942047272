/*
 * Draws onto an ARGB bitmap and converts it into printer-ready data: PNG files or streams, ESC/POS
 * bit-image bands 8 or 24 dots tall, or packed byte matrices of vertical dot columns. The
 * no-argument constructor makes a white 900x720 bitmap with a canvas for the draw methods. The
 * bitmap constructor only wraps an existing image, so drawing is skipped. All pixel readers share
 * one threshold: a pixel is a dot only when red, green and blue are each below 0x80. The raster
 * writers scan the width and height fields rather than the bitmap and store their output size for
 * getByteCount, and toBitMatrixHalf may lower width for later calls.
 */
package com.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePrinter {

    public static boolean enabled = true;
    public static boolean ready;

    /**
     * Scan size read by the raster writers and toBitMatrixHalf. The second constructor sets it
     * from the wrapped bitmap, and width is cut to 420 for good once toBitMatrixHalf runs on a
     * wider image.
     */
    private int width = 900;
    private int height = 720;
    /**
     * Bytes the last raster writer pushed through its DataOutputStream, taken just before closing.
     * It stays 0 until a writer runs, and keeps its old value if a file can't be opened.
     */
    private int byteCount = 0;
    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * The white fill matters: every untouched pixel is 0xFFFFFF, which the threshold reads as no
     * dot, so only drawn marks print.
     */
    public ImagePrinter() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
    }

    /**
     * Stores the caller's bitmap object itself and leaves canvas null, so drawLine, drawText,
     * drawDefaultText and drawImageFile draw nothing on it.
     */
    public ImagePrinter(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }


    /**
     * Strokes a black line between the two points when a canvas exists. It returns 1 even when
     * nothing is drawn.
     */
    public int drawLine(float x1, float y1, float x2, float y2) {
        Paint p = new Paint();
        Typeface typeface = Typeface.create("宋体", Typeface.NORMAL);
        p.setTypeface(typeface);
        p.setTextSize(22);
        int color = Color.BLACK;
        p.setColor(color);

        p.setStyle(Paint.Style.STROKE);
        if (canvas != null)
            canvas.drawLine(x1, y1, x2, y2, p);
        return 1;
    }

    /**
     * Draws the whole string in black at size 22 in the caller's typeface, with its left edge at x
     * and its baseline at y. It returns 1 whether or not a canvas exists.
     */
    public int drawText(Typeface typeface, String text, float x, float y) {
        Paint p = new Paint();
        p.setTypeface(typeface);
        p.setTextSize(22);
        int color = Color.BLACK;
        p.setColor(color);

        p.setStyle(Paint.Style.STROKE);
        if (canvas != null)
            canvas.drawText(text, 0, text.length(), x, y, p);

        return 1;
    }

    /**
     * Same drawing as drawText, but with a typeface looked up by family name on each call instead
     * of one passed in.
     */
    public int drawDefaultText(String text, float x, float y) {
        Paint p = new Paint();
        Typeface typeface = Typeface.create("宋体", Typeface.NORMAL);
        p.setTypeface(typeface);
        p.setTextSize(22);
        int color = Color.BLACK;
        p.setColor(color);

        p.setStyle(Paint.Style.STROKE);
        if (canvas != null)
            canvas.drawText(text, 0, text.length(), x, y, p);

        return 1;
    }

    /**
     * Encodes the whole bitmap as PNG; the quality argument has no effect because PNG is lossless.
     * Closing the buffering wrapper also closes the caller's stream, so nothing more can be
     * written to it afterwards. Failures are printed and 1 is still returned.
     */
    public int writePng(OutputStream out) {
        out = new BufferedOutputStream(out);
        try {

            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    /**
     * Same PNG encoding, into a file that is truncated and rewritten rather than appended to. The
     * result is 1 on success or failure.
     */
    public int savePng(String pFile) {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(pFile, false));
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 1;
    }


    /**
     * Writes the bitmap as ESC/POS bit-image bands 8 dots tall. Each band becomes ESC * with mode
     * 1, a two-byte little-endian column count, and one byte per column whose top pixel is bit 7.
     * A carriage return and an ESC J feed follow. Trailing blank columns are trimmed, and a wholly
     * blank band shrinks to the feed alone. If the file can't be opened, the bands are still
     * computed but nothing is written.
     */
    public int saveRaster8(String pFile) {
        byte b = 27;
        byte a = 42;
        byte m = 1;

        // Index of the last band, rounded up so a part band at the bottom still prints: height 720
        // gives 90 bands (n1 = 89), and height 725 gives 91.
        int n1 = (((height + 7) / 8) - 1);
        int n2;
        int i;
        int Color;
        int valuex;

        int widthx;
        int lenx;
        int heightx;
        // Sized for the widest 24-dot band: width 900 gives 1024 + 923 * 3 = 3793 bytes, while an
        // 8-dot band needs only 5 + 900 + 4 = 909.
        byte[] xxx1 = new byte[1024 + (23 + (this.width)) * 24 / 8];

        FileOutputStream fos = null;
        DataOutputStream dos = null;
        try {
            fos = new FileOutputStream(pFile, false);
            dos = new DataOutputStream(fos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        i = 0;
        while (i <= n1) {
            xxx1[0] = b;
            xxx1[1] = a;
            xxx1[2] = m;

            // Low byte then high byte of the column count, so 900 is sent as 0x84, 0x03. Both
            // bytes may be rewritten below when trailing columns are dropped.
            xxx1[3] = (byte) (this.width & 0xFF);
            xxx1[4] = (byte) (this.width >> 8);

            lenx = 5;

            widthx = 0;
            int space1 = 1; //开始默认全空
            int space2 = 0; //尾部连续空列数
            while (widthx <= (this.width - 1)) {
                heightx = 0;
                int columnEmpty = 1;
                // Runs once, since an 8-dot band holds a single byte per column; writeRaster24
                // runs the same loop three times.
                while (heightx <= 0) {
                    valuex = 0;
                    for (n2 = 0; n2 <= 7; n2++) { //8点列为一个字节
                        // Rows below the image bottom read as white, so the last band of a 725-row
                        // image gets zero in its three lowest bits.
                        if ((i * 8 + heightx * 8 + n2) >= this.height) {
                            Color = 0xFFFFFF;
                        } else {
                            Color = this.bitmap.getPixel(widthx, i * 8 + heightx * 8 + n2) & 0xffffff;
                        }
                        valuex = valuex << 1;
                        // A pixel is dark only if every channel is below half: 0x7F7F7F sets the
                        // bit, but 0x807F7F does not, since its red is 0x80. Any dark pixel marks
                        // the band as non-blank and restarts the count of trailing blank columns.
                        if ((Color & 0xff0000) < 0x800000 && (Color & 0xff00) < 0x8000 && (Color & 0xff) < 0x80) {
                            valuex = valuex + 1;
                            space1 = 0;
                            space2 = 0;
                        }
                    }
                    // Shifting left before each test puts the first, topmost pixel in bit 7, so a
                    // column whose only dark pixel is the top one stores 0x80.
                    xxx1[lenx] = (byte) valuex;
                    if (valuex != 0) {
                        columnEmpty = 0;
                    }
                    lenx++;
                    heightx++;
                }
                // space2 counts blank columns since the last dark one, so after the scan it equals
                // the number of blank columns at the right end.
                if (columnEmpty != 0) {
                    space2++;
                } else {
                    space2 = 0;
                }
                widthx++;
            }
            //压缩空格
            if (!(space1 != 0) && (space2 > 0)) {
                // Drops the trailing blank bytes and rewrites the count to match. For width 900
                // with its last dot in column 499, space2 = 400, lenx = 505, and the count becomes
                // 500, sent as 0xF4, 0x01.
                lenx -= space2;
                xxx1[3] = (byte) ((this.width - space2) & 0xFF);
                xxx1[4] = (byte) ((this.width - space2) >> 8);
            }

            xxx1[lenx++] = '\r';
            xxx1[lenx++] = 27; //{ESC/POS换行打印命令，打印指定的点间距}
            xxx1[lenx++] = 0x4a;
            xxx1[lenx++] = 0x08; //8点间距
            if (dos != null) {
                try {
                    // A band with no dark pixel sends only ESC J 8, which feeds the paper the same
                    // 8 dots without an image command.
                    if (space1 == 0) {
                        dos.write(xxx1, 0, lenx);
                    } else {
                        dos.writeByte(27);
                        dos.writeByte(0x4a);
                        dos.writeByte(0x08);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            i++;

        }
        if (dos != null) {
            try {
                // size() is read before close so it counts every byte the loop wrote: headers,
                // data and feeds alike.
                byteCount = dos.size();
                dos.flush();
                dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            if (fos != null) {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Decodes the image file and draws it unscaled with its top-left corner at x, y. The file is
     * read even when no canvas exists. Any exception on the way is printed and 1 is still
     * returned.
     */
    public int drawImageFile(String pFileName, float x, float y) {
        try {
            FileInputStream fis = new FileInputStream(pFileName);
            Bitmap map = new BitmapDrawable(fis).getBitmap();
            if (canvas != null)
                canvas.drawBitmap(map, x, y, null);

            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Frees the bitmap's pixels and drops both references; for a wrapped bitmap, this recycles the
     * caller's bitmap too. Afterwards the draw methods do nothing, and the writers and matrix
     * builders must not be called, since they read bitmap directly.
     */
    public void recycle() {
        if (bitmap != null)
            bitmap.recycle();
        bitmap = null;
        canvas = null;
    }

    /**
     * Packs a matrix of 0/1 cells, keeping only the even source rows. Each output byte takes eight
     * of them down one column, the first in bit 7, so one output row spans 16 source rows. With 20
     * rows, yy[0] holds rows 0, 2, ..., 14 and yy[1] holds rows 16 and 18 in bits 7 and 6. xx
     * needs at least one row, and every row must be at least as wide as the width taken from
     * xx[0].
     */
    byte[][] packAlternateRows(byte[][] xx) {
        int h = xx.length;
        // Widths up to 420 pass through unchanged, matching the fixed 420-byte output rows.
        int w = xx[0].length % 421;
        // Rounds up to whole 16-row blocks: 20 or 32 rows give 2 output rows, and 33 give 3.
        int k = (h % 16 > 0) ? ((h / 16) + 1) : ((h / 16));

        byte[][] yy = new byte[k][420];
        for (int i = 0; i < k; i++) {
            for (int j = 0; j < 420; j++) {
                yy[i][j] = 0;
            }
        }

        for (int x = 0; x < w; x++) {
            int y = 0;
            int row = 0;
            //只取偶数行
            while (y < h) {
                for (int n = 0; n < 8; n++) {
                    if (xx[y][x] == 1) {
                        yy[row][x] = (byte) (yy[row][x] | (1 << (7 - n)));
                    }
                    // Steps over the odd row. Breaking here leaves any unfilled low bits of the
                    // last byte at zero.
                    y += 2;
                    if (y >= h) break;
                }
                if (y >= h) break;
                row++;
            }
        }

        return yy;
    }

    /**
     * Only a bitmap of this printer's own (the one with a canvas) is recycled; a wrapped bitmap
     * stays the caller's.
     */
    @Override
    protected void finalize() throws Throwable {
        if (canvas != null)
            recycle();
        super.finalize();
    }

    public String buildString() {
        StringBuilder s = new StringBuilder("");
        int i, j, n;
        int size = 24;
        for (i = 0; i <= (width - 1); i++) {
            for (j = 0; j <= height - 1; j++) {
                for (n = 0; n <= size; n++) {
                }
            }
        }
        return s.toString();
    }

    /**
     * Streams the same 8-dot bands as saveRaster8 to the given stream. Closing the
     * DataOutputStream at the end also closes the caller's stream, so the image must be the last
     * thing written to it.
     */
    public int writeRaster8(OutputStream out) {
        byte b = 27;
        byte a = 42;
        byte m = 1;

        int n1 = (((height + 7) / 8) - 1);
        int n2;
        int i;
        int Color;
        int valuex;

        int widthx;
        int lenx;
        int heightx;
        byte[] xxx1 = new byte[1024 + (23 + (this.width)) * 24 / 8];

        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(out);
        } catch (Exception e) {
            e.printStackTrace();
        }

        i = 0;
        while (i <= n1) {
            xxx1[0] = b;
            xxx1[1] = a;
            xxx1[2] = m;

            xxx1[3] = (byte) (this.width & 0xFF);
            xxx1[4] = (byte) (this.width >> 8);

            lenx = 5;

            widthx = 0;
            int space1 = 1; //开始默认全空
            int space2 = 0; //尾部连续空列数
            while (widthx <= (this.width - 1)) {
                heightx = 0;
                int columnEmpty = 1;
                while (heightx <= 0) {
                    valuex = 0;
                    for (n2 = 0; n2 <= 7; n2++) { //8点列为一个字节
                        if ((i * 8 + heightx * 8 + n2) >= this.height) {
                            Color = 0xFFFFFF;
                        } else {
                            Color = this.bitmap.getPixel(widthx, i * 8 + heightx * 8 + n2) & 0xffffff;
                        }
                        valuex = valuex << 1;
                        if ((Color & 0xff0000) < 0x800000 && (Color & 0xff00) < 0x8000 && (Color & 0xff) < 0x80) {
                            valuex = valuex + 1;
                            space2 = 0;
                            space1 = 0;
                        }
                    }
                    xxx1[lenx] = (byte) valuex;
                    if (valuex != 0) {
                        columnEmpty = 0;
                    }
                    lenx++;
                    heightx++;
                }
                if (columnEmpty != 0) {
                    space2++;
                } else {
                    space2 = 0;
                }
                widthx++;
            }
            //压缩空格
            if (!(space1 != 0) && (space2 > 0)) {
                lenx -= space2;
                xxx1[3] = (byte) ((this.width - space2) & 0xFF);
                xxx1[4] = (byte) ((this.width - space2) >> 8);
            }

            xxx1[lenx++] = '\r';
            xxx1[lenx++] = 27; //{ESC/POS换行打印命令，打印指定的点间距}
            xxx1[lenx++] = 0x4a;
            xxx1[lenx++] = 0x08; //8点间距
            if (dos != null) {
                try {
                    if (space1 == 0) {
                        dos.write(xxx1, 0, lenx);
                    } else {
                        dos.writeByte(27);
                        dos.writeByte(0x4a);
                        dos.writeByte(0x08);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            i++;

        }
        if (dos != null) {
            try {
                byteCount = dos.size();
                dos.flush();
                dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return 1;
    }


    /**
     * Builds a half-height packed matrix straight from the bitmap. Each output row j samples the
     * even source rows 16j, 16j + 2, ..., 16j + 14, one byte per column, with the first sample in
     * bit 7. Height 720 gives (727 / 8) / 2 = 45 rows covering source rows 0 to 718.
     */
    public byte[][] toBitMatrixHalf() {
        int value;
        int w, h;
        if (width > 420) {
            // This lowers the field itself, so getWidth and any later raster writer also use at
            // most 420 columns.
            width = 420;
        }
        //隔行取样
        h = ((height + 7) / 8) / 2;
        w = width * 1;
        // The row count rounds down after halving: height 100 gives 13 / 2 = 6 rows, sampling
        // source rows only up to 94.
        byte[][] xxx = new byte[h][w];
        int i, j, n;
        int Color;

        for (j = 0; j <= h - 1; j++) {
            for (i = 0; i <= (w - 1); i++) {
                value = 0;
                for (n = 0; n <= 7; n++) {
                    // Sample rows at or past the bottom read as white: height 9 gives one row
                    // whose samples 10, 12 and 14 are white.
                    if ((j * 8 + n) * 2 >= height) {
                        Color = 0xFFFFFF;
                    } else {
                        Color = this.bitmap.getPixel(i, (j * 8 + n) * 2) & 0xffffff;
                    }

                    value = value << 1;
                    if ((Color & 0xff0000) < 0x800000 && (Color & 0xff00) < 0x8000 && (Color & 0xff) < 0x80) {
                        value = value + 1;
                    }
                }
                xxx[j][i * 1] = (byte) value;
            }
        }

        return xxx;
    }


    /**
     * Packs a 0/1 matrix, putting even rows into one output row and odd rows into the next, eight
     * rows of each per byte, the first in bit 7. With 20 source rows, yy[0] gets rows 0, 2, ...,
     * 14 and yy[1] gets rows 1, 3, ..., 15. yy[2] gets rows 16 and 18 and yy[3] rows 17 and 19,
     * each in bits 7 and 6. Input rules match packAlternateRows.
     */
    byte[][] packRows(byte[][] xx) {
        int h = xx.length;
        int w = xx[0].length % 421;
        // Each block of 16 source rows takes a pair of output rows, a part block too.
        int k = ((h % 16 > 0) ? ((h / 16) + 1) : (h / 16)) * 2;

        byte[][] yy = new byte[k][420];
        for (int i = 0; i < k; i++) {
            for (int j = 0; j < 420; j++) {
                yy[i][j] = 0;
            }
        }

        for (int x = 0; x < w; x++) {
            int y = 0;
            int row = 0;
            //偶数行写入当前行，奇数行写入下一行
            while (y < h) {
                // Two source rows are consumed per bit position, so eight passes step y by 16
                // before row moves on by two.
                for (int n = 0; n < 8; n++) {
                    if (xx[y][x] == 1) {
                        yy[row][x] = (byte) (yy[row][x] | (1 << (7 - n)));
                    }
                    if (++y >= h) break;

                    // The odd row uses the same bit n as the even row just above it, but in the
                    // paired output row.
                    if (xx[y][x] == 1) {
                        yy[row + 1][x] = (byte) (yy[row + 1][x] | (1 << (7 - n)));
                    }
                    if (++y >= h) break;
                }
                if (y >= h) break;
                row += 2;
            }
        }

        return yy;
    }



    /**
     * Thresholds every pixel of the first 210 columns or fewer, over all rows, into 0/1 cells,
     * then interleaves them with packRows. A 384 x 100 bitmap gives 14 rows of 420 bytes, with
     * only the first 210 bytes of each row filled. Unlike toBitMatrixHalf, it reads the bitmap's
     * own size and leaves the width field alone.
     */
    public byte[][] toBitMatrix() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w > 210) {
            w = 210;
        }
        byte[][] xxx1 = new byte[h][w];
        int i, j;
        int Color;

        for (j = 0; j <= (h - 1); j++) {
            for (i = 0; i <= w - 1; i++) {
                Color = this.bitmap.getPixel(i, j) & 0xffffff;

                if ((Color & 0xff0000) < 0x800000 && (Color & 0xff00) < 0x8000 && (Color & 0xff) < 0x80) {
                    xxx1[j][i] = 1;
                } else {
                    xxx1[j][i] = 0;
                }
            }
        }

        return packRows(xxx1);
    }

    /**
     * Streams 24-dot bands: ESC * with mode 39, then the two-byte column count, then three bytes
     * per column with the topmost third first, and finally an ESC J feed of 24 dots. Trimming and
     * blank-band handling follow writeRaster8, and closing at the end also closes the caller's
     * stream.
     */
    public int writeRaster24(OutputStream out) {
        byte b = 27;
        byte a = 42;
        byte m = 39;

        // Height 720 gives 30 bands (n1 = 29); height 721 gives 31, the last holding one real row.
        int n1 = (((height + 23) / 24) - 1);
        int n2;
        int i;
        int Color;
        int valuex;

        int widthx;
        int lenx;
        int heightx;
        byte[] xxx1 = new byte[1024 + (23 + (this.width)) * 24 / 8];

        int space1, space2;
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(out);
        } catch (Exception e) {
            e.printStackTrace();
        }

        i = 0;
        while (i <= n1) {
            xxx1[0] = b;
            xxx1[1] = a;
            xxx1[2] = m;

            xxx1[3] = (byte) (this.width & 0xFF);
            xxx1[4] = (byte) (this.width >> 8);

            lenx = 5;

            widthx = 0;
            space1 = 1; //开始默认全空
            space2 = 0; //尾部连续空列数
            while (widthx <= (this.width - 1)) {
                heightx = 0;
                int columnEmpty = 1;
                while (heightx <= 2) {
                    valuex = 0;
                    for (n2 = 0; n2 <= 7; n2++) { //8点列为一个字节
                        // The pixel row is the band start plus 8 for each byte already filled: in
                        // band 2, the third byte with n2 = 5 reads row 48 + 16 + 5 = 69.
                        if ((i * 24 + heightx * 8 + n2) >= this.height) {
                            Color = 0xFFFFFF;
                        } else {
                            Color = this.bitmap.getPixel(widthx, i * 24 + heightx * 8 + n2) & 0xffffff;
                        }
                        valuex = valuex << 1;
                        if ((Color & 0xff0000) < 0x800000 && (Color & 0xff00) < 0x8000 && (Color & 0xff) < 0x80) {
                            valuex = valuex + 1;
                            space2 = 0;
                            space1 = 0;
                        }
                    }
                    xxx1[lenx] = (byte) valuex;
                    if (valuex != 0) {
                        columnEmpty = 0;
                    }
                    lenx++;
                    heightx++;
                }
                if (columnEmpty != 0) {
                    space2++;
                } else {
                    space2 = 0;
                }
                widthx++;
            }
            //压缩空格
            if (!(space1 != 0) && (space2 > 0)) {
                // Each trailing blank column held three bytes, so 400 such columns at width 900
                // cut lenx from 2705 to 1505 and the count to 500.
                lenx -= (space2 * 3);
                xxx1[3] = (byte) ((this.width - space2) & 0xFF);
                xxx1[4] = (byte) ((this.width - space2) >> 8);
            }

            xxx1[lenx++] = '\r';
            xxx1[lenx++] = 27; //{ESC/POS换行打印命令，打印指定的点间距}
            xxx1[lenx++] = 0x4a;
            xxx1[lenx++] = 0x18; //24点间距
            if (dos != null) {
                try {
                    if (space1 == 0) {
                        dos.write(xxx1, 0, lenx);
                    } else {
                        dos.writeByte(27);
                        dos.writeByte(0x4a);
                        dos.writeByte(0x18);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            i++;

        }
        if (dos != null) {
            try {
                byteCount = dos.size();
                dos.flush();
                dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 1;
    }

    /**
     * Writes the same bands as writeRaster24, but into a file that is truncated first. If the file
     * can't be opened, the bands are still computed but nothing is written.
     */
    public int saveRaster24(String pFile) {
        byte b = 27;
        byte a = 42;
        byte m = 39;


        FileOutputStream fos = null;
        int n1 = (((height + 23) / 24) - 1);
        int n2;
        int i;
        int Color;
        int valuex;

        int widthx;
        int lenx;
        int heightx;
        byte[] xxx1 = new byte[1024 + (23 + (this.width)) * 24 / 8];

        int space1, space2;
        DataOutputStream dos = null;
        try {
            fos = new FileOutputStream(pFile, false);
            dos = new DataOutputStream(fos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        i = 0;
        while (i <= n1) {
            xxx1[0] = b;
            xxx1[1] = a;
            xxx1[2] = m;

            xxx1[3] = (byte) (this.width & 0xFF);
            xxx1[4] = (byte) (this.width >> 8);

            lenx = 5;

            widthx = 0;
            space1 = 1; //开始默认全空
            space2 = 0; //尾部连续空列数
            while (widthx <= (this.width - 1)) {
                heightx = 0;
                int columnEmpty = 1;
                while (heightx <= 2) {
                    valuex = 0;
                    for (n2 = 0; n2 <= 7; n2++) { //8点列为一个字节
                        if ((i * 24 + heightx * 8 + n2) >= this.height) {
                            Color = 0xFFFFFF;
                        } else {
                            Color = this.bitmap.getPixel(widthx, i * 24 + heightx * 8 + n2) & 0xffffff;
                        }
                        valuex = valuex << 1;
                        if ((Color & 0xff0000) < 0x800000 && (Color & 0xff00) < 0x8000 && (Color & 0xff) < 0x80) {
                            valuex = valuex + 1;
                            space1 = 0;
                            space2 = 0;
                        }
                    }
                    xxx1[lenx] = (byte) valuex;
                    if (valuex != 0) {
                        columnEmpty = 0;
                    }
                    lenx++;
                    heightx++;
                }
                if (columnEmpty != 0) {
                    space2++;
                } else {
                    space2 = 0;
                }
                widthx++;
            }
            //压缩空格
            if (!(space1 != 0) && (space2 > 0)) {
                lenx -= (space2 * 3);
                xxx1[3] = (byte) ((this.width - space2) & 0xFF);
                xxx1[4] = (byte) ((this.width - space2) >> 8);
            }

            xxx1[lenx++] = '\r';
            xxx1[lenx++] = 27; //{ESC/POS换行打印命令，打印指定的点间距}
            xxx1[lenx++] = 0x4a;
            xxx1[lenx++] = 0x18; //24点间距
            if (dos != null) {
                try {
                    if (space1 == 0) {
                        dos.write(xxx1, 0, lenx);
                    } else {
                        dos.writeByte(27);
                        dos.writeByte(0x4a);
                        dos.writeByte(0x18);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            i++;

        }
        if (dos != null) {
            try {
                byteCount = dos.size();
                dos.flush();
                dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            if (fos != null) {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Size in bytes recorded by the last raster writer that had a stream to write to, or 0 if none
     * has run.
     */
    public int getByteCount() {
        return byteCount;
    }

    /**
     * Reflects the 420-column cap once toBitMatrixHalf has run on a wider image.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
