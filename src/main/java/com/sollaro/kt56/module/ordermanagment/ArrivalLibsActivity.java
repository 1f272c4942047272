/*
 * Shows the arrival list for the logged-in user's site, paged ten rows at a time through
 * OrderManagementPresenter, which calls back into refreshListView to append rows and report the
 * total. pageNo, searchCode and total are shared by the refresh listeners, searchOn and onResume.
 * Each fresh load clears the list and resets pageNo to 1, while pulling up increments pageNo and
 * repeats the current search code. A scan result is trimmed to a 16-character order code and
 * passed to the presenter's getArrivalBean. Tapping a row opens ArrivalDetailActivtiy with that
 * row's bean.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.adapter.ArrivalAdapter;
import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.ArrivalBean;
import com.sollaro.kt56.presenter.OrderManagementPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.qr.CaptureActivity;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrivalLibsActivity extends BaseActivity implements IOrderManagement {

	@Bind(R.id.title)
	MyTitleLayout title;

	@Bind(R.id.pull_refresh_list)
	PullToRefreshListView pullRefreshList;

	@Bind(R.id.et_search_text)
	EditText et_search_text;

	private int pageNo = 1;
	private int pageSize = 10;
	/** 货号查询的条件；列出全部时为 null */
	private String searchCode;
	/**
	 * Total row count from the last response. It stays 0 until one arrives, which disables the
	 * end-of-list check in onPullUpToRefresh.
	 */
	private long total = 0;

	private ListView actualListView;
	private List<ArrivalBean> mListItems;
	private ArrivalAdapter mAdapter;// 简单的适配器

	private OrderManagementPresenter orderManagementPresenter;// 逻辑管理器

	/**
	 * Request code that ties scan to the matching branch in onActivityResult.
	 */
	private static final int SCANNING_REQUEST_CODE = 0x1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_arrivallibs);
		ButterKnife.bind(this);
		orderManagementPresenter = new OrderManagementPresenter(this);
		initView();
		initListener();
	}

	protected void initView() {

		title.setTitle("到货库");
		title.setRightText("筛选");
		title.setRightTextVisible(false);

		// BOTH enables pulling down to reload from page 1 and pulling up to fetch the next page.
		pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
		actualListView = pullRefreshList.getRefreshableView();
		mListItems = new ArrayList<>();
		// Every later change to mListItems in this class is followed by notifyDataSetChanged on
		// this adapter.
		mAdapter = new ArrivalAdapter(mListItems, this);
		actualListView.setAdapter(mAdapter);

	}

	protected void initListener() {

		// 下拉刷新与上拉加载更多
		pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull-down drops any active search: the list is emptied, searchCode is cleared
				// and page 1 is requested without the search parameter.
				mListItems.clear();
				mAdapter.notifyDataSetChanged();
				searchCode = null;
				pageNo = 1;
				Map<String, String> params = new HashMap<>();
				params.put("page", pageNo + "");
				params.put("rows", pageSize + "");
				params.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
				params.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
				orderManagementPresenter.loadArrivalDatas(params);

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

				// Stops once the pages already loaded cover total. With total 25, page 3 gives 30
				// >= 25 and ends, while page 2 gives 20 < 25 and requests page 3.
				if ((total != 0) && ((pageNo * pageSize) >= total)) {
					ToolAlert.toastShort("已经加载到底部");
					pullRefreshList.postDelayed(new Runnable() {
						public void run() {
							pullRefreshList.onRefreshComplete();
						}
					}, 1000);
				} else {
					pageNo++;
					Map<String, String> params = new HashMap<>();
					params.put("page", pageNo + "");
					params.put("rows", pageSize + "");
					params.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
					params.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
					// searchCode is null when no search is active, so the map then carries a null
					// value under this key.
					params.put("seach_arrivalLibraryList_short_order_code", searchCode);
					orderManagementPresenter.loadArrivalDatas(params);
				}
			}

		});

		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Positions are shifted by one before indexing mListItems, so list position 1
				// opens item 0.
				ArrivalBean bean = mListItems.get(position - 1);
				Bundle bundle = new Bundle();
				bundle.putSerializable("order", bean);
				overlay(ArrivalDetailActivtiy.class, bundle);

			}
		});
	}

	@Override
	public void refreshListView(List list, long total) {

		// Rows are appended, not replaced, so callers that start over clear mListItems before
		// requesting page 1.
		this.total = total;
		if (list != null) {
			mListItems.addAll(list);
			mAdapter.notifyDataSetChanged();
		}
		// Ends the pull animation whether or not rows arrived, since list may be null.
		pullRefreshList.onRefreshComplete();

		// The pull-to-refresh view takes the empty view into this window.
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		LinearLayout myLayout = (LinearLayout) inflater.inflate(R.layout.ui_xlistview_empty, null);

		View emptyView = myLayout.findViewById(R.id.empty);
		pullRefreshList.setEmptyView(emptyView);
	}

	@Override
	public void removeItem(int position) {
		// position indexes mListItems directly, without the one-row shift used on click.
		mListItems.remove(position);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
		case SCANNING_REQUEST_CODE:
			if (resultCode == RESULT_OK) {
				Bundle bundle = intent.getExtras();
				String orderCode = bundle.getString("ordercode");
				if (ToolString.isEmpty(orderCode)) {
					toast("获取运单号失败,请稍后再试！");
					return;
				}
				// The order code is the last 16 characters of the scanned code (the waybill's QR ends
				// with it), so shorter scans are rejected.
				if (ToolString.isEmpty(orderCode) || orderCode.length() < 16) {
					toast("获取运单号失败,请稍后再试！");
					return;
				}
				Map<String, String> map = new HashMap<>();
				// A 20-character scan becomes substring(4), its last 16 characters; exactly 16
				// characters pass through unchanged.
				map.put("orderCode", orderCode.substring(orderCode.length() - 16));
				map.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
				// The platform delivers activity results before resuming, so this runs before
				// onResume, and the list reload in onResume follows this lookup.
				orderManagementPresenter.getArrivalBean(map);

			}
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the foreground, including after the scanner or a detail screen closes,
		// discards the search and reloads page 1.
		mListItems.clear();
		mAdapter.notifyDataSetChanged();
		searchCode = null;
		pageNo = 1;
		Map<String, String> params = new HashMap<>();
		params.put("page", pageNo + "");
		params.put("rows", pageSize + "");
		params.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
		params.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
		orderManagementPresenter.loadArrivalDatas(params);
	}

	@OnClick({ R.id.btn_scan })
	void scan() {
		Intent intent = new Intent();
		intent.setClass(ArrivalLibsActivity.this, CaptureActivity.class);
		// CLEAR_TOP removes activities above an existing CaptureActivity in the task instead of
		// stacking a second one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, SCANNING_REQUEST_CODE);
	}

	@OnClick({ R.id.iv_search })
	void searchOn() {
		// The entered text is stored in searchCode only after the empty check, so a rejected
		// search leaves the previous search and list untouched.
		String orderCode = et_search_text.getText().toString();
		if (ToolString.isEmpty(orderCode)) {
			toast("请输入货号！");
			return;
		}
		pageNo = 1;
		mListItems.clear();
		mAdapter.notifyDataSetChanged();
		Map<String, String> map = new HashMap<>();
		map.put("page", pageNo + "");
		map.put("rows", pageSize + "");
		map.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
		map.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
		map.put("seach_arrivalLibraryList_short_order_code", orderCode);
		searchCode = orderCode;
		orderManagementPresenter.loadArrivalDatas(map);
	}
}
