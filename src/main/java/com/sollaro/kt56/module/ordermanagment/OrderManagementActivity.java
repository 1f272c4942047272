/*
 * Lists the user's orders ten per page through OrderManagementPresenter, by default for a single
 * day chosen in a date picker and shown as the title. A filter screen (request 10001) or a code
 * search swaps in a parameter map kept in searchOptions. loadPage sends either that map or the
 * selected date, depending on whether searchOptions is null. Tapping a row opens
 * OrderDetailActivtiy (request 10002) with the row's index, and its result either removes that row
 * or resets everything to the date view. refreshListView, called back by the presenter, appends
 * each page and records total for the end-of-list check.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.adapter.OrderManagementAdapter;
import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.OrderBean;
import com.sollaro.kt56.presenter.OrderManagementPresenter;
import com.sollaro.kt56.utils.DateUtil;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 订单管理
 */
public class OrderManagementActivity extends BaseActivity implements IOrderManagement {

	@Bind(R.id.text_search1)
	TextView ivSearch1;
	@Bind(R.id.text_search)
	TextView ivSearch;
	@Bind(R.id.title)
	MyTitleLayout title;
	@Bind(R.id.pull_refresh_list)
	PullToRefreshListView pullRefreshList;
	private int pageNo = 1;
	private int pageSize = 10;
	private long total = 0;

	private ListView actualListView;
	private List<OrderBean> mListItems;
	@Bind(R.id.et_search_text)
	EditText et_search_text;
	private OrderManagementAdapter mAdapter;// 简单的适配器

	private OrderManagementPresenter orderManagementPresenter;// 逻辑管理器
	/**
	 * Formats dates as a four-digit year, month and day joined by hyphens; it is used for the
	 * title, str_time and every date request.
	 */
	private SimpleDateFormat sdf;
	/**
	 * Selected day, sent as both start and end date while searchOptions is null. initView sets it
	 * to today and the date picker changes it.
	 */
	private String str_time;
	/** 筛选或货号查询的条件；按日期查看时为 null */
	private Map<String, String> searchOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_managment);
		ButterKnife.bind(this);
		orderManagementPresenter = new OrderManagementPresenter(this);
		sdf = new SimpleDateFormat("yyyy-MM-dd");
		initView();
		initListener();
	}

	protected void initView() {
		// The title shows the date itself, and tapping it opens the date picker through
		// onViewClicked.
		title.setTitle(sdf.format(new Date()));
		title.setRightText("筛选");
		title.setRightTextVisible(true);

		pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
		actualListView = pullRefreshList.getRefreshableView();
		mListItems = new ArrayList<>();
		mAdapter = new OrderManagementAdapter(mListItems, this);
		actualListView.setAdapter(mAdapter);
		
		str_time = sdf.format(new Date());
		// The first load asks for today's page 1, with today as both start and end date.
		orderManagementPresenter.loadDatas(pageNo, pageSize, sdf.format(new Date()), sdf.format(new Date()));
	}

	protected void initListener() {

		// 下拉刷新与上拉加载更多
		pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

				// Pull-down restarts at page 1 but keeps searchOptions, so an active filter or
				// search is reloaded rather than dropped.
				mListItems.clear();
				mAdapter.notifyDataSetChanged();
				pageNo = 1;
				loadPage();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

				// With total 25, page 3 covers 30 rows and stops. A total of 0 means no response
				// has arrived yet, so the check never stops then.
				if ((total != 0) && ((pageNo * pageSize) >= total)) {
					ToolAlert.toastShort("已经加载到底部");
					pullRefreshList.postDelayed(new Runnable() {
						public void run() {
							pullRefreshList.onRefreshComplete();
						}
					}, 1000);
				} else {
					pageNo++;
					loadPage();
				}

			}
		});

		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				OrderBean bean = mListItems.get(position - 1);
				Bundle bundle = new Bundle();
				bundle.putSerializable("order", bean);
				// onActivityResult reads an int extra "index" from the detail result and removes
				// that row; the value stored here already has the one-row shift taken off.
				bundle.putInt("index", position - 1);
				Intent intent = new Intent(OrderManagementActivity.this, OrderDetailActivtiy.class);
				intent.putExtras(bundle);
				// 打开详情
				startActivityForResult(intent, 10002);

			}
		});

		// 给筛选添加事件
		title.setRightTextListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳转到筛选界面
				Intent intent = new Intent(OrderManagementActivity.this, OrderScreening.class);
				startActivityForResult(intent, 10001);
			}
		});

	}

	@Override
	public void refreshListView(List list, long total) {

		// Rows are appended; every path that starts over clears mListItems first.
		this.total = total;
		if (list != null) {
			mListItems.addAll(list);
			mAdapter.notifyDataSetChanged();
		}
		pullRefreshList.onRefreshComplete();

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		LinearLayout myLayout = (LinearLayout) inflater.inflate(R.layout.ui_xlistview_empty, null);

		View emptyView = myLayout.findViewById(R.id.empty);
		pullRefreshList.setEmptyView(emptyView);
	}

	@Override
	public void removeItem(int position) {
		mListItems.remove(position);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 加载第 pageNo 页: 有筛选或查询条件时带着条件，否则按所选日期
	 */
	private void loadPage() {
		if (searchOptions == null) {
			orderManagementPresenter.loadDatas(pageNo, pageSize, str_time, str_time);
		} else {
			// The filter map keeps its page under "page" and the code-search map under "pageNo".
			// The same map is mutated and reused, so after a code search a pull-up writes "pageNo"
			// = "2" into it and resends it.
			searchOptions.put(searchOptions.containsKey("page") ? "page" : "pageNo", pageNo + "");
			orderManagementPresenter.loadDatas(searchOptions);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A filter result without data is ignored, leaving the current list as it is.
		if ((requestCode == 10001) && (data != null)) {

			// 处理筛选的结果
			String consignee_name = data.getStringExtra("consigneename");
			String consignee_phone = data.getStringExtra("consigneephone");
			String shipper_name = data.getStringExtra("shippername");
			String shipper_phone = data.getStringExtra("shipperphone");
			String endTime = data.getStringExtra("createtimee");
			String startTime = data.getStringExtra("createtimes");
			// 开始进行查询

			Map<String, String> map = new HashMap<>();
			// The filter starts at page "1", and loadPage later overwrites this same "page" key
			// for further pages.
			map.put("page", "1");
			map.put("rows", pageSize + "");
			map.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
			map.put("search_historyDeliveryList_consigneeName", consignee_name);
			map.put("search_historyDeliveryList_consigneePhone", consignee_phone);
			map.put("search_historyDeliveryList_shipmentsName", shipper_name);
			map.put("search_historyDeliveryList_shipmentsPhone", shipper_phone);
			map.put("search_historyDeliveryList_beginDate", startTime);
			map.put("search_historyDeliveryList_endDate", endTime);

			pageNo = 1;
			mListItems.clear();
			mAdapter.notifyDataSetChanged();
			// Saved so that pull-up and pull-down reuse these filters through loadPage.
			searchOptions = map;
			orderManagementPresenter.loadDatas(map);

		} else if (requestCode == 10002) {
			if (data != null) {
				// A returned index of 0 or more removes just that row locally, without a reload; a
				// missing extra defaults to -1 and changes nothing.
				int index = data.getIntExtra("index", -1);
				if (index >= 0) {
					removeItem(index);
				}
			} else {
				// With no result data the screen resets to the selected date: the search box is
				// emptied, filters are dropped and page 1 is reloaded.
				mListItems.clear();
				mAdapter.notifyDataSetChanged();
				pageNo = 1;
				et_search_text.setText("");
				searchOptions = null;
				orderManagementPresenter.loadDatas(pageNo, pageSize, str_time, str_time);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick({ R.id.text_search })
	void searchOn() {
		String orderCode = et_search_text.getText().toString();
		if (ToolString.isEmpty(orderCode)) {
			toast("请输入货号！");
			return;
		}
		pageNo = 1;
		mListItems.clear();
		mAdapter.notifyDataSetChanged();
		Map<String, String> map = new HashMap<>();
		map.put("pageNo", pageNo + "");
		map.put("pageSize", pageSize + "");
		map.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
		map.put("search_historyDeliveryList_short_order_code", orderCode);
		// Differs from the text_search1 branch of onViewClicked only in sending "yes" here instead
		// of "no".
		map.put("accurateFlag", "yes");
		searchOptions = map;
		orderManagementPresenter.loadDatas(map);
	}

	@OnClick({R.id.title,R.id.text_search1})
	public void onViewClicked(View view) {
		// Routed by view id because both the title and text_search1 are bound to this method.
		switch (view.getId()) {
		case R.id.text_search1:
			String orderCode = et_search_text.getText().toString();
			if (ToolString.isEmpty(orderCode)) {
				toast("请输入货号！");
				return;
			}
			pageNo = 1;
			mListItems.clear();
			mAdapter.notifyDataSetChanged();
			Map<String, String> map = new HashMap<>();
			map.put("pageNo", pageNo + "");
			map.put("pageSize", pageSize + "");
			map.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
			map.put("search_historyDeliveryList_short_order_code", orderCode);
			map.put("accurateFlag", "no");
			searchOptions = map;
			orderManagementPresenter.loadDatas(map);
			break;
		case R.id.title:
			// showDialog calls onCreateDialog only the first time for an id and reuses that dialog
			// afterwards, so the picker keeps the date it was created with.
			showDialog(DATE_PICKER_ID);
			break;
		}
	}
	private final int DATE_PICKER_ID = 1;
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_PICKER_ID:
			// str_time is set in initView, so this branch runs and the picker opens on the current
			// day rather than on str_time.
			if (!ToolString.isEmpty(str_time)) {
				Calendar calendar = Calendar.getInstance(Locale.CHINA);
				calendar.setTime(new Date());// 取当前时间
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH);
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				return new DatePickerDialog(this, onDateSetListener, year, month, day);
			}
			break;
		default:
			return null;
		}
		// DatePickerDialog takes a zero-based month, like Calendar.MONTH.
		return new DatePickerDialog(this, onDateSetListener, DateUtil.getYear(), DateUtil.getMonth() - 1, DateUtil.getDay());
	}

	DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
			// monthOfYear from the picker is zero-based, which is what Calendar.set expects, so no
			// adjustment is needed.
			mCalendar.set(year, monthOfYear, dayOfMonth);

			String startDate = sdf.format(mCalendar.getTime());

			title.setTitle(startDate);
			str_time = startDate;
			mListItems.clear();
			mAdapter.notifyDataSetChanged();
			pageNo = 1;
			// Choosing a date leaves any filter or code search and returns to the plain date view
			// at page 1.
			searchOptions = null;
			orderManagementPresenter.loadDatas(pageNo, pageSize,str_time,str_time);
		}
	};

}
