/*
 * View contract the online-order presenter reports to: one call delivers a page of orders with the
 * server total, the other removes a row by index.
 */
package com.sollaro.kt56.module.onlineorder;

import com.sollaro.kt56.app.IBaseView;
import com.sollaro.kt56.model.bean.OnlineOrderBean;

import java.util.List;

public interface IOnlineOrderList extends IBaseView {
    /**
     * 获取订单列表成功
     * @param mListItems
     */
    void refreshListView(List<OnlineOrderBean> mListItems,long total);

    /**
     * 删除订单
     * @param index
     */
    void removeItem(int index);
}
