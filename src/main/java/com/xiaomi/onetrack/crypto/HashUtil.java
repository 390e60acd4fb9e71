/*
 * Hashes a string's UTF-8 bytes as SHA-256, SHA-1 or MD5 and returns lowercase hex, or Base64
 * without line breaks for SHA-256. When the algorithm is missing, digest logs it and returns null,
 * and both formatters turn that null into an empty string.
 */
package com.xiaomi.onetrack.crypto;

import android.util.Base64;

import com.xiaomi.onetrack.util.LogUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    private static final String TAG = "HashUtil";
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HashUtil() {
    }

    public static String hash(String s) {
        return toHex(digest("SHA-256", s));
    }

    public static String sha1(String s) {
        return toHex(digest("SHA-1", s));
    }

    public static String md5(String s) {
        return toHex(digest("MD5", s));
    }

    public static String encode(String s) {
        byte[] bytes = digest("SHA-256", s);
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static byte[] digest(String algorithm, String s) {
        try {
            return MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException ex) {
            LogUtil.error(TAG, algorithm + " is not available", ex);
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first; the 0xf mask drops the sign bits that
            // the shift copies in, so byte -1 gives "ff".
            builder.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
        }
        return builder.toString();
    }
}
