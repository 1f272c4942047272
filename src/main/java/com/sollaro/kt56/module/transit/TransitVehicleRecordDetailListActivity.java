/*
 * Shows a paged, pull-to-refresh list of orders for the record whose code arrives in the intent,
 * and opens the transit screen for a tapped order whose receive_status is neither empty nor "1".
 * The code is read before initView, so every load it passes to the presenter (first, reload or
 * next page) is filtered by it. Paging works as in the record list: refreshListView appends pages,
 * pulling down restarts at page 1, and pulling up advances until pageNo * pageSize reaches total.
 * A result carrying an index marks that order's receive_status as "1" instead of reloading, and
 * finish always returns result code 10002.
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

import com.sollaro.kt56.adapter.TransitVehicleRecordDetailAdapter;
import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.model.bean.VehicleRecordDetailBean;
import com.sollaro.kt56.presenter.TransitVehicleRecordDetailPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: TransitVehicleRecordDetailListActivity
 * @Description: 中转列表页面--订单列表
 */
public class TransitVehicleRecordDetailListActivity extends BaseActivity implements ITransitVehicleRecordDetailList {

    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListView actualListView;

    private TransitVehicleRecordDetailAdapter mAdapter;
    private List<VehicleRecordDetailBean> mListItems;

    /**
     * Record code from the intent extra "code". It is null if the extra is absent and is passed
     * unchanged to every loadDatas call.
     */
    private String code;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * total is 0 until the first reply, and while it is 0 every pull-up requests another page.
     */
    private long total = 0;

    private TransitVehicleRecordDetailPresenter transitVehicleRecordDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit_vehicle_record_detail_list);
        ButterKnife.bind(this);
        transitVehicleRecordDetailPresenter = new TransitVehicleRecordDetailPresenter(this);

        Intent intent = getIntent();
        code = intent.getStringExtra("code");

        initView();
        initListener();
    }

    protected void initView() {
        title.setTitle("中转接单");
        // BOTH enables the pull-down gesture (reload) and the pull-up gesture (next page).
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);

        // 获取实际列表
        actualListView = pullRefreshList.getRefreshableView();

        mListItems = new ArrayList<VehicleRecordDetailBean>();
        mAdapter = new TransitVehicleRecordDetailAdapter(mListItems, this);
        actualListView.setAdapter(mAdapter);

        //获取数据
        transitVehicleRecordDetailPresenter.loadDatas(pageNo, pageSize,code);
    }


    protected void initListener() {
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Do work to refresh the list here.
                mListItems.clear();
                // The list is emptied first because refreshListView only appends, so page 1 would
                // otherwise follow the old rows.
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                transitVehicleRecordDetailPresenter.loadDatas(pageNo, pageSize, code);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Do work to refresh the list here.
                if (total != 0 && pageNo * pageSize >= total) {
                    // For example, pageNo 3, pageSize 10 and total 25 give 30 >= 25, so no request
                    // is made.
                    ToolAlert.toastShort("已经加载到底部");
                    // Without a load, refreshListView never runs, so the pull-up state is ended
                    // here after one second.
                    pullRefreshList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullRefreshList.onRefreshComplete();
                        }
                    }, 1000);
                } else {
                    pageNo++;
                    transitVehicleRecordDetailPresenter.loadDatas(pageNo, pageSize, code);
                }
            }
        });
        actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position counts one more than the row's index in mListItems, so position 1 maps
                // to element 0.
                int index = position - 1;
                VehicleRecordDetailBean record = mListItems.get(index);
                //跳转到中转业务页面
                if (ToolString.isEmpty(record.getReceive_status()) || "1".equals(record.getReceive_status())) {
                    // An order whose receive_status is empty or "1" only gets a toast and opens
                    // nothing. removeItem writes "1" after a result, so a handled order is refused
                    // from then on.
                    toast(R.string.transit_already);
                    return;
                }
                Bundle data = new Bundle();
                data.putSerializable("order", record);
                // onActivityResult reads an "index" extra from the returned data to update this
                // same row.
                data.putInt("index", index);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.setClass(TransitVehicleRecordDetailListActivity.this, TransitRecordActivity.class);
                intent.putExtras(data);
                startActivityForResult(intent, 10001);
            }
        });
    }

    @Override
    public void refreshListView(List<VehicleRecordDetailBean> lst, long total) {
        // total is overwritten on every reply, even when lst is null, and drives the end check in
        // onPullUpToRefresh.
        this.total = total;
        // 加载新数据
        if (lst != null) {
            // Appended after earlier pages. A null lst adds nothing but still ends the refresh
            // state below.
            mListItems.addAll(lst);
            mAdapter.notifyDataSetChanged();
        }
        // 刷新显示完成
        pullRefreshList.onRefreshComplete();

        //当列表长度为0时，使其单独显示一行，如没有网络时
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.ui_xlistview_empty, null);
        View emptyView = view.findViewById(R.id.empty);
        // As in the record list, the empty view is replaced on every reply.
        pullRefreshList.setEmptyView(emptyView);
    }

    public void removeItem(int index) {
        // The row is kept and only its receive_status becomes "1", which makes onItemClick refuse
        // it. index must be within mListItems, or get throws IndexOutOfBoundsException.
        mListItems.get(index).setReceive_status("1");
        mAdapter.notifyDataSetChanged();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of request 10001 that carry data are used, and resultCode is not checked. A
        // missing "index" extra yields -1 and leaves the list untouched, and nothing is reloaded.
        if (requestCode == 10001 && data != null) {
            int index = data.getIntExtra("index", -1);
            if (index != -1) {
                removeItem(index);
            }
        }
    }
    /**
     * setResult runs before super.finish so that the code reaches the calling screen.
     */
    @Override
    public void finish() {
        // The calling screen reloads on any result regardless of this code.
        setResult(10002);
        super.finish();
    }
}
