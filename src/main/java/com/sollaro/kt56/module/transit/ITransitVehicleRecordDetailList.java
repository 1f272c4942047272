/*
 * Contract for the order-detail list screen: refreshListView receives one loaded page of detail
 * records with the overall total, and removeItem acts on one row by its index.
 */
package com.sollaro.kt56.module.transit;

import com.sollaro.kt56.app.IBaseView;
import com.sollaro.kt56.model.bean.VehicleRecordDetailBean;

import java.util.List;

/**
 * @ClassName: ITransitVehicleRecordDetailList
 * @Description: 子页面接口类
 */

public interface ITransitVehicleRecordDetailList extends IBaseView {

    void refreshListView(List<VehicleRecordDetailBean> lst, long total);

    void removeItem(int index);

}
