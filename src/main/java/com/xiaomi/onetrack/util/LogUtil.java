/*
 * Thin wrappers over Android's Log at info and error levels, plus formatTag, which cuts a tag to
 * at most 23 characters.
 */
package com.xiaomi.onetrack.util;

import android.util.Log;

public class LogUtil {
    private static final int MAX_TAG_LENGTH = 23;

    private LogUtil() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    // Older Android refuses tags longer than 23 characters.
    public static String formatTag(String tag) {
        // A 30-character tag comes back as its first 23 characters; the wrappers don't call this,
        // so callers must.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
