/*
 * Requests all given permissions that are not yet granted in one batch, except those for which the
 * system says a rationale should be shown, which only get a toast. onRequestPermissionsResult is
 * an instance method, so an activity has to forward its result to an instance of this class for
 * anything to be logged.
 */
package com.sollaro.kt56.module.IdCard;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

// 权限申请
public class RequestPermissionUtil {

    /**
     * Matched in onRequestPermissionsResult to recognize results for this class's own request.
     */
    private static final int MY_PERMISSIONS_REQUEST = 10222;// 权限申请返回的id


    public static void request(Activity activity, String[] permissions) {
        // 逐项检查权限，未授予的一次动态申请
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity,
                    permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                // This is true after the user has denied the permission before; such a permission
                // is not asked for again here.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        permissions[i])) {
                    Toast.makeText(activity, "缺少权限", Toast.LENGTH_SHORT).show();

                } else {
                    // No explanation needed, we can request the permission.
                    missing.add(permissions[i]);
                }
            }
        }
        // Skipping the call when nothing is missing avoids an empty request.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    missing.toArray(new String[0]),
                    MY_PERMISSIONS_REQUEST);
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已授权，无需处理
                } else {
                    // Only the first result is checked, so if the first permission is granted and
                    // a later one is denied, nothing is logged.
                    Log.d(this.getClass().getName(), "获取手机权限失败");
                }
                return;
            }
        }
    }
}
