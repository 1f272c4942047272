/*
 * Lays out a grid of cells from a start point, row heights and column widths, then draws it one
 * row at a time through the graphicPrint passed in. makeTableCell must run first: it builds the
 * grid and resets the row cursor. Each drawTableRow call then merges cells as its flags ask, draws
 * the current row and advances the cursor. Every cell's border and text use the stored line width
 * and rotation flag.
 */
package rego.PrintLib.PrintOperation;

import rego.PrintLib.regoPrinter;

public class tablePrint {
	
	private class TableCell
	{
		private int _pos_x;
		private int _pos_y;
		private int _width;
		private int _height;
		private boolean _valid;
		
		public TableCell(int pos_x,int pos_y,int width,int height,boolean valid)
		{
			_pos_x = pos_x;
			_pos_y = pos_y;
			_width = width;
			_height = height;
			_valid = valid;
		}
		
		public int getPosX(){return _pos_x;}
		public int getPosY(){return _pos_y;}
		public int getWidth(){return _width;}
		public int getHeight(){return _height;}
		
		/**
		 * Widens this cell by the next one and marks that one invalid; it does nothing once this
		 * cell has itself been merged away.
		 */
		public void mergerCellWidth(TableCell nextcell)
		{
			if(_valid)
			{
				_width += nextcell._width;
				nextcell._valid = false;
			}
		}
	}
	
	private int mLine;
	private TableCell[][] mTableCell;
	
	private int mCurrenRow;
	private int mRow;
	private int mColumn;
	
	private boolean mRotate;
	
	private graphicPrint mgp;
	public tablePrint(graphicPrint gp,boolean rot)
	{
		mgp = gp;
		mRotate = rot;
		mTableCell = null;
		
		mCurrenRow = 0;
		mRow = 0;
		mColumn = 0;
	}
	
	// 创建表格
	public boolean makeTableCell(int pos_x,int pos_y,int row,int column,int[] row_h,int[] column_w,int table_w,int table_h,int line_width)
	{
		if(row == 0 || column == 0)
			return false;
		
		int[] _temp_h = row_h;
		// 如果没有提供单元格高度，判断表格总高度是否提供，如果有，则自动分配单元格高度
		if(row_h == null)
		{
			if(table_h == 0)
				return false;
			else
			{
				// Integer division drops the remainder: a table 100 high with 3 rows gets rows of
				// 33, so the grid is 99 high.
				_temp_h = new int[row];
				for (int i = 0; i < row; i++)
					_temp_h[i] = table_h/row;
			}
		}
		else if(row_h.length != row)
			return false;
		
		int[] _temp_w = column_w;
		// 如果没有提供列宽度，判断表格总宽度是否提供，如果有，则自动分配列宽度
		if(column_w == null)
		{
			if(table_w == 0)
				return false;
			else
			{
				_temp_w = new int[column];
				for (int i = 0; i < column; i++)
					_temp_w[i] = table_w/column;
			}
		}
		else if(column_w.length != column)
			return false;
		
		// A zero line width is drawn as 1.
		if(line_width == 0)
			line_width = 1;
		
		// A new table starts drawing at its first row.
		mCurrenRow = 0;
		mRow = row;
		mColumn = column;
		mLine = line_width;
		mTableCell = new TableCell[row][column];
		int _temp_x,_temp_y;
		_temp_y = pos_y;
		// Each cell starts where the previous column or row ends, so widths {50, 30} from x 10 put
		// the columns at 10 and 60.
		for (int r = 0; r < row; r++) {
			_temp_x = pos_x;
			for (int c = 0; c < column; c++) {
				mTableCell[r][c] = new TableCell(_temp_x, _temp_y, _temp_w[c], _temp_h[r], true);
				_temp_x += _temp_w[c];
			}
			_temp_y += _temp_h[r];
		}
		
		return true;
	}
	
	// flag数组包含关闭继续合并标志，title和fontsize对应表格中的一个元素
	public boolean drawTableRow(boolean[] flag,String[] title,int[] fontsize,regoPrinter.AlignType[] _fs_halign,regoPrinter.VAlignType[] _fs_valign)
	{
		// 合并列数应该和表格的列数相同
		if(flag.length != mColumn)
			return false;
		
		// 判断是否已经走到最后一行
		if(mCurrenRow == mRow)
			return false;
		
		int gra_cur = 0,gra_Mcolumn = 0;
		// A false flag merges the following cells up to and including the next true one. Flags
		// {false, true, true} draw cell 0 widened by cell 1, then cell 2 alone.
		for(int col = 0;col<mColumn;col++)
		{
			if(!flag[col])
			{
				gra_Mcolumn = col;
				// 合并到下一个标志为true的列，没有则合并到行尾
				for (int i = col+1; i < mColumn; i++) {
					mTableCell[mCurrenRow][gra_Mcolumn].mergerCellWidth(mTableCell[mCurrenRow][i]);
					col = i;
					if(flag[i])
					{
						break;
					}
				}
				
				// gra_cur counts drawn cells, so title, fontsize and both align arrays need one
				// entry per drawn cell; the example above uses entries 0 and 1.
				drawCell(mTableCell[mCurrenRow][gra_Mcolumn], title[gra_cur], fontsize[gra_cur], _fs_halign[gra_cur], _fs_valign[gra_cur]);
				gra_cur ++;
			}
			else
			{
				drawCell(mTableCell[mCurrenRow][col], title[gra_cur], fontsize[gra_cur], _fs_halign[gra_cur], _fs_valign[gra_cur]);
				gra_cur ++;
			}
		}
		
		// Once every row is drawn, later calls return false until makeTableCell builds a new
		// table.
		mCurrenRow ++;
		return true;
	}
	
	private boolean drawCell(TableCell tc,String title, int fontsize,regoPrinter.AlignType h_align,regoPrinter.VAlignType v_align)
	{
		int _begin_x = tc.getPosX();
		int _begin_y = tc.getPosY();
		int _end_x = _begin_x + tc.getWidth();
		int _end_y = _begin_y + tc.getHeight();
		mgp.DrawARectangle(_begin_x, _begin_y, _end_x, _end_y, mLine, false, mRotate);
		mgp.DrawText(_begin_x, _begin_y, _end_x, _end_y, title, fontsize, mRotate, h_align, v_align);
		return false;
	}
}
