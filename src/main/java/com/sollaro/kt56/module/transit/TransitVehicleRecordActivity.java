/*
 * Shows a paged, pull-to-refresh list of vehicle dispatch records and opens the order list of a
 * tapped record. onCreate binds the views and creates the presenter with this activity as its
 * view, then initView sets the adapter over mListItems and asks for page 1. The presenter answers
 * through refreshListView, which appends the page and stores the total. Pulling down clears the
 * list and restarts at page 1, and pulling up asks for the next page until pageNo * pageSize
 * reaches total. Any result from the opened screen reloads the list from page 1.
 */
package com.sollaro.kt56.module.transit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollaro.kt56.adapter.TransitVehicleRecordAdapter;
import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.model.bean.VehicleRecordBean;
import com.sollaro.kt56.presenter.TransitVehicleRecordPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: TransitVehicleRecordActivity
 * @Description: 中转列表页面--车辆派车记录
 */
public class TransitVehicleRecordActivity extends BaseActivity implements ITransitVehicleRecordList {

    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListView actualListView;

    private TransitVehicleRecordAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; each change to it is followed by notifyDataSetChanged.
     */
    private List<VehicleRecordBean> mListItems;

    /**
     * Paging state: pageNo is the last page asked for, starting at 1, and total is the count last
     * passed to refreshListView, 0 before any reply.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private long total = 0;

    TransitVehicleRecordPresenter transitVehicleRecordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit_vehicle_record_list);
        ButterKnife.bind(this);
        // The presenter must exist before initView, which issues the first load through it.
        transitVehicleRecordPresenter = new TransitVehicleRecordPresenter(this);
        initView();
        initListener();
    }

    protected void initView() {
        title.setTitle("中转接单");
        // BOTH enables the pull-down gesture (reload) and the pull-up gesture (next page), which
        // are handled in initListener.
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);

        // 获取实际列表
        actualListView = pullRefreshList.getRefreshableView();

        mListItems = new ArrayList<VehicleRecordBean>();
        mAdapter = new TransitVehicleRecordAdapter(mListItems, this);
        actualListView.setAdapter(mAdapter);

        //获取数据
        transitVehicleRecordPresenter.loadDatas(pageNo, pageSize);
    }

    protected void initListener() {
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Do work to refresh the list here.
                mListItems.clear();
                // The list is emptied before page 1 is requested because refreshListView only
                // appends; otherwise the old rows would stay in front of the new ones.
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                transitVehicleRecordPresenter.loadDatas(pageNo, pageSize);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Do work to refresh the list here.
                if (total != 0 && pageNo * pageSize >= total) {
                    // Reached when total is known and the pages already asked for cover it. For
                    // example, pageNo 2, pageSize 10 and total 20 give 20 >= 20. With total 25 the
                    // else branch asks for page 3, and total 0 always goes to the else branch.
                    ToolAlert.toastShort("已经加载到底部");
                    // No load is issued on this path, so refreshListView will not end the pull-up
                    // state; it is ended here after one second.
                    pullRefreshList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullRefreshList.onRefreshComplete();
                        }
                    }, 1000);
                } else {
                    // pageNo is advanced before the request so the presenter receives the next
                    // page number.
                    pageNo++;
                    transitVehicleRecordPresenter.loadDatas(pageNo, pageSize);
                }
            }
        });
        actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is one higher than the record's index in mListItems, so the first
                // record row, at position 1, maps to element 0.
                VehicleRecordBean record = mListItems.get(position - 1);
                Bundle data = new Bundle();
                data.putString("code", record.getCode());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.setClass(TransitVehicleRecordActivity.this, TransitVehicleRecordDetailListActivity.class);
                intent.putExtras(data);
                // Request code 10001; onActivityResult reloads on any returned result regardless
                // of request or result code.
                startActivityForResult(intent, 10001);
            }
        });

    }

    @Override
    public void refreshListView(List<VehicleRecordBean> lst, long total) {
        // total is overwritten on every reply, even when lst is null, and drives the end check in
        // onPullUpToRefresh.
        this.total = total;
        // 加载新数据
        if (lst != null) {
            // Rows are appended after earlier pages; the callers that start over clear mListItems
            // first. A null lst adds nothing but still reaches onRefreshComplete below, so a
            // failed load also ends the refresh state.
            mListItems.addAll(lst);
            mAdapter.notifyDataSetChanged();
        }
        // 刷新显示完成
        pullRefreshList.onRefreshComplete();

        //当列表长度为0时，使其单独显示一行，如没有网络时
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, and only its child with id empty is used as the
        // list's empty view.
        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.ui_xlistview_empty, null);
        View emptyView = view.findViewById(R.id.empty);
        // A fresh one is set on every refresh; the pull-to-refresh view takes it into this window.
        pullRefreshList.setEmptyView(emptyView);
    }

    public void removeItem(int index) {
        // index must lie in 0..size-1, or remove throws IndexOutOfBoundsException; the rows after
        // it shift up by one.
        mListItems.remove(index);
        mAdapter.notifyDataSetChanged();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, from any request and even with null data, empties the list and
        // reloads it from page 1.
        mListItems.clear();
        mAdapter.notifyDataSetChanged();
        pageNo = 1;
        transitVehicleRecordPresenter.loadDatas(pageNo, pageSize);
    }
}
