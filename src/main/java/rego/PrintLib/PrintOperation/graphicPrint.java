/*
 * Draws lines, shapes, text and pictures onto an in-memory page bitmap and turns that page into a
 * byte stream of printer commands. The constructor sizes and whitens the page, and each Draw call
 * paints onto either the page canvas or, when isRotal is true, a separate block canvas that
 * createRotalBlock must set up first. All drawing shares the static bk_path, which every call
 * resets when done so the next shape starts empty. PrintBitmap first rotates the block and pastes
 * it onto the page, then thresholds every pixel to black or white and packs the rows into 24-dot
 * bands of bit-image commands.
 */
package rego.PrintLib.PrintOperation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import rego.PrintLib.regoPrinter;
import rego.PrintLib.regoPrinter.AlignType;
import rego.PrintLib.regoPrinter.VAlignType;

public class graphicPrint
{
	//背景画布
    public static Path bk_path;
    /**
     * Static, like bk_path, so every instance shares one page; each constructor call replaces it,
     * and FreeBmpMemroy sets it to null.
     */
    public static Bitmap bk_bmp;
    private Canvas bk_canvas;
    /**
     * Page size after alignment; kept for reference, because the drawing and printing code reads
     * the bitmap's own size.
     */
    private int bitWidth = 0;
    private int bitHeight = 0;
    // 元素块，用于旋转处理
    private Bitmap rt_bmpOrg;  // 需要旋转的图像数据的Bitmap
    /**
     * Rotated copy of rt_bmpOrg, rebuilt by joinBmp on every PrintBitmap call.
     */
    private Bitmap rt_bmp;    // 旋转后的图像Bitmap
    private Canvas rt_canvas; //需要旋转的画布
    /**
     * Top-left corner on the page where the rotated block's bounding box is pasted.
     */
    private int start_x, start_y;
    private Matrix matrix;  //旋转矩阵

    /**
     * @description 初始化拼图
     */
    public graphicPrint(int width, int height) {
        // Created before DrawBackGround runs, because DrawBackGround builds its rectangle in this
        // path.
        bk_path = new Path();
        //纸张实际宽度按 8 对齐
        bitWidth = (width + 7) / 8 * 8;
        //纸张实际高度按 24 对齐
        bitHeight = (height + 23) / 24 * 24;
        // Width rounds up to a multiple of 8 and height to a multiple of 24, which matches
        // PrintBitmap's 24-dot bands; for example 380 x 100 becomes (387/8)*8 = 384 by (123/24)*24
        // = 120.
        bk_bmp = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
        bk_canvas = new Canvas(bk_bmp);
        bk_canvas.drawColor(android.R.color.white);//设置背景颜色

        // Paints the whole aligned page with an opaque white fill so that unpainted pixels become
        // white dots in PrintBitmap rather than transparent ones.
        DrawBackGround(bitWidth, bitHeight); //绘制背景底
        rt_bmpOrg = null;
        rt_bmp = null;
        rt_canvas = null;
        start_x = 0;
        start_y = 0;
        matrix = null;
    }

    /**
     * @param_x,_y    创建的旋转块的开始坐标
     * @param width   创建的旋转块的宽度
     * @param height  创建的旋转块的高度
     * @param angle   创建的旋转块的旋转角度
     * @description 创建一个用于旋转的小块Bitmap
     */
    public boolean createRotalBlock(int _x, int _y, int width, int height, int angle) {
        //创建小块后，将小块上的图像旋转
        try {
            // Throws IllegalArgumentException when width or height is zero or negative, which the
            // method reports as false. A second call replaces the earlier block and its content.
            rt_bmpOrg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            start_x   = _x;
            start_y   = _y;

            matrix = new Matrix();
            // Stored now but applied only in joinBmp, so everything drawn with isRotal true is
            // turned by this angle when printed.
            matrix.postRotate(angle);

            // Every Draw call with isRotal true paints through this canvas, so it must exist
            // before such a call or that call fails with a NullPointerException.
            rt_canvas = new Canvas(rt_bmpOrg);
        } catch (IllegalArgumentException menException) {
            return false;
        }

        return true;
    }

    /**
     * @description 图片拼接
     */
    private void joinBmp() {
        if (rt_bmpOrg != null) {
            // With a rotation matrix, createBitmap returns a bitmap sized to the rotated bounding
            // box; a 100 x 40 block turned 90 degrees comes back 40 x 100, and its top-left corner
            // lands at start_x, start_y.
            rt_bmp = Bitmap.createBitmap(rt_bmpOrg, 0, 0, rt_bmpOrg.getWidth(), rt_bmpOrg.getHeight(), matrix, true);
            bk_canvas.drawBitmap(rt_bmp, start_x, start_y, null);
        }
    }

    /**
     * @description 画线段
     */
    public boolean DrawALine(int _x1, int _y1, int _x2, int _y2, int width, boolean isRotal) {
        Paint paint = new Paint();
        paint.setStrokeWidth(width);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);

        // Uses the shared path, so the reset at the end is needed; without it the next draw call
        // would paint this line again.
        bk_path.moveTo(_x1, _y1);
        bk_path.lineTo(_x2, _y2);

        if (isRotal) {
            rt_canvas.drawPath(bk_path, paint);
        } else {
            bk_canvas.drawPath(bk_path, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 画虚线
     */
    public boolean DrawADotLine(int _x1, int _y1, int _x2, int _y2, int x1, int y1, int x2, int y2, int width, float lineWith, boolean isRotal) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        //虚线的实线/空白长度数组，以及虚线的偏移量
        paint.setPathEffect(new DashPathEffect(new float[]{x1, y1, x2, y2}, lineWith));
        bk_path.moveTo(_x1, _y1);
        bk_path.lineTo(_x2, _y2);

        if (isRotal) {
            rt_canvas.drawPath(bk_path, paint);
        } else {
            bk_canvas.drawPath(bk_path, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 画圆
     */
    public boolean DrawACircle(int cx,
                               int cy,
                               int radius,
                               int width,
                               boolean fill,
                               boolean isRotal) {
        Paint paint = new Paint();
        paint.setStrokeWidth(width);
        paint.setColor(Color.BLACK);

        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }

        // One style covers both cases: FILL paints the disc, while STROKE draws a ring of the
        // given stroke width centred on the radius.
        bk_path.addCircle(cx, cy, radius, Path.Direction.CCW);

        if (isRotal) {
            rt_canvas.drawPath(bk_path, paint);
        } else {
            bk_canvas.drawPath(bk_path, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 填充背景
     */
    public boolean DrawBackGround(int width, int height) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        RectF rect = new RectF();
        rect.left = 0;
        rect.top = 0;
        rect.right = width;
        rect.bottom = height;
        // Called from the constructor with the aligned page size, so it whitens the full page; a
        // later call paints white over anything already drawn inside the rectangle.
        bk_path.addRect(rect, Path.Direction.CCW);
        bk_canvas.drawPath(bk_path, paint);

        bk_path.reset();
        return true;
    }

    /**
     * @description 画矩形框
     */
    public boolean DrawARectangle(int left,
                                  int top,
                                  int right,
                                  int bottom,
                                  int width,
                                  boolean fill,
                                  boolean isRotal) {
        Paint paint = new Paint();
        paint.setStrokeWidth(width);
        paint.setColor(Color.BLACK);

        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }

        RectF rect = new RectF();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        bk_path.addRect(rect, Path.Direction.CCW);

        if (isRotal) {
            rt_canvas.drawPath(bk_path, paint);
        } else {
            bk_canvas.drawPath(bk_path, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 画椭圆
     */
    public boolean DrawAOval(int left,
                             int top,
                             int right,
                             int bottom,
                             int width,
                             boolean fill,
                             boolean isRotal) {
        Paint paint = new Paint();
        paint.setStrokeWidth(width);
        paint.setColor(Color.BLACK);

        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }

        RectF rect = new RectF();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        bk_path.addOval(rect, Path.Direction.CCW);

        if (isRotal) {
            rt_canvas.drawPath(bk_path, paint);
        } else {
            bk_canvas.drawPath(bk_path, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 画文字
     */
    public boolean DrawText(int _x, int _y, String srcText, int fontsize, boolean isRotal) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(fontsize);
        paint.setStyle(Paint.Style.FILL);

        // The text follows a horizontal baseline placed fontsize - 12 pixels below _y and 2000
        // pixels long; glyphs past the end of the path are not drawn.
        bk_path.moveTo(_x, _y + fontsize - 12);
        bk_path.lineTo(_x + 2000, _y + fontsize - 12);

        if (isRotal) {
            rt_canvas.drawTextOnPath(srcText, bk_path, 0, 0, paint);
        } else {
            bk_canvas.drawTextOnPath(srcText, bk_path, 0, 0, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @param_x,_y,_x2,_y2 要写入文本框的位置
     * @param content   要写入的文本
     * @param fontsize  文字大小
     * @description 在指定的文本框内，按指定的对齐方式写文本
     */
    public boolean DrawText(int _x,
                            int _y,
                            int _x2,
                            int _y2,
                            String content,
                            int fontsize,
                            boolean isRotal,
                            regoPrinter.AlignType dir,
                            regoPrinter.VAlignType bottom) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(fontsize);
        paint.setStyle(Paint.Style.FILL);
        Rect rect = new Rect();
        // Measures the inked height of the whole string, not the font size, and every line below
        // is spaced by this value plus 3 pixels.
        paint.getTextBounds(content, 0, content.length(), rect);
        int txt_fontsize = rect.height();

        String srcText[] = null;
        int txt_width[] = null;

        // Explicit newlines split the text into separate lines first; each line is then wrapped on
        // its own to fit the box.
        if (content.indexOf("\n") != -1) {
            srcText = content.split("\n");
            txt_width = new int[srcText.length];
    	} else {
            srcText = new String[1];
            srcText[0] = content;
            txt_width = new int[1];
        }

        //内容能显示的宽度
        ArrayList<String> srcText2 = new ArrayList<String>();
        int rect_Width = _x2 - _x;
        // The 3-pixel margin matches the left and right offsets used when placing lines. For
        // example, a box from x 10 to 113 leaves 100 pixels for text.
        rect_Width -= 3; //减去 3 个像素的边距

        for (int i = 0; i < srcText.length; i++) {
            paint.getTextBounds(srcText[i], 0, srcText[i].length(), rect);

            //每一行的宽度
            txt_width[i] = rect.width();

            // The integer quotient is non-zero only when the line is at least as wide as the
            // available width, and it estimates how many breaks to make. A 250-pixel line in 100
            // pixels gives breakTime 2.
            if (txt_width[i] / rect_Width > 0) {
                int orgLen = 0;
                int curLen = 1;
                int breakTime = txt_width[i] / rect_Width;

                for (curLen = 1; curLen < srcText[i].length(); curLen++) {
                    // Measures the text from the current line start to curLen. When that passes
                    // the width, the line is cut two characters before curLen, and the next line
                    // starts at the cut.
                    paint.getTextBounds(srcText[i], orgLen, curLen, rect);

                    if (rect.width() > rect_Width) {
                        srcText2.add(srcText[i].substring(orgLen, curLen - 2));
                        breakTime--;

                        // Once the expected number of breaks is used up, the rest of the source
                        // line goes out whole as the last piece, even if it is still wide.
                        if (breakTime == 0) {
                            srcText2.add(srcText[i].substring(curLen - 2, srcText[i].length()));
                            break;
                        }

                        orgLen = curLen - 2;
                    }
                }
                // A line that never overflowed, or broke fewer times than expected, keeps its tail.
                if (breakTime > 0) {
                    srcText2.add(srcText[i].substring(orgLen));
                }
            } else {
                srcText2.add(srcText[i]);
            }
        }

        int moveBlank_x = 0;
        int moveBlank_y = 0;
        // Number of lines still to come after the current one; it goes down by one per line and is
        // 0 on the last line.
        int writeCnt = srcText2.size() - 1;
        int lineIndex = 0;
        AlignType putxtLine = dir;
        VAlignType putxtBottom = bottom;

        for (String text : srcText2) {
            // Every line except the last is placed left-aligned, and a bottom alignment becomes
            // middle for it. Only the final line uses the caller's alignment exactly.
            if (writeCnt > 0) {
                putxtLine = AlignType._AT_LEFT;

                if (putxtBottom == VAlignType._VT_BOTTOM) {
                    putxtBottom = VAlignType._VT_MIDDLE;
                }
            }

            if (putxtLine == AlignType._AT_LEFT) {
                moveBlank_x = 3;
                moveBlank_x += _x;
            } else if (putxtLine == AlignType._AT_CENTER) {
                // Centres using the measured width of the source line at lineIndex. For a box
                // 10..113 and width 50, x is (113 + 10 - 50) / 2 = 36.
                moveBlank_x = (_x2 + _x - txt_width[lineIndex]) / 2;
            } else if (putxtLine == AlignType._AT_RIGHT) {
                moveBlank_x = _x2 - txt_width[lineIndex] - 3;
            }

            if (putxtBottom == VAlignType._VT_TOP) {
                // Values here are text baselines. With top alignment the first baseline sits one
                // text height plus 3 pixels below _y.
                moveBlank_y = txt_fontsize + 3;
                moveBlank_y += _y;
            } else if (putxtBottom == VAlignType._VT_MIDDLE) {
                // Middle alignment raises the baseline by half a line for each line still to come,
                // so the block stays centred. For a box y 0..100, height 20 and one line, the
                // baseline is (100 + 0 + 20) / 2 = 60.
                moveBlank_y = (_y2 + _y + txt_fontsize - writeCnt * txt_fontsize) / 2;
            } else if (putxtBottom == VAlignType._VT_BOTTOM) {
                // Bottom alignment puts the last baseline half a text height plus 3 pixels above
                // _y2, and raises earlier lines by one height for each line still to come.
                moveBlank_y = _y2 - txt_fontsize / 2 - 3 - writeCnt * txt_fontsize;
            }

            if (isRotal) {
                rt_canvas.drawText(text, moveBlank_x, moveBlank_y, paint);
            } else {
                bk_canvas.drawText(text, moveBlank_x, moveBlank_y, paint);
            }

            // Moving both box edges down by one line step lets the next iteration reuse the same
            // formulas for its own line.
            _y += txt_fontsize + 3;
            _y2 += txt_fontsize + 3;
            writeCnt--;
            lineIndex++;
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 画图片
     */
    public boolean DrawPicture(String filepath, int dest_x, int dest_y, boolean isRotal) {
        // decodeFile returns null for a file it cannot decode: nothing is drawn.
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        if (bitmap == null) {
            return false;
        }
        Paint paint = new Paint();

        if (isRotal) {
            rt_canvas.drawBitmap(bitmap, dest_x, dest_y, paint);
        } else {
            bk_canvas.drawBitmap(bitmap, dest_x, dest_y, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 画图片
     */
    public boolean DrawPicture(InputStream is, int dest_x, int dest_y, boolean isRotal) {
        // decodeStream returns null when the data cannot be decoded, and the method then draws
        // nothing. The stream is not closed here, so closing it is left to the caller.
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        if (bitmap == null) {
            return false;
        }
        Paint paint = new Paint();

        if (isRotal) {
            rt_canvas.drawBitmap(bitmap, dest_x, dest_y, paint);
        } else {
            bk_canvas.drawBitmap(bitmap, dest_x, dest_y, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 画图片
     */
    public boolean DrawPicture(Bitmap dib, int dest_x, int dest_y, boolean isRotal) {
        // No null check is done, unlike the other two overloads, so dib must be a valid bitmap.
        Bitmap bitmap = dib;
        Paint paint = new Paint();

        if (isRotal) {
            rt_canvas.drawBitmap(bitmap, dest_x, dest_y, paint);
        } else {
            bk_canvas.drawBitmap(bitmap, dest_x, dest_y, paint);
        }

        bk_path.reset();
        return true;
    }

    /**
     * @description 位图打印
     */
    public byte[] PrintBitmap() {
        // Rotated content is only pasted onto the page here. Each call pastes it again at the same
        // place, and drawing is opaque, so a repeat call paints the same pixels over themselves.
        joinBmp(); //图片拼接

        if (bk_bmp != null) {
            int[][] iBmpArray = null;
            int bitmapH = bk_bmp.getHeight();
            int bitmapW = bk_bmp.getWidth();
            int bitmapHPl = (bitmapH + 23) / 24;
            // Rows are rounded up to whole 24-row bands. Any padding rows stay 0, which means no
            // dot, although the constructor's height alignment normally leaves none.
            iBmpArray = new int[bitmapHPl * 24][bitmapW];

            for (int x = 0; x < bitmapW; x++) {
                for (int y = 0; y < bitmapH; y++) {
                    int color = bk_bmp.getPixel(x, y);
                    int r = (color & 0x00FF0000) >> 16;
                    int g = (color & 0x0000FF00) >> 8;
                    int b = (color & 0x000000FF);
                    // Uses the common 0.3 / 0.59 / 0.11 luminance weights. A grey of 95 or below
                    // becomes 1, a black dot; pure red (255, 0, 0) gives 76 and prints black.
                    int grey = (int) (((float) r) * 0.3 + ((float) g) * 0.59 + ((float) b) * 0.11);
                    iBmpArray[y][x] = grey > 95 ? 0 : 1;
                }
            }

            //以下数据位图的打印数据生成
            int nDataSize = 0;
            ArrayList<byte[]> aList = new ArrayList<byte[]>();
            final byte B_LINE[] = {0x0A}; /* Print and line feed */
            // Line spacing is set to zero up front so that the line feed after each band adds no
            // extra gap, and the bands join without white strips.
            final byte B_SPACE_24[] = {0x1B, 0x33, 0x00}; /* Set line spacing */
            final byte B_SPACE_NORMAL[] = {0x1B, 0x32}; /* 恢复默认行间距 */
            byte B_SPACE_LESS_24[] = {0x1B, 0x4A, 0x00}; /* 打印并走纸 */
            // Reused for every band. This works because getOnedim4Twodim copies the needed columns
            // into a new array before the next band overwrites it.
            byte B_BitMap[][] = new byte[3][bitmapW]; /* 一个 24 点行的位图数据 */
            aList.add(B_SPACE_24);
            nDataSize += B_SPACE_24.length;

            for (int indexY = 0; indexY < bitmapHPl; indexY++) {
                //每 24 点行的每一列打包成 3 个字节
                for (int x = 0; x < bitmapW; x++) {
                    // Row 0 of each byte group is the most significant bit, so the top pixel of
                    // each group of 8 sits in bit 7 of its byte.
                    B_BitMap[0][x] = GetHex(iBmpArray[indexY * 24 + 0][x], iBmpArray[indexY * 24 + 1][x], iBmpArray[indexY * 24 + 2][x], iBmpArray[indexY * 24 + 3][x], iBmpArray[indexY * 24 + 4][x], iBmpArray[indexY * 24 + 5][x], iBmpArray[indexY * 24 + 6][x], iBmpArray[indexY * 24 + 7][x]);
                    B_BitMap[1][x] = GetHex(iBmpArray[indexY * 24 + 8][x], iBmpArray[indexY * 24 + 9][x], iBmpArray[indexY * 24 + 10][x], iBmpArray[indexY * 24 + 11][x], iBmpArray[indexY * 24 + 12][x], iBmpArray[indexY * 24 + 13][x], iBmpArray[indexY * 24 + 14][x], iBmpArray[indexY * 24 + 15][x]);
                    B_BitMap[2][x] = GetHex(iBmpArray[indexY * 24 + 16][x], iBmpArray[indexY * 24 + 17][x], iBmpArray[indexY * 24 + 18][x], iBmpArray[indexY * 24 + 19][x], iBmpArray[indexY * 24 + 20][x], iBmpArray[indexY * 24 + 21][x], iBmpArray[indexY * 24 + 22][x], iBmpArray[indexY * 24 + 23][x]);
                }

                // Blank columns on the right are cut from the command. If a band has no dots at
                // all, emptyX equals bitmapW and only a paper feed is sent.
                int emptyX = getEmptyWidth(B_BitMap, 3, bitmapW);

                if ((bitmapW - emptyX) == 0) {
                    // The same three-byte array is added for every blank band, always holding 24,
                    // so the paper moves by one band height without printing.
                    B_SPACE_LESS_24[2] = 24;
                    nDataSize += B_SPACE_LESS_24.length;
                    aList.add(B_SPACE_LESS_24);

                    continue;
                }

                int printLen = (bitmapW - emptyX);
                // The column count is sent low byte then high byte after the mode byte 33. For
                // example 300 columns gives 44 and 1, followed by 3 * 300 = 900 data bytes.
                byte B_PRINT_IMG[] = {0x1B, 0x2A, 33, (byte) (printLen % 256), (byte) (printLen / 256)};
                byte B_BitMapData[] = getOnedim4Twodim(B_BitMap, 3, printLen);

                if (B_BitMapData == null) {
                    continue;
                }

                // nDataSize keeps a running total of every array added to aList, so the final
                // buffer is exactly the size of all the pieces joined in order.
                nDataSize += (B_PRINT_IMG.length + B_BitMapData.length + B_LINE.length);
                aList.add(B_PRINT_IMG);
                aList.add(B_BitMapData);
                aList.add(B_LINE);
            }

            aList.add(B_SPACE_NORMAL);
            nDataSize += B_SPACE_NORMAL.length;
            int nIndex = 0;
            byte B_BitMapCmd[] = new byte[nDataSize];

            for (byte[] tmpData : aList) {
                for (int indexY = 0; indexY < tmpData.length; indexY++) {
                    B_BitMapCmd[nIndex] = tmpData[indexY];
                    nIndex++;
                }
            }

            return B_BitMapCmd;
        } else {
            return null;
        }
    }

    /**
     * @description :释放BMP的缓存
     */
    public boolean FreeBmpMemroy() {
        // Returns true only when both the rotation block and the page bitmap existed and were
        // recycled. After this call the page is null, and PrintBitmap returns null until a new
        // instance is built.
        boolean isFreeMem = false;
        regoPrinter.printDebug("graPhicPrint::FreeBmpMemroy invoke");

        if (rt_bmpOrg != null) {
            rt_bmpOrg.recycle();
            rt_bmpOrg = null;
            isFreeMem = true;
            regoPrinter.printDebug("graPhicPrint::FreeBmpMemroy rt_bmpOrg success");
        }

        if (bk_bmp != null) {
            bk_bmp.recycle();
            bk_bmp = null;
            regoPrinter.printDebug("graPhicPrint::FreeBmpMemroy bk_bmp success");
        } else {
            isFreeMem = false;
        }

        System.gc();
        return isFreeMem;
    }

    /**
     * @param B_BitMap:BitMap 位图数据的二维数组，height  B_BitMap二维数组的高度  width
     *                       B_BitMap二维数组宽度
     * @return 右侧空白列的数量
     * @description :计算位图右侧的空白宽度
     */
    private int getEmptyWidth(byte B_BitMap[][], int height, int width) {
        int printLen = 0;

        // Scans from the right edge inward and stops at the first column where any of the band's
        // three bytes is non-zero. An all-blank band returns width.
        for (int indexX = width - 1; indexX >= 0; indexX--) {
            boolean emptyRectWidth = true;

            for (int indexY = 0; indexY < height; indexY++) {
                if (B_BitMap[indexY][indexX] != 0) {
                    emptyRectWidth = false;
                    break;
                }
            }

            if (!emptyRectWidth) {
                break;
            }

            printLen++;
        }

        return printLen;
    }

    /**
     * @param B_BitMap:图像的打印数据的二维数组， height  B_BitMap二维数组的高度(固定为3))
     *                       width  需要打印的图片宽度
     * @description :将二维位图数据按列转换为一维数组
     */
    private byte[] getOnedim4Twodim(byte B_BitMap[][], int height, int width) {
        // Bytes are laid out column by column, three per column, top byte first, which is the
        // order the bit-image data needs after B_PRINT_IMG.
        byte[] printData = new byte[height * width];
        int nIndex = 0;

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                printData[nIndex] = B_BitMap[y][x];
                nIndex++;
            }
        }

        return printData;
    }

    /**
     * @description :将投射出的bitmap保存为图片
     */
    public void saveBitmap(Bitmap bmp,
                           String filepath) throws IOException {
        // The path is joined to the external storage directory with no separator added, so
        // filepath has to begin with one.
        File f = new File(Environment.getExternalStorageDirectory() + filepath);

        FileOutputStream fOut = null;

        try {
            f.createNewFile();
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fOut = null;
        } catch (IOException e) {
            e.printStackTrace();
            fOut = null;
        }

        // Open failures are only printed, and the method then returns without writing; the throws
        // clause is never reached by this code.
        if (fOut == null) {
            return;
        }

        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);

        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs eight dot values into one byte, with data1 as the most significant bit; any value
     * other than 1 counts as 0. For example 1,0,0,0,0,0,0,1 becomes "10000001", which is 129 and
     * is stored as the byte -127.
     */
    private byte GetHex(int data1,
                        int data2,
                        int data3,
                        int data4,
                        int data5,
                        int data6,
                        int data7,
                        int data8) {
        String binstrtmp;
        binstrtmp = ((data1 == 1) ? "1" : "0");
        binstrtmp += ((data2 == 1) ? "1" : "0");
        binstrtmp += ((data3 == 1) ? "1" : "0");
        binstrtmp += ((data4 == 1) ? "1" : "0");
        binstrtmp += ((data5 == 1) ? "1" : "0");
        binstrtmp += ((data6 == 1) ? "1" : "0");
        binstrtmp += ((data7 == 1) ? "1" : "0");
        binstrtmp += ((data8 == 1) ? "1" : "0");

        return (byte) Integer.parseInt(binstrtmp, 2);
    }
}
