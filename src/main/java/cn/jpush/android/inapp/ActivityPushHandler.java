/*
 * Wraps an Activity and a push message so that actions can be run against that screen: finishing
 * it, showing toasts, notifications or messages, opening a URL, and starting other activities or
 * intents. String arguments are parsed into numbers or booleans where needed, with fixed fallbacks
 * for bad input. The Activity is held only through a weak reference, and each public method checks
 * it first and does nothing once it has been collected. Extra keys and message prefixes come from
 * a static string table filled once when the class loads. finishWithResult and completeAndFinish
 * chain several of these steps, reporting an action code through sendServiceAction before any
 * notifying, forwarding or finishing.
 */
package cn.jpush.android.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.m;
import cn.jpush.android.data.l;
import cn.jpush.android.data.p;
import cn.jpush.android.data.y;
import cn.jpush.android.service.PushService;
import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.util.a;
import cn.jpush.android.util.ai;
import cn.jpush.android.util.x;

import java.lang.ref.WeakReference;

public final class ActivityPushHandler
{
    /**
     * The push message this handler acts on; completeLaunch may fill empty fields on it in place,
     * so later calls see those changes.
     */
    private final cn.jpush.android.data.d pushData;
    /**
     * A weak reference lets the Activity be collected while this handler still exists, so every
     * method must treat get() returning null as "screen gone".
     */
    private final WeakReference<Activity> activityRef;

    public ActivityPushHandler(Context contextWithPush, cn.jpush.android.data.d pushMessage)
    {
        // The cast throws ClassCastException at construction if the context is not an Activity.
        this.activityRef = new WeakReference<>((Activity) contextWithPush);
        this.pushData = pushMessage;
    }

    /**
     * Converts the action code to an int and passes it, with pushData.c and the Activity, to
     * ServiceInterface.a.
     */
    private void sendServiceAction(String actionType) {
        int type;
        try {
            // For example, "1003" gives 1003, while "abc" or null throws and falls back to 1100
            // below.
            type = Integer.parseInt(actionType);
        } catch (Exception e) {
            new StringBuilder(strings[1]).append(actionType).toString();
            x.f();
            type = 1100;
        }
        ServiceInterface.a(this.pushData.c, type, this.activityRef.get());
    }

    /**
     * Twenty slots, indexes 0 through 19, each filled exactly once by the static block.
     */
    private static final String[] strings = new String[20];
    // Builds the string table; each entry is XORed with a repeating five-value key
    static {
        String key = ""; int keyIndex = -1; int stringIndex = 0;
        loop: while (true)
        {
            char[] chars = key.toCharArray();
            int charCount = chars.length;
            int charIndex; int decryptedChar;
            if (charCount == 1) { charIndex = 0; decryptedChar = 1; }
            else { charIndex = 0; decryptedChar = 0; }
            while (true)
            {
                if (decryptedChar != 0)
                {
                    int keyChar = charIndex;
                    while (true)
                    {
                        // The key value depends only on the character's position modulo 5, so
                        // positions 0, 5, 10 and so on share one value.
                        char decryptedCharValue = chars[charIndex]; int keyCharIndex = keyChar % 5; char keyCharValue;
                        switch (keyCharIndex)
                        {
                            case 0 : keyCharValue = 93; break; case 1 : keyCharValue = 77; break;
                            case 2 : keyCharValue = 66; break; case 3 : keyCharValue = 55; break;
                            default: keyCharValue = 53;
                        }
                        chars[charIndex] = (char)(decryptedCharValue ^ keyCharValue); keyChar++;
                        if (charCount != 0) { break; }
                        charIndex = charCount;
                    }
                    charIndex = keyChar; decryptedChar = 0;
                    continue;
                }
                if (charCount <= charIndex)
                {
                    key = new String(chars).intern();
                    // keyIndex starts at -1, so the default branch fills slot 0 first; each case
                    // then fills the next slot, and case 18 fills slot 19 and leaves the outer
                    // loop.
                    switch (keyIndex)
                    {
                        case 0: strings[stringIndex] = key; key = ""; keyIndex = 1; stringIndex = 2;
                            break;
                        case 1: strings[stringIndex] = key; key = ""; keyIndex = 2; stringIndex = 3;
                            break;
                        case 2: strings[stringIndex] = key; key = ""; keyIndex = 3; stringIndex = 4;
                            break;
                        case 3: strings[stringIndex] = key; key = ""; keyIndex = 4; stringIndex = 5;
                            break;
                        case 4: strings[stringIndex] = key; key = ""; keyIndex = 5; stringIndex = 6;
                            break;
                        case 5: strings[stringIndex] = key; key = ""; keyIndex = 6; stringIndex = 7;
                            break;
                        case 6: strings[stringIndex] = key; key = ""; keyIndex = 7; stringIndex = 8;
                            break;
                        case 7: strings[stringIndex] = key; key = ""; keyIndex = 8; stringIndex = 9;
                            break;
                        case 8: strings[stringIndex] = key; key = ""; keyIndex = 9; stringIndex = 10;
                            break;
                        case 9: strings[stringIndex] = key; key = ""; keyIndex = 10; stringIndex = 11;
                            break;
                        case 10: strings[stringIndex] = key; key = ""; keyIndex = 11; stringIndex = 12;
                            break;
                        case 11: strings[stringIndex] = key; key = ""; keyIndex = 12; stringIndex = 13;
                            break;
                        case 12: strings[stringIndex] = key; key = ""; keyIndex = 13; stringIndex = 14;
                            break;
                        case 13: strings[stringIndex] = key; stringIndex = 15; key = ""; keyIndex = 14;
                            break;
                        case 14: strings[stringIndex] = key; stringIndex = 16; keyIndex = 15; key = "";
                            break;
                        case 15: strings[stringIndex] = key; stringIndex = 17; keyIndex = 16; key = "";
                            break;
                        case 16: strings[stringIndex] = key; stringIndex = 18; keyIndex = 17; key = "";
                            break;
                        case 17: strings[stringIndex] = key; stringIndex = 19; keyIndex = 18; key = "";
                            break;
                        case 18: strings[stringIndex] = key;
                            break loop;
                        default: strings[stringIndex] = key; key = ""; keyIndex = 0; stringIndex = 1;
                            break;
                    }
                    break;
                }
                decryptedChar = 1;
            }
        }
    }

    /**
     * Finishing is skipped when the Activity has already been collected.
     */
    public final void finishActivity() { if (this.activityRef.get() != null) { x.c(); this.activityRef.get().finish(); } }

    public final void dispatchAction(String action) {
        Context context = this.activityRef.get();
        if (context == null) { return; }
        // Hands the action string to a.b together with the Activity and table entry 15.
        a.b(context, strings[15], action);
    }

    public final void startActivityByName(String name, String data) {
        new StringBuilder(strings[19]).append(name).toString(); x.c();
        // Execution continues after this check either way; a name that cannot be loaded is caught
        // by Class.forName below and ends the call.
        if (ai.a(name)) { x.e(strings[8], strings[17]); } Context context = this.activityRef.get();
        if (context == null) { return; } Class cls;
        try { cls = Class.forName(name); } catch (Exception ex)
        { x.e(strings[8], strings[18]); return; }
        if (cls == null) return;
        // The data string travels as an extra under the key in table entry 16.
        Intent intent = new Intent(context, cls); intent.putExtra(strings[16], data);
        // FLAG_ACTIVITY_NEW_TASK starts the target in a new task rather than on top of this
        // Activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); context.startActivity(intent);
    }

    public final void showNotification(String title, String message, String style) {
        int notificationType;
        try {
            // A non-numeric or null style falls back to type 0, which is then mapped through m.a
            // before the call to a.a.
            notificationType = Integer.parseInt(style);
        } catch (Exception e) {
            new StringBuilder(strings[4]).append(style).toString();
            x.c();
            notificationType = 0;
        }
        if (this.activityRef.get() == null)
            return;

        new StringBuilder(strings[2]).append(title).append(strings[3]).append(message).toString(); x.c();
        a.a(this.activityRef.get(), title, message, m.a(notificationType));
    }

    public final void openBrowser(String url) {
        Context context = this.activityRef.get();
        // Any exception from a.h is caught and reported through x.e, so a bad URL never propagates
        // to the caller.
        if (context == null) { return; } try { a.h(context, url); } catch (Exception ex)
        { x.e(strings[8], strings[9]); }
    }

    public final void launchIntentAction(String action, String extras) {
        Context context = this.activityRef.get();
        if (context == null) return;
        try {
            // An implicit intent: it only matches activities whose filters declare this action and
            // the app's package name as a category.
            Intent intent = new Intent(action);
            intent.addCategory(context.getPackageName()); intent.putExtra(strings[7], extras);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); context.startActivity(intent);
        } catch (Exception e)
        { x.e(strings[8], new StringBuilder(strings[6]).append(action).toString()); }
    }

    public final void finishWithResult(String actionType, String launchAction, String notificationAction) {
        if (this.activityRef.get() == null) return;
        new StringBuilder(strings[11]).append(actionType).append(strings[10]).append(launchAction).append(strings[12]).append(notificationAction).toString(); x.c();
        // The action code is reported before any notification or finish, so it is sent even when
        // both flags are false.
        sendServiceAction(actionType);
        boolean shouldFinish = false; boolean shouldShowNotification = false;
        // Boolean.parseBoolean does not throw; it yields true only for "true" in any letter case,
        // so null or "yes" leave both flags false.
        try { shouldFinish = Boolean.parseBoolean(launchAction); shouldShowNotification = Boolean.parseBoolean(notificationAction); }
        catch (Exception e) {} if (shouldShowNotification) { m.a(this.activityRef.get(), this.pushData, 0); }
        if (shouldFinish) { this.activityRef.get().finish(); }
    }

    /**
     * Chooses how to continue based on the kind of push message, filling its empty field with
     * actionType first; when the chosen field is empty, control falls through to
     * ServiceInterface.a.
     */
    public final void completeLaunch(String actionType) {
        if (this.activityRef.get() == null) return;
        new StringBuilder(strings[14]).append(actionType).toString(); x.c();
        Context context = this.activityRef.get(); cn.jpush.android.data.d pushMessage = this.pushData;
        // When a() holds, the message is treated as an l: a non-empty ah triggers a.e and then m.a
        // with 0 and 1 in that order, and returns.
        if (pushMessage.a()) { l message = (l) pushMessage;
            if (TextUtils.isEmpty(message.ac)) { message.ac = actionType; }
            if (!TextUtils.isEmpty(message.ah)) { a.e(context, message.ah);
                m.a(context, message, 0); m.a(context, message, 1); return; }
        }
        else { if (pushMessage.b()) { y customData = (y) pushMessage;
            if (TextUtils.isEmpty(customData.W)) { customData.W = actionType; }
            if (!TextUtils.isEmpty(customData.aa)) { context.startActivity(a.a(context, pushMessage, false));
                return; } }
            else { new StringBuilder(strings[13]).append(pushMessage.o).toString(); x.e(); return; } }
        ServiceInterface.a(context, pushMessage);
    }

    public final void completeAndFinish(String actionType, String notificationAction) {
        if (this.activityRef.get() == null) return;
        // The two strings take different roles: actionType becomes the numeric code, and
        // notificationAction is the value completeLaunch writes into an empty field.
        sendServiceAction(actionType); completeLaunch(notificationAction);
        // Runs only after completeLaunch returns; the Activity is finished last, whichever branch
        // completeLaunch took.
        m.a(this.activityRef.get(), this.pushData, 0); this.activityRef.get().finish();
    }

    public final void showToast(String message) {
        if (this.activityRef.get() != null)
        { new StringBuilder(strings[5]).append(message).toString(); x.c(); Toast.makeText(this.activityRef.get(), message, Toast.LENGTH_SHORT).show(); }
    }

    public final void showMessage(String message) {
        // Returns at once unless the static flag PushService.b is true, before even checking the
        // Activity.
        if (!PushService.b) { return; }
        new StringBuilder(strings[0]).append(message).toString(); x.c();
        if (this.activityRef.get() == null) return;
        p.a(this.activityRef.get(), message);
    }
}
