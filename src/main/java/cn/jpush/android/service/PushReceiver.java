/*
 * Handles broadcasts by comparing the intent action against entries of a static lookup table, then
 * passing the intent's extras or data string to service, reporting, notification and UI helpers.
 * Nothing runs until PushResources reports ready for the application context. Branches report
 * numeric status codes through ServiceInterface and may start services, launch activities, show
 * toasts or rebroadcast the intent. The static pendingMessage is shared state: when a connected
 * network state arrives, whatever it holds is resent as a notification.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.PushResources;
import cn.jpush.android.api.NotificationBuilder;
import cn.jpush.android.data.ConditionChecker;
import cn.jpush.android.data.ConditionMessage;
import cn.jpush.android.data.MediaPushMessage;
import cn.jpush.android.data.PushData;
import cn.jpush.android.data.TaskNotifier;
import cn.jpush.android.util.ActivityUtil;
import cn.jpush.android.util.ConfigHelper;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.StartupHelper;
import cn.jpush.android.util.StringUtil;

import java.io.File;

public class PushReceiver extends BroadcastReceiver
{
  /**
   * Every action name and extra key below is read from this table by index, so each index must
   * keep matching its position in the encoded array.
   */
  private static final String[] lookupStrings;
  /**
   * This class never assigns it after initialization; only the connectivity branch reads it, and
   * that branch passes it to NotificationBuilder.resend without clearing it.
   */
  public static PushData pendingMessage = null;

  static
  {
    String[] encoded = {
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", ""
    };
    String[] strings = new String[encoded.length];
    // Entries are decoded in order, so lookupStrings[i] always corresponds to encoded[i].
    for (int index = 0; index < encoded.length; index++) {
      strings[index] = decode(encoded[index]);
    }
    lookupStrings = strings;
  }

  // Unmasks a stored string by XOR-ing each char with a repeating five-value sequence.
  private static String decode(String value)
  {
    char[] chars = value.toCharArray();
    for (int index = 0; index < chars.length; index++) {
      // The slot cycles 0 to 4, so index 7 uses slot 2, the third mask value.
      int slot = index % 5;
      chars[index] = (char) (chars[index] ^ (slot == 0 ? 112 : slot == 1 ? 34 : slot == 2 ? 119 : slot == 3 ? 77 : 120));
    }
    // Interning returns the pooled instance, so equal decoded strings share one object.
    return new String(chars).intern();
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    if (intent == null)
    {
      return;
    }

    String action = intent.getAction();
    new StringBuilder(lookupStrings[28]).append(action).toString();
    Logger.verbose();

    // The readiness check runs before the null-action check, so an unready SDK ignores every
    // broadcast.
    if (!PushResources.isReady(context.getApplicationContext()))
    {
      return;
    }

    if (action == null) {
      return;
    }

    // Prepares startup state and refreshes config. When the alarm is enabled, it schedules the
    // service 500 ms later and returns; otherwise it only logs.
    if (action.equals(lookupStrings[18])) {
      StartupHelper.prepare(context);
      ConfigHelper.refresh(context);
      if (PushService.isAlarmEnabled()) {
        ServiceInterface.startServiceDelayed(context, 500);
        return;
      }
      Logger.debug();
    }
    else if (action.equals(lookupStrings[31]))
    {
      // String.replace strips every occurrence of the table entry, not only a leading one.
      String data = intent.getDataString().replace(lookupStrings[12], "");
      String task = TaskNotifier.lookup(context, data);
      // The added-package event is reported whether or not a stored task was found for the
      // package.
      ServiceInterface.reportEvent(context, PackageEvents.ofAdded(data));
      try {
        if (!TextUtils.isEmpty(task))
        {
          String[] msgNotiStr = task.split("");
          if (msgNotiStr.length <= 0) {
            return;
          }
          // Task fields are read by position: message id, then package name, then builder id.
          // Missing trailing fields default to "".
          String msgId = msgNotiStr[0];
          // Status 1002 is reported before any launch attempt, and 1100 only when
          // ActivityUtil.launch returns false. The launch is skipped when the package equals entry
          // 30.
          ServiceInterface.reportStatus(msgId, 1002, context);

          String packageName = (msgNotiStr.length >= 2) ? 
            msgNotiStr[1] : 
            "";
          String nbuilder_id = (msgNotiStr.length >= 3) ? 
            msgNotiStr[2] : 
            "";
          Logger.error();
          if ((!packageName.equals(lookupStrings[30])) && 
            (!ActivityUtil.launch(context, data, packageName)))
          {
            Logger.verbose();
            ServiceInterface.reportStatus(msgId, 1100, context);
          }
          // Dismisses by builder id when one is present, otherwise by message id. For example,
          // fields [m, p] dismiss m.
          NotificationBuilder.dismiss(context, !StringUtil.isEmpty(nbuilder_id) ? 
            nbuilder_id : 
            msgId);
        }
      }
      catch (Exception e)
      {
        // Any exception while handling the task is logged and swallowed, so the receiver still
        // returns normally.
        e.getMessage();
        Logger.error();
      }
    } else if (action.equals(lookupStrings[2])) {
      // Mirrors the added-package branch but reports a removal and does no task lookup.
      String data = intent.getDataString().replace(lookupStrings[12], "");
      ServiceInterface.reportEvent(context, 
        PackageEvents.ofRemoved(data));
    } else if (action.equals(lookupStrings[6])) {
      // The service is triggered only when both the debug switch and the alarm are on.
      if ((PushService.debugSwitch) && (PushService.isAlarmEnabled()))
        ServiceInterface.triggerService(context);
    }
    else if (action.equals(lookupStrings[11])) {
      PushData p = (PushData)intent.getSerializableExtra(lookupStrings[22]);
      // A missing extra or a non-media message returns at once. The cast below relies on
      // isMediaMessage being true.
      if ((p != null) && (p.isMediaMessage())) {
        ServiceInterface.reportStatus(p.messageId, 1015, context);
        MediaPushMessage m = (MediaPushMessage)p;
        Intent i = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity, and
        // startActivity from such a context requires a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(lookupStrings[37]);
        Uri uri = Uri.fromFile(new File(m.filePath));
        i.setDataAndType(uri, lookupStrings[1]);
        context.startActivity(i);
      } else {
        return;
      }
    }
    else
    {
      if (action.startsWith(lookupStrings[0])) {
        // h defaults to 0. A zero value drops the message when push is stopped or
        // ActivityUtil.isEnabled is false; any nonzero value skips that check.
        int h = intent.getIntExtra(lookupStrings[45], 0);
        new StringBuilder(lookupStrings[46]).append(h).toString();
        Logger.verbose();
        if ((h == 0) && ((ServiceInterface.isPushStopped(context)) || 
          (!ActivityUtil.isEnabled(context)))) {
          Logger.debug();
          return;
        }

        // The action variable is reused here to hold a message extra, not the broadcast action.
        action = intent.getStringExtra(lookupStrings[4]);
        if (StringUtil.isEmpty(action))
          return;
        String data = intent.getStringExtra(lookupStrings[7]);
        String task = intent.getStringExtra(lookupStrings[9]);
        String packageName = intent.getStringExtra(lookupStrings[36]);
        ConditionMessage cmsg = ConditionChecker.create(context, action, 
          task, data, packageName);
        // A null condition returns before abortBroadcast, so in that case the broadcast continues
        // to other receivers.
        if (cmsg == null) {
          Logger.warn();
          return;
        }
        if (cmsg.ready)
        {
          // triggered is set before handle so the handler sees the message as already fired.
          cmsg.triggered = true;
          ConditionChecker.handle(context, cmsg);
        }
        // This runs whether or not handle was called and stops an ordered broadcast from reaching
        // lower-priority receivers.
        abortBroadcast();
      }
      else if (action.startsWith(lookupStrings[20]))
      {
        // The boolean extra chooses between showing a toast and forwarding the intent as a
        // broadcast.
        if (intent.getBooleanExtra(lookupStrings[10], false)) {
          action = intent.getStringExtra(lookupStrings[38]);
          int iconIndex = intent.getIntExtra(lookupStrings[33], -1);
          // An absent index yields -1 and shows a plain toast. Its text is replaced by the extra
          // only when that extra is non-empty.
          if (iconIndex == -1)
          {
            Toast toast = Toast.makeText(context, action, Toast.LENGTH_LONG);
            String data = intent.getStringExtra(lookupStrings[16]);
            View view = toast.getView();
            // The layout and TextView checks allow for toast views of other shapes; if they don't
            // match, the toast shows its default text unstyled.
            if ((view instanceof LinearLayout)) {
              view = ((LinearLayout)view).getChildAt(0);
              if ((view instanceof TextView)) {
                TextView textView = (TextView)view;
                if (!StringUtil.isEmpty(data)) {
                  textView.setText(data);
                }
                textView.setTextSize(13.0F);
              }
            }

            toast.show();
          }
          else {
            if (StringUtil.isEmpty(action)) {
              return;
            }
            String data = lookupStrings[14];
            String task = lookupStrings[44];
            String packageName = lookupStrings[42];
            String nbuilder_id = lookupStrings[43];
            // Indexes 1 and 2 override the task and builder parts; any other value keeps the
            // defaults set above.
            switch (iconIndex) {
            case 1:
              task = lookupStrings[35];
              packageName = lookupStrings[42];
              nbuilder_id = lookupStrings[3];
              break;
            case 2:
              task = lookupStrings[26];
              packageName = lookupStrings[42];
              nbuilder_id = lookupStrings[25];
              break;
            default:
              break;
            }
            // The concatenation order data, action, task, packageName, nbuilder_id fixes the
            // offsets the spans use below.
            StringBuilder message = new StringBuilder().append(data).append(action).append(task).append(packageName).append(nbuilder_id).append(lookupStrings[15]);
            SpannableStringBuilder spannable = new SpannableStringBuilder(message);
            // The first span covers action. For example, with data of length 3 and action of
            // length 4, it spans 3 to 7.
            int start = data.length();
            int end = start + action.length();
            spannable.setSpan(new ForegroundColorSpan(-13527041), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The task text starts at the previous end, so adding 2 skips its first two characters
            // while the end still reaches the end of task. With task of length 6 this gives 9 to
            // 13.
            start = end + 2;
            end = start + task.length() - 2;
            spannable.setSpan(new ForegroundColorSpan(-13527041), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Skipping packageName lands on the start of nbuilder_id, so the third span covers
            // exactly that part.
            start = end + packageName.length();
            end = start + nbuilder_id.length();
            spannable.setSpan(new ForegroundColorSpan(-13527041), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Toast toast = Toast.makeText(context, action, Toast.LENGTH_LONG);
            View view = toast.getView();
            if ((view instanceof LinearLayout)) {
              view = ((LinearLayout)view).getChildAt(0);
              if ((view instanceof TextView)) {
                TextView textView = (TextView)view;
                textView.setText(spannable);
                textView.setTextSize(13.0F);
              }
            }

            toast.show();
          }
        }
        else {
          action = intent.getStringExtra(lookupStrings[21]);
          if (!StringUtil.isEmpty(action)) {
            String data = intent.getStringExtra(lookupStrings[24]);
            new StringBuilder(lookupStrings[5]).append(data).toString();
            Logger.verbose();
            // Status 1000 is reported for the message id unless isSDKClickAction holds.
            boolean isSDKClickAction = data != null && "".equals(data);
            if (!isSDKClickAction) {
              ServiceInterface.reportStatus(action, 1000, context);
            }
          }

          String task = lookupStrings[19];
          // With no receiver registered for the forward action, the code only logs and warns, and
          // nothing is rebroadcast.
          boolean hasReceiver = ActivityUtil.hasReceiver(context, task, true);
          if (!hasReceiver) {
            Logger.infoTagged(lookupStrings[39], lookupStrings[23]);
            ActivityUtil.warnMissingReceiver(context);
          } else {
            Intent broadcast = new Intent(task);
            Bundle extras = intent.getExtras();
            // All incoming extras are copied, so the receiving app sees the same keys.
            broadcast.putExtras(extras);
            action = intent.getStringExtra(lookupStrings[34]);
            if (StringUtil.isEmpty(action)) {
              // The category falls back to this app's package name when no package extra is given.
              action = context.getPackageName();
            }
            broadcast.addCategory(action);
            new StringBuilder(lookupStrings[27]).append(action).toString();
            Logger.debug();
            // The permission name is the category plus a table suffix, so only holders of that
            // permission receive the broadcast.
            context.sendBroadcast(broadcast, action + lookupStrings[13]);
          }
        }
      }
      else if (action.equalsIgnoreCase(lookupStrings[40])) {
        NetworkInfo activeNetInfo = intent.getParcelableExtra(lookupStrings[17]);
        if (activeNetInfo == null)
          return;
        new StringBuilder(lookupStrings[8]).append(activeNetInfo.toString()).toString();
        Logger.verbose();
        // This boolean extra takes priority over the reported state and is treated as a
        // disconnect.
        if (intent.getBooleanExtra(lookupStrings[29], false)) {
          Logger.info();
          DownloadThread.networkAvailable = false;
          ServiceInterface.notifyDisconnected(context);
        } else if (NetworkInfo.State.CONNECTED == activeNetInfo.getState()) {
          ServiceInterface.notifyConnected(context);
          Logger.info();
          DownloadThread.networkAvailable = true;

          // On connect, queued downloads are dispatched first, then the service is started 3000 ms
          // later if networkEnabled is set, and finally any pendingMessage is resent.
          if (DownloadService.hasPendingTasks())
            DownloadService.dispatchPendingTasks(context);
          if (PushService.networkEnabled) {
            ServiceInterface.startServiceDelayed(context, 3000);
          }
          PushData pushData = pendingMessage;
          if (pushData != null) {
            NotificationBuilder.resend(context, pushData);
          }
        } else if (NetworkInfo.State.DISCONNECTED == activeNetInfo.getState()) {
          Logger.info();
          DownloadThread.networkAvailable = false;
          ServiceInterface.notifyDisconnected(context);
        } else {
          // States other than connected or disconnected are only logged, and the download flag
          // keeps its previous value.
          new StringBuilder(lookupStrings[41]).append(activeNetInfo.getState())
            .append(lookupStrings[32]).toString();
          Logger.info();
        }
      }
    }
  }
}
