/*
 * Lets the user pick one of the phone's bonded Bluetooth devices and connect to it as the app's
 * printer, through one of three drivers chosen by the device name. onCreate binds the views,
 * prepares the printer objects held in BaseApp, registers a receiver for connection-status
 * broadcasts and fills the spinner. Picking an item copies its address into edtBtmac and its name
 * into printName, and connect then takes the rego, BluetoothService or GpService path. Results
 * come back through the AsyncTask's onPostExecute, through mHandler or as status broadcasts, and a
 * success closes the screen.
 */
package com.sollaro.kt56.module.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.zj.btsdk.BluetoothService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rego.PrintLib.printLibException;
import rego.PrintLib.regoPrinter;

/**
 * 绑定蓝牙打印机
 * 
 * 
 */
public class BTSetActivity extends BaseActivity {

	@Bind(R.id.title)
	MyTitleLayout title;
	@Bind(R.id.sp_btname)
	Spinner spBtname;
	@Bind(R.id.edt_btmac)
	EditText edtBtmac;

	private BluetoothDevice con_dev = null;
	/**
	 * getbtName and getbtMac are parallel lists: index i in both refers to the same bonded device,
	 * and the spinner shows getbtName, so a spinner position indexes both.
	 */
	private List<String> getbtName = new ArrayList<String>();
	private List<String> getbtNM = new ArrayList<String>();
	private List<String> getbtMac = new ArrayList<String>();
	private List<String> getTypes = new ArrayList<String>();
	private BluetoothAdapter BtAdapter;
	private ArrayAdapter<String> mAdapter;
	private regoPrinter mobileprint = null;
	private BluetoothService mService = null;
	private BaseApp baseApp;
	/**
	 * Holds the value returned by CON_ConnectDevice in doInBackground; a value above zero counts
	 * as connected.
	 */
	private int state;
	/**
	 * The selected device's name; connectRego hands this name, not the address, to the rego
	 * driver.
	 */
	private String printName;
	String from;// 来源

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_btset);
		ButterKnife.bind(this);
		baseApp = (BaseApp) getApplication();
		mobileprint = baseApp.getPrinter();
		// mobileprint ends up holding what getPrinter returns after initPrinter has run.
		baseApp.initPrinter();
		mobileprint = baseApp.getPrinter();
		mService = baseApp.getmService();
		// Reuses the shared BluetoothService when one exists, so a connected zj printer stays
		// connected; connectZJ gives the screen its own service.
		if (baseApp.getmService() == null) {
			mService = new BluetoothService(this, mHandler);
		}
		baseApp.setmService(mService);
		// The receiver stays registered until onDestroy unregisters it.
		registerBroadcast();
		title.setTitle("连接打印机");
		from = getIntent().getStringExtra("from");
		// When the list is not empty, the spinner's first selection calls spSelect and fills
		// edtBtmac and printName.
		loadBtName();
	}

	@OnItemSelected(R.id.sp_btname)
	void spSelect(int position) {
		// position indexes both lists, which loadBtName fills in step.
		edtBtmac.setText(getbtMac.get(position));
		printName = getbtName.get(position);
	}

	/**
	 * 
	 加载蓝牙打印机名称
	 * 
	 */
	private void loadBtName() {
		// The rego library is freed and initialised again on each load; if this throws, the
		// dialog's button removes the printer and closes the screen, while the list below is still
		// built.
		try {
			mobileprint.CON_FreePrintLib();
			mobileprint.CON_InitPrintLib();
		} catch (printLibException e) {
			ToolAlert.dialog(this, "提示", "蓝牙打印机驱动初始化失败！",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							baseApp.removePrinter();
							finish();
						}
					});
			e.printStackTrace();
		}

		// Clearing first keeps a reload from listing the same device twice.
		getbtName.clear();
		getbtNM.clear();
		getbtMac.clear();
		BtAdapter = BluetoothAdapter.getDefaultAdapter();
		Set<BluetoothDevice> pairedDevices = BtAdapter.getBondedDevices();
		if (pairedDevices.size() > 0) {
			for (BluetoothDevice device : pairedDevices) {
				// A device whose name is not known is listed with an empty name.
				String name = device.getName() == null ? "" : device.getName();
				Log.e("name", name);
				getbtName.add(name);
				getbtMac.add(device.getAddress());
			}
		}
		// An empty list means no bonded device was found; the dialog's button removes the printer
		// from BaseApp and closes the screen.
		if (getbtName.isEmpty()) {
			ToolAlert.dialog(this, "提示", "蓝牙未开启或附近没有配对的打印机",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							baseApp.removePrinter();
							finish();
						}
					});
		}
		// Initialize array adapter for bonded devices
		mAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, getbtName);
		mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// add device on View
		spBtname.setAdapter(mAdapter);
	}

	@OnClick(R.id.button_btcon)
	void connect() {
		String port = edtBtmac.getText().toString().trim();
		// The name is tested in order: a name with "MPT" picks rego and printer type 1, then
		// "BlueTooth Printer" picks BluetoothService and type 2, then "Gprinter" or "Printer"
		// picks GpService without setting a type. "BlueTooth Printer" also contains "Printer", so
		// it is the order of the tests that sends it to BluetoothService.
		String type = getbtName.get(spBtname.getSelectedItemPosition());
		if (type.indexOf("MPT") != -1) {
			baseApp.setPrinterType(1);
			connectRego(port);
		} else if (type.indexOf("BlueTooth Printer") != -1) {
			baseApp.setPrinterType(2);
			connectZJ(port);
		} else if (type.indexOf("Gprinter") != -1
				|| type.indexOf("Printer") != -1) {
			connectJB();
		} else {
			ToolAlert.toastShort(getResources().getString(
					R.string.bt_printer_btclose));
		}

	}

	/**
	 * 通过 rego 驱动连接打印机
	 * 
	 * 
	 * @param port
	 */
	private void connectRego(final String port) {
		// onPostExecute closes this loading indicator whatever the result is.
		ToolAlert.loading(this);
		new AsyncTask<Integer, Void, String>() {

			@Override
			protected void onPostExecute(String result) {
				ToolAlert.closeLoading();
				if (!ToolString.isEmpty(result)) {
					// "ok" closes the screen; "conerro" shows a dialog whose button removes the
					// printer and closes the screen.
					if ("ok".equals(result)) {
						ToolAlert.toastShort(getResources().getString(
								R.string.bt_printer_con_ok));
						finish();
					} else if ("listnull".equals(result)) {
						ToolAlert.toastShort(getResources().getString(
								R.string.bt_printer_btclose));
						baseApp.removePrinter();
					} else if ("conerro".equals(result)) {
						ToolAlert.dialog(BTSetActivity.this, "提示",
								"连接过程中出现错误，请尝试重启设备。",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										baseApp.removePrinter();
										finish();
									}
								});
					}
				} else {
					ToolAlert.toastShort(getResources().getString(
							R.string.bt_printer_con_failed));
					baseApp.removePrinter();
				}
			}

			@Override
			protected String doInBackground(Integer... params) {
				if (!ToolString.isEmpty(printName)) {
					ToolString.isEmpty(port);
				}
				try {
					// Runs on the background thread so the connection attempt does not block the
					// UI.
					state = mobileprint.CON_ConnectDevice(printName);
				} catch (printLibException e) {
					e.printStackTrace();
				}
				String result;
				if (state > 0) {
					// A positive state is saved in BaseApp with setState; zero or below yields
					// "conerro".
					baseApp.setState(state);
					result = "ok";
				} else {
					result = "conerro";
				}
				return result;
			}

		}.execute(1);
	}

	/**
	 * 通过 BluetoothService 连接打印机
	 * 
	 * 
	 * @param port
	 */
	private void connectZJ(String port) {
		ToolAlert.loading(this);
		// A new service, so the connect result reaches this screen's mHandler.
		mService = new BluetoothService(this, mHandler);
		baseApp.setmService(mService);
		// The address from edtBtmac picks the device; mHandler, given to the new service, handles
		// the messages that close the loading indicator.
		con_dev = mService.getDevByMac(port);
		mService.connect(con_dev);
	}

	/**
	 * 通过 GpService 打开端口连接打印机
	 * 
	 * 
	 */
	void connectJB() {
		// The address is read from edtBtmac again; a RemoteException is only logged, so no loading
		// indicator or message appears.
		String port = edtBtmac.getText().toString().trim();
		try {
			baseApp.getmGpService().openPort(0, 4, port, 0);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 注册广播
	 * 
	 * 
	 */
	private void registerBroadcast() {
		IntentFilter filter = new IntentFilter();
		// Only this action is received; the matching unregisterReceiver call is in onDestroy.
		filter.addAction("action.connect.status");
		registerReceiver(PrinterStatusBroadcastReceiver, filter);
	}

	/**
	 * 广播接收器，处理打印机连接状态
	 */
	private BroadcastReceiver PrinterStatusBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("action.connect.status".equals(intent.getAction())) {
				// A missing extra defaults to 0 and is handled like a disconnect: loading is
				// hidden and a failure toast is shown.
				int state = intent.getIntExtra("connect.status", 0);
				// Per the log labels, 2 shows the loading indicator and 3 hides it, shows success
				// and calls finishMe; 4 and 5 are only logged, and other codes are ignored.
				if (state == 2) {
					Log.e("连接反馈：", "正在连接");
					loading(true);
				} else if (state == 0) {
					loading(false);
					toast("连接打印机失败，请确认打印机已开启。");
					Log.e("连接反馈：", "连接断开");
				} else if (state == 5) {
					Log.e("连接反馈：", "有效的打印机");
				} else if (state == 4) {
					Log.e("连接反馈：", "无效的打印机");
				} else if (state == 3) {
					loading(false);
					Log.e("连接反馈：", "已连接");
					toast("连接成功");
					finishMe();
				}
			}
		}
	};

	// BluetoothService 连接状态回调
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// For what 1, arg1 3 shows success, closes the loading indicator and finishes, while
			// 2, 1 and 0 are only logged. What 6 closes the loading indicator and shows a dialog
			// whose button removes the printer and finishes. Other messages are ignored.
			switch (msg.what) {
			case 1:
				switch (msg.arg1) {
				case 3:
					ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_ok));
					ToolAlert.closeLoading();
					finish();
					break;
				case 2:
					Log.d("蓝牙调试", "正在连接.....");
					break;
				case 1:
				case 0:
					Log.d("蓝牙调试", "等待连接.....");
					break;
				}
				break;
			case 6:
				ToolAlert.closeLoading();
				ToolAlert.dialog(
						BTSetActivity.this,
						"提示",
						"蓝牙未开启或附近没有配对的打印机",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								baseApp.removePrinter();
								finish();
							}
						});
				break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerBroadcast in onCreate; without it the receiver would stay registered
		// after the activity is gone.
		unregisterReceiver(PrinterStatusBroadcastReceiver);
	}
}
