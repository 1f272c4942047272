/*
 * Paged list of online orders with pull-down refresh, pull-up paging, a filter screen and a detail
 * screen. OnlineOrderListPresenter fetches each page and calls refreshListView, which appends
 * results to mListItems and records the server total; pull-down clears the list and restarts at
 * page 1 first. Once the filter screen returns, its values are kept in options and every later
 * page request reuses them with only the page number changed. Returning from the detail screen
 * with an index removes that row.
 */
package com.sollaro.kt56.module.onlineorder;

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

import com.sollaro.kt56.adapter.OnlineOrderListAdapter;
import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.OnlineOrderBean;
import com.sollaro.kt56.module.ordermanagment.OrderScreening;
import com.sollaro.kt56.presenter.OnlineOrderListPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineOrderListActivity extends BaseActivity implements IOnlineOrderList {
	@Bind(R.id.title)
	MyTitleLayout title;
	@Bind(R.id.pull_refresh_list)
	PullToRefreshListView pullRefreshList;
	private ListView actualListView;
	private OnlineOrderListAdapter mAdapter;
	private List<OnlineOrderBean> mListItems;
	private OnlineOrderListPresenter onlineOrderListPresenter;

    /**
     * Filter parameters; null until the filter screen returns, which switches loadPage to the
     * map-based request.
     */
    Map<String, String> options;
    private int pageNo = 1;
    private int pageSize = 10;
	/**
	 * Total count reported by the last response; 0 is treated as unknown, so pulling up still asks
	 * for another page.
	 */
	private long total = 0;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_order_list);
		ButterKnife.bind(this);
		onlineOrderListPresenter = new OnlineOrderListPresenter(this);
		initView();
        initListener();
	}		
	
	protected void initView() {
		title.setTitle("网上订单");
		title.setRightText("筛选");
		title.setRightTextVisible(true);
		// BOTH enables the pull-down gesture (restart at page 1) and the pull-up gesture (next
		// page).
		pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);

		actualListView = pullRefreshList.getRefreshableView();
		mListItems =  new ArrayList<>();
		mAdapter = new OnlineOrderListAdapter(mListItems,this);
		actualListView.setAdapter(mAdapter);
		//加载列表数据
		onlineOrderListPresenter.loadDatas(pageNo, pageSize);
	}

    protected void initListener() {
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Clearing before the request matters because refreshListView appends rather than
				// replaces.
				mListItems.clear();
				mAdapter.notifyDataSetChanged();
				pageNo = 1;
				loadPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// More pages exist while the rows already requested fall short of total: with
				// pageSize 10 and total 25, pageNo 1 and 2 advance to 2 and 3, and at pageNo 3 (30
				// is not below 25) the end toast shows.
				if (total == 0 || pageNo * pageSize < total){
					pageNo++;
					loadPage();
				}else{
					ToolAlert.toastShort("已经加载到底部");
					// No request is made on this branch, so refreshListView won't close the
					// indicator; it is closed here after one second.
					pullRefreshList.postDelayed(new Runnable() {
						@Override
						public void run() {
							pullRefreshList.onRefreshComplete();
						}
					}, 1000);

				}


            }
        });
		title.setRightTextListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OnlineOrderListActivity.this, OrderScreening.class);
				startActivityForResult(intent,10002);
			}
		});
		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows are read at position minus one, so list position 0 is not an order; the
				// same shifted index travels as index so onActivityResult can remove that row.
				OnlineOrderBean m = mListItems.get(position-1);
				Bundle bundle = new Bundle();
				bundle.putSerializable("order", m);
				bundle.putInt("index", position-1);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.setClass(OnlineOrderListActivity.this, OnlineOrderRecordActivity.class);
				intent.putExtras(bundle);
				startActivityForResult(intent, 10001);
			}
		});
    }

	/**
	 * 加载第 pageNo 页: 筛选过时带着筛选条件
	 */
	private void loadPage() {
		if (options != null) {
			// Only the page entry changes; rows, site and filter fields stay as they were when the
			// filter was applied.
			options.put("page", pageNo + "");
			onlineOrderListPresenter.loadDatas(options);
		} else {
			onlineOrderListPresenter.loadDatas(pageNo, pageSize);
		}
	}

	/**
	 * 刷新网上订单列表
	 * @param orders
	 * @param total
     */
	@Override
	public void refreshListView(List<OnlineOrderBean> orders,long total){
		// total is stored even when orders is null, and the refresh indicator is closed on every
		// response.
		this.total = total;
		//刷新数据
		if (orders!=null){
			mListItems.addAll(orders);
			mAdapter.notifyDataSetChanged();
		}
		pullRefreshList.onRefreshComplete();

		//设置列表为空时显示的视图
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The empty view is inflated and set anew on every response.
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.ui_xlistview_empty, null);
		View tv = layout.findViewById(R.id.empty);
		pullRefreshList.setEmptyView(tv);
	}

	/**
	 * 删除订单
	 * @param position
     */
	@Override
	public void removeItem(int position){
		// position must lie within mListItems, otherwise remove throws IndexOutOfBoundsException.
		mListItems.remove(position);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * activty回调
	 * @param requestCode
	 * @param resultCode
	 * @param data
     */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data, as when a screen finishes without setting one, changes nothing.
		if(data==null){return;}

		if(requestCode == 10001) {
			//更新列表
			int index = data.getIntExtra("index", -1);
			// -1 is the default when the detail screen reports no row to remove.
			if (index != -1) {
				removeItem(index);
			}
		}else if(requestCode==10002){
			String shipper= data.getStringExtra("shiperPhone");
			String consigneename= data.getStringExtra("consigneename");
			String consigneephone= data.getStringExtra("consigneephone");
			String shippername= data.getStringExtra("shippername");
			String shipperphone= data.getStringExtra("shipperphone");
			String createtimee= data.getStringExtra("createtimee");
			String createtimes= data.getStringExtra("createtimes");

			// A fresh map replaces any earlier filter; extras that are missing are stored as null
			// values, and sitesCode comes from the logged-in user's site info.
			options = new HashMap<String,String>();
			options.put("page","1");
			options.put("shiperPhone",shipper);
			options.put("rows",pageSize + "");
			options.put("sitesCode",BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
			options.put("consigneeName",consigneename);
			options.put("consigneePhone",consigneephone);
			options.put("shipmentsName",shippername);
			options.put("shipmentsPhone",shipperphone);
			options.put("beginTime",createtimes);
			options.put("endTime",createtimee);
			// Resetting pageNo and clearing the list keeps later pull-up paging in step with the
			// new filter's first page.
			pageNo = 1;
			mListItems.clear();
			mAdapter.notifyDataSetChanged();
			onlineOrderListPresenter.loadDatas(options);
		}
	}
}
