/*
 * Contract for the dispatch-record list screen: refreshListView receives one loaded page of
 * records with the overall total, and removeItem acts on one row by its index.
 */
package com.sollaro.kt56.module.transit;

import com.sollaro.kt56.app.IBaseView;
import com.sollaro.kt56.model.bean.VehicleRecordBean;

import java.util.List;

/**
 * @ClassName: ITransitVehicleRecordList
 * @Description: 子页面接口类
 */

public interface ITransitVehicleRecordList extends IBaseView {

    void refreshListView(List<VehicleRecordBean> lst, long total);

    void removeItem(int index);

}
