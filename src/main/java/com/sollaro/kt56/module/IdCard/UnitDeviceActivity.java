/*
 * Reads a second-generation ID card through the native IDCard API and returns the outcome to the
 * calling activity. onCreate stores the request type and starts a worker thread, which reads only
 * when the type is TYPE_SCAN_INT. The read opens the reader, initializes it, fetches its version,
 * reads the card fields and closes it. The worker posts codes 31, 32, 33 and 1111 to mHandler,
 * which runs on the main thread and either updates the wait dialog or offers a retry that starts a
 * new worker. Results go back through backAction, which sets the result with a "msg" extra and
 * finishes.
 */
package com.sollaro.kt56.module.IdCard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.sollaro.kt56.app.BaseActivity;
import com.cmcc.nativepackage.IDCard;

import org.json.JSONObject;

/**
 * 读取二代身份证信息，结果以 JSON 字符串通过 "msg" 返回。
 */
public class UnitDeviceActivity extends BaseActivity {
	private static final String TAG = "UnitDeviceActivity";
	private static final boolean DEBUG = true;

	/**
	 * Intent extra key for the request type; onCreate reads it with getIntExtra and defaults to 0,
	 * and only TYPE_SCAN_INT (3) leads to a read.
	 */
	public static final String REQUEST_TYPE = "type";
	public static final String TYPE_PRINT = "print";						//打印
	public static final String TYPE_SCAN = "scan";								//二代身份证
	public static final String TYPE_BANK_CARD = "card";					//银行卡
	public static final String TYPE_APDU = "apdu";
	public static final int TYPE_APDU_READ_CARDSN = 11;
	public static final int TYPE_APDU_READ_CARDINFO = 12;
	public static final int TYPE_APDU_WRITE_CARD = 13;
	public static final int TYPE_PRINT_INT = 2;
	public static final int TYPE_SCAN_INT = 3;
	public static final int TYPE_BANK_CARD_INT = 4;							// 银行卡
	public static final int TYPE_KEY_BOARD = 5;
	/**
	 * EXTRA_DEVICE_CHUANKOU (4) is the device type passed to IDCard.openIDCard.
	 */
	public static final int EXTRA_DEVICE_BLUETOOTH = 2;
	public static final int EXTRA_DEVICE_CHUANKOU = 4;

	/**
	 * Error codes are grouped in thousands: 2xxx for the PRINT codes, 3xxx for SCAN and 4xxx for
	 * BANK. Each group uses the same last digit for the same kind: 0 execution failure, 1 not
	 * found, 2 connection failure, 3 Bluetooth pairing. read() maps only the 3xxx codes.
	 */
	public static final int ERROR_FAIL_CON_PRINT = 2002;
	public static final int ERROR_NOT_FIND_PRINT = 2001; //打印机未找到
	public static final int ERROR_PRINT_EXE_FAIL = 2000;	//打印机执行失败
	public static final int ERROR_PRINT_BLU_PAIR = 2003;
	public static final int ERROR_PARA_AREA = 2004;
	public static final int ERROR_PARA_FORMAT = 2005;
	public static final int ERROR_NO_PAPER = 2006;
	
	public static final int ERROR_FAIL_CON_SCAN = 3002;
	public static final int ERROR_NOT_FIND_SCAN = 3001;
	public static final int ERROR_SCAN_EXE_FAIL = 3000;
	public static final int ERROR_SCAN_BLU_PAIR = 3003;
	public static final int ERROR_NO_IDCARD = 3004;					// 未发现身份证
	
	public static final int ERROR_FAIL_CON_BANK = 4002;
	public static final int ERROR_NOT_FIND_BANK = 4001;
	public static final int ERROR_BANK_EXE_FAIL = 4000;
	public static final int ERROR_BANK_BLU_PAIR = 4003;
	public static final int ERROR_NO_BANKCARD = 4004;
	
	public static final int ERROR_EXE_SUCCESS = 0;

	private DialogWait mDialogWait;
	private int curType;

	/**
	 * Created by the no-argument Handler constructor while the activity is built, so handleMessage
	 * runs on that thread's looper. The worker posts codes here to have the dialog changed on that
	 * thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Posted for an openIDCard error code that has no specific branch. Retry reruns the
			// whole read on a new thread. Cancel finishes without setResult, so the caller gets
			// RESULT_CANCELED with no data.
			case 1111:
				mDialogWait.dismiss();
				DialogMessage.showConfirmDialog(UnitDeviceActivity.this,
						"提示", "操作失败，是否重试一次？", new IDialogListener() {
							@Override
							public void negative() {
								finish();
							}

							@Override
							public void positive(Object... params) {
								connectToDevice();
							}
						});
				break;
				// 连接
			case 33:
				mDialogWait.dismiss();
				DialogMessage.showConfirmDialog(UnitDeviceActivity.this,
						"提示", "读卡器连接失败，是否重新连接？", new IDialogListener() {
							@Override
							public void negative() {
								finish();
							}

							@Override
							public void positive(Object... params) {
								connectToDevice();
							}
						});
				break;
			// 进行中
			case 31:
				// 31 marks the connecting stage and 32 the reading stage; each dismisses the
				// dialog, replaces the tip and shows it again.
				mDialogWait.dismiss();
				mDialogWait.setTips("连接中...");
				mDialogWait.show();
				break;
			case 32:
				mDialogWait.dismiss();
				mDialogWait.setTips("读卡中...");
				mDialogWait.show();
				break;
			}
		}
	};

	/** 初始化. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		curType = getIntent().getIntExtra(REQUEST_TYPE, 0);
		initView();
		connectToDevice();
	}

	/** 初始化view. */
	private void initView() {
		mDialogWait = new DialogWait(this);
		// Not cancelable, so back does not close the dialog by itself. The key listener below
		// handles back instead, ending with RESULT_CANCELED and an empty message.
		mDialogWait.setCancelable(false);
		mDialogWait.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					Log.e(TAG, "dialog wait back key is pressed");
					mDialogWait.dismiss();
					backAction(false, "");
				}
				// Returning false leaves the key event unconsumed.
				return false;
			}
		});
		mDialogWait.show();
	}

	private void connectToDevice() {
		new Thread() {
			public void run() {
				// Gives the worker thread a Looper; loop() is never called, so no messages are
				// processed on this thread.
				Looper.prepare();
				if (curType == TYPE_SCAN_INT) {
					read();
				} 
			};
		}.start();
	}
	
	private void read() {
		if (DEBUG) {
			Log.e(TAG, "read-----");
		}
		mHandler.sendEmptyMessage(31);
		int error = -1;
		try {
			// Opens the reader with device type 4. An exception counts as a connection failure and
			// posts 33.
			error = IDCard.openIDCard(UnitDeviceActivity.EXTRA_DEVICE_CHUANKOU,
					"", "");
		} catch (Exception e) {
			mHandler.sendEmptyMessage(33);
			return;
		}
		if (DEBUG) {
			Log.e(TAG, "------" + error);
		}
		// Open failures: 3000, 3001 and 3003 end with a message, 3002 offers reconnecting through
		// 33, and any other non-zero code offers a retry through 1111.
		if (error != UnitDeviceActivity.ERROR_EXE_SUCCESS) {
			if (error == UnitDeviceActivity.ERROR_SCAN_EXE_FAIL) {
				backAction(false, "读卡执行失败！");
			} else if (error == UnitDeviceActivity.ERROR_NOT_FIND_SCAN) {
				backAction(false, "未找到二代身份识别设备！");
			} else if (error == UnitDeviceActivity.ERROR_FAIL_CON_SCAN) {
				mHandler.sendEmptyMessage(33);
			} else if (error == UnitDeviceActivity.ERROR_SCAN_BLU_PAIR) {
				backAction(false, "蓝牙配对密码错误！");
			} else {
				mHandler.sendEmptyMessage(1111);
			}
			return;
		}
		// 二代证
		error = IDCard.initialIDCard();
		// From here the reader is open, so each failure closes it before backAction. 3000 keeps
		// its own message and any other code gets a message for the failed step.
		if (error != UnitDeviceActivity.ERROR_EXE_SUCCESS) {
			IDCard.closeIDCard();
			if (error == UnitDeviceActivity.ERROR_SCAN_EXE_FAIL) {
				backAction(false, "读卡执行失败！");
			} else {
				backAction(false, "读卡器初始化失败！");
			}
			return;
		}
		// 获取读卡器软件版本号信息
		byte[] storeInfo = new byte[3];
		// storeInfo is a three-byte buffer filled by the call; only the return code is checked and
		// the bytes are not used later.
		error = IDCard.getIDCardVersion(storeInfo);
		if (error != UnitDeviceActivity.ERROR_EXE_SUCCESS) {
			IDCard.closeIDCard();
			if (error == UnitDeviceActivity.ERROR_SCAN_EXE_FAIL) {
				backAction(false, "读卡执行失败！");
			} else {
				backAction(false, "获取读卡器版本信息失败！");
			}
			return;
		}
		// 读二代证信息
		String[] tempData = new String[9];
		// A 25908 * 2 = 51816 byte buffer filled together with tempData; nothing reads it after
		// the call.
		byte[] recogniseData = new byte[25908 * 2];
		mHandler.sendEmptyMessage(32);

		error = IDCard.getIdCardInfo(tempData, recogniseData);
		if (error != UnitDeviceActivity.ERROR_EXE_SUCCESS) {
			IDCard.closeIDCard();
			// ERROR_NO_IDCARD (3004) gets its own message; every other failure reports that no
			// card was found.
			if (error == UnitDeviceActivity.ERROR_NO_IDCARD) {
				backAction(false, "未发现二代证件！");
			} else {
				backAction(false, "未找到身份证");
			}
			return;
		}
		
		// The JSON is built only when slot 0 is non-null. Slots 0 to 8 map in order to name, sex,
		// nation, date, address, cardnum, government, validdate and imgpath, and org.json drops a
		// key whose value is null.
		if (tempData[0] != null) {
			IDCard.closeIDCard();
			JSONObject dataJson = new JSONObject();
			try {
				dataJson.put("name", tempData[0]);
				dataJson.put("sex", tempData[1]);
				dataJson.put("nation", tempData[2]);
				dataJson.put("date", tempData[3]);
				dataJson.put("address", tempData[4]);
				dataJson.put("cardnum", tempData[5]);
				dataJson.put("government", tempData[6]);
				dataJson.put("validdate", tempData[7]);
				dataJson.put("imgpath", tempData[8]);
				
				Log.e("imagepath....", tempData[8]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			backAction(true, dataJson.toString());
		}
	}
	
	/**
	 * Called from both the worker thread and the back-key listener. isOk picks RESULT_OK or
	 * RESULT_CANCELED, data always goes in "msg" (empty on back), and the dialog is dismissed only
	 * if still showing.
	 */
	private void backAction(boolean isOk, String data) {
		if (DEBUG) {
			Log.e(TAG, "msg----" + data);
		}
		Intent intent = new Intent();
		intent.putExtra("msg", data);
		setResult(isOk ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
		if (mDialogWait.isShowing()) {
			mDialogWait.dismiss();
		}
		finish();
	}
}
