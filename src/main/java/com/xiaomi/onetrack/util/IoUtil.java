/*
 * Closes any Closeable, returning at once for null and swallowing an IOException thrown by close.
 */
package com.xiaomi.onetrack.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtil {
    private IoUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
        }
    }
}
