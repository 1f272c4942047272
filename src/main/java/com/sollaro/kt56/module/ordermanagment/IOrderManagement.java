/*
 * Callback view a presenter uses to append fetched rows with a total, or to remove one row.
 */
package com.sollaro.kt56.module.ordermanagment;

import com.sollaro.kt56.app.IBaseView;

import java.util.List;

public interface IOrderManagement extends IBaseView {

	public void refreshListView(List list, long total);

	public void removeItem(int position);
}
