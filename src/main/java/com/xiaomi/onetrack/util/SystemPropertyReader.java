/*
 * Reads a system property through DeviceUtil, returning def when the value is null or empty.
 */
package com.xiaomi.onetrack.util;

import android.text.TextUtils;

public class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String get(String key, String def) {
        String value = DeviceUtil.getSystemProperty(key);
        return TextUtils.isEmpty(value) ? def : value;
    }
}
