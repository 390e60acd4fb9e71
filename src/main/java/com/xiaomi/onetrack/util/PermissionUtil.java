/*
 * Reports whether READ_PHONE_STATE or READ_PHONE_NUMBERS is granted; both go through one check
 * against PERMISSION_GRANTED.
 */
package com.xiaomi.onetrack.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasReadPhoneNumbersPermission(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_NUMBERS);
    }

    private static boolean isGranted(Context context, String permission) {
        // During an IPC call this checks the calling process, and otherwise this app.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
