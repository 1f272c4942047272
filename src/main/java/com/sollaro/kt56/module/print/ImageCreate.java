package com.sollaro.kt56.module.print;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Paint.Style;
import android.graphics.Rect;

import com.sollaro.kt56.utils.ImageUtil;
import com.sollaro.kt56.utils.ToolString;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成标签图片辅助类
 */
public class ImageCreate {
	/**
	 * 格子
	 * @param page_weith 页面宽
	 * @param page_height 页面高
	 */
	public ImageCreate(int page_weith,int page_height){
		// The page size is kept, but the actual drawing bounds come from the bitmap created below.
		// Width and height must both be positive.
		this.page_weith=page_weith;
		this.page_height=page_height;
		// ARGB_4444 uses half the memory of ARGB_8888 per pixel. That is enough for black-on-white
		// label output.
		bitmap=Bitmap.createBitmap(page_weith, page_height, Config.ARGB_4444);
		// A new bitmap starts transparent, so it is filled white before anything is drawn on it.
		bitmap.eraseColor(Color.WHITE);//背景颜色
		canvas=new Canvas(bitmap);
		//新建一个画笔
		paint=new Paint();
		paint.setColor(Color.BLACK);//画笔颜色
	}
	/** 坐标X */
	private int table_x;
	/** 坐标Y */
	private int table_y;
	/** 总行数 */
	private int row;
	/** 总列数 */
	private int column;
	/** 行高 */
	private int[] hRow;
	/** 列宽 */
	private int[] wColumn;
	/** 总宽 */
	private int table_weith;
	/** 总高 */
	private int table_height;
	/** 线宽 */
	private int wLine;
	/** 当前行数 */
	private int nowRow;
	private int page_weith;
	private int page_height;
	private Bitmap bitmap;
	private Canvas canvas;
	private Paint paint;
	/** 顺时针旋转角度,90|180|0 */
	private int rotatAngle;
	/**
	 * 绘制一段文本<br>
	 * 坐标为这段文本的左上角
	 * @param x 坐标X
	 * @param y 坐标Y
	 * @param text 文本内容
	 * @param sizeText 文本大小
	 */
	public void drawText(int x,int y,String text,int sizeText){
		paint.setTextSize(sizeText);
		FontMetricsInt fontMetricsInt = paint.getFontMetricsInt(); //获得字体规格
		// Canvas.drawText takes a baseline, not a top edge. Adding the font's bottom descent plus
		// 5 moves the text down from the requested top coordinate.
		canvas.drawText(text, x, y+fontMetricsInt.bottom+5, paint);
	}
	/**
	 * 绘制一段文本<br>
	 * 坐标为这段文本的右上角
	 * @param x 坐标X
	 * @param y 坐标Y
	 * @param text 文本内容
	 * @param sizeText 文本大小
	 * @param wRect 矩形宽度
	 */
	public void drawText(int x,int y,String text,int sizeText,int wRect){
		paint.setTextSize(sizeText);
		FontMetricsInt fontMetricsInt = paint.getFontMetricsInt(); //获得字体规格
		Rect rect=new Rect();   //存放字符串的矩形坐标值
		paint.getTextBounds(text, 0, text.length(), rect);  //使用rect
		// Here x is the right edge. The measured text width is subtracted so the text ends at x.
		canvas.drawText(text, x-rect.width(), y+fontMetricsInt.bottom+5, paint);
	}
	/**
	 * 绘制一个矩形
	 * @param l 左上角坐标X
	 * @param t 左上角坐标Y
	 * @param w 宽
	 * @param h 高
	 */
	public void drawRectangle(int l,int t,int w,int h){
		// Switch to outline only, then restore FILL afterwards so later text is drawn solid.
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(wLine);
		canvas.drawRect(l, t, l+w, t+h, paint);
		paint.setStyle(Style.FILL);
	}
	/**
	 * 绘制一个指定属性的表格
	 * @param s 左上角坐标X
	 * @param y 左上角坐标Y
	 * @param r 总行数
	 * @param c 总列数
	 * @param h 行高
	 * @param l 列宽
	 * @param w 线宽
	 */
	public void drawTable(int s,int y,int r,int c,int[] h,int[] l,int w) {
		// Restart row counting so the next drawRow call fills the first row of this table.
		nowRow=0;
		//坐标
		table_x = s;
		table_y = y;
		//行列数
		row = r;
		column = c;
		//行，列宽
		hRow=h;
		wColumn=l;
		//计算总宽、总高
		table_weith=0;
		table_height=0;
		for (int i : l) {
			table_weith+=i;
		}
		for (int i : h) {
			table_height+=i;
		}
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(w);
		canvas.drawRect(s, y, table_weith+s, table_height+y, paint);
		int ny=table_y;
		// Only row-1 separators are drawn, because the outer rectangle forms the top and bottom
		// edges. h needs at least row-1 entries.
		for (int i = 0; i < row-1; i++) {
			ny+=h[i];
			canvas.drawLine(s, ny, table_weith+table_x, ny, paint);
		}
		paint.setStyle(Style.FILL);
	}
	/**
	 * 在表格中绘制一行
	 * @param strokeLeft 表格内行是否划分：false不划分，true划分
	 * @param columnText 单元格内容
	 * @param textSize 单元格内字体大小
	 * @param halign 水平对齐：1 左对齐,2 中对齐,3 右对齐
	 * @param valign 垂直对齐：1 顶对齐,2 中对齐,3 底对齐
	 */
	public void drawRow(boolean[] strokeLeft,String[] columnText,int[] textSize,int[] halign,int[] valign){
		// Extra calls after every row is filled draw nothing.
		if(nowRow>=row){
			return;
		}
		List<String> readyDraw=new ArrayList<String>();
		int nx=table_x;
		int ny=table_y;
		// The current row's top is table_y plus the heights of all rows already drawn.
		for (int i = 0; i < nowRow; i++) {
			ny+=hRow[i];
		}
		int nt=ny+hRow[nowRow];
		int ns=table_x;
		int nf=table_x;
		int ncurrent=0;
		for (int i = 0; i < wColumn.length; i++) {
			nx+=wColumn[i];
			// A false flag merges this column's width into the next cell. Text, size and alignment
			// arrays are indexed by cell (ncurrent), not by column. For example, strokeLeft
			// {false,true,true} with widths 50,30,20 gives two cells of 80 and 20.
			if(strokeLeft[i]){
				//绘制分割线
				nf+=wColumn[i];
				Rect rect=new Rect(ns, ny, nf, nt);
				// No divider after the last column, since the table border closes that edge.
				if(i<wColumn.length-1){
					canvas.drawLine(nx, ny, nx, nt, paint);
				}
				
				paint.setTextSize(textSize[ncurrent]);
				paint.setTextAlign(Align.LEFT);
				String currentText=columnText[ncurrent];
				// Text is wrapped to fit the cell width. A single resulting line gets full
				// alignment handling.
				String[] lines=ToolString.autoSplit(currentText, paint, rect.right-rect.left);
				FontMetricsInt fontMetricsInt = paint.getFontMetricsInt(); //获得字体规格
				if(lines.length==1){
					currentText=lines[0];
					int tx=0;
					int ty=0;
					switch (halign[ncurrent]) {
						case PrintComm.ALIGN_LEFT:
							Rect r1=new Rect();   //存放字符串的矩形坐标值
							paint.getTextBounds(currentText, 0, currentText.length(), r1);  //使用rect
							tx=rect.left;
							break;
						case PrintComm.ALIGN_CENTER:
							r1=new Rect();   //存放字符串的矩形坐标值
							paint.getTextBounds(currentText, 0, currentText.length(), r1);  //使用rect
							tx=rect.left+(rect.right-rect.left)/2-r1.width()/2;
							break;
						case PrintComm.ALIGN_RIGHT:
							r1=new Rect();   //存放字符串的矩形坐标值
							paint.getTextBounds(currentText, 0, currentText.length(), r1);  //使用rect
							tx=rect.right-r1.width();
							break;
					}
					switch (valign[ncurrent]) {
						case PrintComm.VALIGN_TOP:
							Rect r2=new Rect();   //存放字符串的矩形坐标值
							paint.getTextBounds(currentText, 0, currentText.length(), r2);  //使用rect
							// fontMetricsInt.top is negative. So rect.top-top puts the tallest
							// glyph flush with the cell top.
							ty=rect.top-fontMetricsInt.top;
							break;
						case PrintComm.VALIGN_MIDDLE:
							r2=new Rect();   //存放字符串的矩形坐标值
							paint.getTextBounds(currentText, 0, currentText.length(), r2);  //使用rect
							// Centres the line height (bottom-top) within the cell height, then
							// converts that to a baseline.
							ty=(rect.bottom-rect.top-fontMetricsInt.bottom+fontMetricsInt.top)/2+rect.top-fontMetricsInt.top;
							break;
						case PrintComm.VALIGN_BOTTOM:
							r2=new Rect();   //存放字符串的矩形坐标值
							paint.getTextBounds(currentText, 0, currentText.length(), r2);  //使用rect
							ty=rect.bottom-fontMetricsInt.bottom;
							break;
					}
					
					canvas.drawText(currentText, tx, ty, paint);
				}else{
					//多行文本：左对齐，按垂直对齐方式逐行绘制
					int left=rect.left;
					// Wrapped text is always left-aligned, and halign is ignored. Each line
					// advances by -top.
					switch (valign[ncurrent]) {
						case PrintComm.VALIGN_TOP: {
							int ly=rect.top-fontMetricsInt.top;
							for (String line : lines) {
								canvas.drawText(line, left, ly, paint);
								ly-=fontMetricsInt.top;
							}
							break;
						}
						case PrintComm.VALIGN_MIDDLE: {
							// The block height is the line height times the number of lines. It is
							// used to centre the whole block.
							int totalHeight=(fontMetricsInt.bottom-fontMetricsInt.top)*lines.length;
							int ly=rect.top+(rect.bottom-rect.top-totalHeight)/2-fontMetricsInt.top;
							for (String line : lines) {
								canvas.drawText(line, left, ly, paint);
								ly-=fontMetricsInt.top;
							}
							break;
						}
						case PrintComm.VALIGN_BOTTOM: {
							int ly=rect.bottom-(fontMetricsInt.bottom-fontMetricsInt.top)*lines.length-fontMetricsInt.top;
							for (String line : lines) {
								canvas.drawText(line, left, ly, paint);
								ly-=fontMetricsInt.top;
							}
							break;
						}
					}
				}
				ncurrent++;
				ns=nf;
			}else{
				//暂存列宽
				nf+=wColumn[i];
			}
		}
		nowRow++;
	}
	/**
	 * 设置打印结果顺时针旋转
	 * @param rotatAngle 角度：90|180|0
	 */
	public void setRotatAngle(int rotatAngle){
		this.rotatAngle=rotatAngle;
	}
	/**
	 * 绘制一个图
	 * @param map 图
	 * @param s 坐标X
	 * @param y 坐标Y
	 */
	public void drawImage(Bitmap map,float s,float y) {
		canvas.drawBitmap(map, s, y, paint);
	}
	/**
	 * 获取图
	 */
	public Bitmap getBitmap() {
		// A non-zero angle returns the result of ImageUtil.rotateBitmap. Angle 0 returns the
		// drawing bitmap itself.
		if(rotatAngle!=0){
			return ImageUtil.rotateBitmap(bitmap, rotatAngle);
		}
		return bitmap;
	}
	/**
	 * 释放图占用的内存
	 */
	public void recycleBitmap() {
		// Guards against recycling twice. After this the bitmap must not be drawn on or returned.
		if(bitmap!=null&&!bitmap.isRecycled()){
			bitmap.recycle();
		}
	}
}
