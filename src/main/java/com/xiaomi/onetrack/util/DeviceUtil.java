/*
 * Collects device identifiers and hardware facts: IMEIs, MEIDs, subscriber IDs, serial, a
 * provider-supplied ID, the advertising ID, model and build properties, screen size and storage
 * size. Most identifier getters keep a static cache that is filled on the first non-empty read,
 * and the hash getters build on those raw getters. getImei and getSecondImei depend on getImeiList
 * setting primaryImei and secondaryImei as a side effect. Hidden platform methods are looked up
 * once by reflection in the static initializer and reused, with a null check before each use.
 * GAIDClient talks to an external service over a raw Binder connection, and RomChecker reads a
 * device-info string and compares one package signature.
 */
package com.xiaomi.onetrack.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.xiaomi.onetrack.crypto.HashUtil;
import com.xiaomi.onetrack.util.oaid.OaidManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.protect.runtime.decode.codec.StringDecoderA;
import strings.protect.runtime.decode.codec.StringDecoderB;

/**
 * All state is held in static fields shared by the whole process; only the IMEI results and the
 * queried flag are volatile, and the other caches are plain statics written on the first
 * successful read.
 */
public class DeviceUtil {
    private static String imeiMd5 = null;
    private static String secondImeiMd5 = null;
    private static String meidSha1 = null;
    private static String reservedId = null;
    private static String serialSha1 = null;
    private static Boolean signatureMatched = null;
    private static String deviceType = null;
    /**
     * Set after the first IMEI query made with the phone-state permission. From then on
     * getImeiList returns queriedImeiList without asking the services again, even when that first
     * result was null or empty.
     */
    private static volatile boolean imeiQueried = false;
    public static final int IMEI_LENGTH = 15;
    public static final int MIN_SUBSCRIBER_ID_LENGTH = 6;
    private static final String UNSET_TAG = null;
    private static final String UNSET_LABEL = null;
    /**
     * Exact lengths required by isValidImei (15) and isValidImei14 (14); any other length is
     * rejected before the pattern test runs.
     */
    private static final int IMEI15_LENGTH = 15;
    private static final int IMEI14_LENGTH = 14;
    /**
     * Written only by getImeiList from its sorted list: primaryImei is the smallest entry in
     * string order, and secondaryImei is the next one when there are at least two.
     */
    private static volatile String primaryImei;
    private static volatile String secondaryImei;
    /**
     * The list stored by the first permitted getImeiList call; it is the same object that call
     * sorted, so later callers get that sorted list or null.
     */
    private static volatile List<String> queriedImeiList;
    /**
     * Set as a side effect of readMeids to the first accepted MEID, and read back by getMeid.
     */
    private static String meid = null;
    private static String deviceInfo = null;
    private static String serial = null;
    private static String providerId = null;
    private static String gaid = null;
    private static String imeiHash = null;
    private static String secondImeiHash = null;
    private static String meidHash = null;
    private static String serialHash = null;
    private static String imeiSha1 = null;
    private static String secondImeiSha1 = null;
    /**
     * Reflective handles resolved once in the static initializer; each stays null when its lookup
     * throws, and every user checks for null before invoking it.
     */
    private static Method getPropertyMethod;
    /**
     * Receiver for imeiListMethod, meidListMethod and subscriberIdMethod; it is the object
     * returned by a no-argument static method of the same reflected class.
     */
    private static Object serviceInstance;
    private static Method imeiListMethod;
    private static Method meidListMethod;
    private static Method subscriberIdMethod;
    private static Method imeiBySlotMethod;
    private static final String RESERVED_KEY;

    static {
        // Each lookup sits in its own try so that a missing class or method does not stop the
        // others from resolving; a failure is only logged.
        try {
            getPropertyMethod = Class.forName(StringDecoderA.decode(new byte[]{}, 64))
                    .getMethod(StringDecoderA.decode(new byte[]{}, 124), String.class);
        } catch (Throwable th) {
            LogUtil.error(StringDecoderA.decode(new byte[]{}, 217), StringDecoderA.decode(new byte[]{}, 75) + th.getMessage());
        }
        try {
            Class<?> serviceClass = Class.forName(StringDecoderB.decode(new byte[]{81, 121, 112, 102, 78, 104, 104, 115, 67, 87, 85, 65, 99, 66, 104, 51, 71, 87, 66, 79, 71, 110, 56, 84, 100, 103, 90, 117, 65, 87, 56, 87, 87, 122, 112, 85, 78, 86, 73, 51, 82, 81, 66, 52, 10}, 46));
            // invoke(null) calls a static method, so its result is the instance that the three
            // handles below run against.
            serviceInstance = serviceClass.getMethod(StringDecoderB.decode(new byte[]{108, 80, 71, 70, 119, 97, 84, 67, 111, 57, 97, 54, 122, 103, 61, 61, 10}, 243)).invoke(null);
            imeiListMethod = serviceClass.getMethod(StringDecoderA.decode(new byte[]{}, 165));
            meidListMethod = serviceClass.getMethod(StringDecoderB.decode(new byte[]{47, 74, 110, 116, 111, 77, 87, 115, 121, 73, 84, 116, 110, 117, 111, 61, 10}, 155));
            // Takes a slot index, 0 or 1 in getSubscriberIdsLegacy, and its String result is used
            // as that slot's subscriber ID.
            subscriberIdMethod = serviceClass.getMethod(StringDecoderB.decode(new byte[]{}, 23), int.class);
        } catch (Throwable th) {
            LogUtil.error(StringDecoderB.decode(new byte[]{}, 93), StringDecoderB.decode(new byte[]{}, 169) + th.getMessage());
        }
        try {
            // Below API 21 imeiBySlotMethod stays null, and getImeiList uses readImeisLegacy there
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imeiBySlotMethod = Class.forName(StringDecoderA.decode(new byte[]{}, 116))
                        .getMethod(StringDecoderA.decode(new byte[]{}, 115), int.class);
            }
        } catch (Throwable th) {
            LogUtil.error(StringDecoderB.decode(new byte[]{}, 23), StringDecoderB.decode(new byte[]{}, 236) + th.getMessage());
        }
        RESERVED_KEY = StringDecoderA.decode(new byte[]{}, 175);
    }

    /**
     * Returns the cached primary IMEI, or else runs getImeiList, which sets primaryImei as a side
     * effect; an empty string, not null, means no IMEI could be read.
     */
    public static String getImei(Context context) {
        if (!TextUtils.isEmpty(primaryImei)) {
            return primaryImei;
        }
        getImeiList(context);
        return !TextUtils.isEmpty(primaryImei) ? primaryImei : "";
    }

    /**
     * The hash getters share one rule: hash the raw value once it is non-empty and keep the
     * result. An empty raw value is neither hashed nor cached, so each later call asks the raw
     * getter again.
     */
    public static String getImeiHash(Context context) {
        if (!TextUtils.isEmpty(imeiHash)) {
            return imeiHash;
        }
        String str = getImei(context);
        if (!TextUtils.isEmpty(str)) {
            imeiHash = HashUtil.hash(str);
            return imeiHash;
        }
        return "";
    }

    /**
     * Same caching as getImeiHash, but with HashUtil.sha1 and a separate field, so each digest of
     * one IMEI is computed on its own first use.
     */
    public static String getImeiSha1(Context context) {
        if (!TextUtils.isEmpty(imeiSha1)) {
            return imeiSha1;
        }
        String str = getImei(context);
        if (!TextUtils.isEmpty(str)) {
            imeiSha1 = HashUtil.sha1(str);
            return imeiSha1;
        }
        return "";
    }

    public static String getImeiMd5(Context context) {
        if (!TextUtils.isEmpty(imeiMd5)) {
            return imeiMd5;
        }
        String str = getImei(context);
        if (!TextUtils.isEmpty(str)) {
            imeiMd5 = HashUtil.md5(str);
            return imeiMd5;
        }
        return "";
    }

    /**
     * secondaryImei is filled by getImeiList only when at least two IMEIs are found; with fewer,
     * this returns an empty string.
     */
    public static String getSecondImei(Context context) {
        if (!TextUtils.isEmpty(secondaryImei)) {
            return secondaryImei;
        }
        getImeiList(context);
        return !TextUtils.isEmpty(secondaryImei) ? secondaryImei : "";
    }

    public static String getSecondImeiHash(Context context) {
        if (!TextUtils.isEmpty(secondImeiHash)) {
            return secondImeiHash;
        }
        String str = getSecondImei(context);
        if (!TextUtils.isEmpty(str)) {
            secondImeiHash = HashUtil.hash(str);
            return secondImeiHash;
        }
        return "";
    }

    public static String getSecondImeiSha1(Context context) {
        if (!TextUtils.isEmpty(secondImeiSha1)) {
            return secondImeiSha1;
        }
        String str = getSecondImei(context);
        if (!TextUtils.isEmpty(str)) {
            secondImeiSha1 = HashUtil.sha1(str);
            return secondImeiSha1;
        }
        return "";
    }

    public static String getSecondImeiMd5(Context context) {
        if (!TextUtils.isEmpty(secondImeiMd5)) {
            return secondImeiMd5;
        }
        String str = getSecondImei(context);
        if (!TextUtils.isEmpty(str)) {
            secondImeiMd5 = HashUtil.md5(str);
            return secondImeiMd5;
        }
        return "";
    }

    /**
     * The MEID digests go through getMeid, which caches the first accepted MEID from readMeids.
     */
    public static String getMeidHash(Context context) {
        if (!TextUtils.isEmpty(meidHash)) {
            return meidHash;
        }
        String str = getMeid(context);
        if (!TextUtils.isEmpty(str)) {
            meidHash = HashUtil.hash(str);
            return meidHash;
        }
        return "";
    }

    public static String getMeidSha1(Context context) {
        if (!TextUtils.isEmpty(meidSha1)) {
            return meidSha1;
        }
        String str = getMeid(context);
        if (!TextUtils.isEmpty(str)) {
            meidSha1 = HashUtil.sha1(str);
            return meidSha1;
        }
        return "";
    }

    /**
     * Caches what RomChecker.readDeviceInfo returns once it is non-empty; an empty read is tried
     * again on the next call.
     */
    public static String getDeviceInfo(Context context) {
        if (!TextUtils.isEmpty(deviceInfo)) {
            return deviceInfo;
        }
        String str = RomChecker.readDeviceInfo(context);
        if (!TextUtils.isEmpty(str)) {
            deviceInfo = str;
            return deviceInfo;
        }
        return "";
    }

    /**
     * readSerial also writes the serial field on success, so either path leaves the cache filled;
     * an empty read is tried again on the next call.
     */
    public static String getSerial(Context context) {
        if (!TextUtils.isEmpty(serial)) {
            return serial;
        }
        String str = readSerial(context);
        if (!TextUtils.isEmpty(str)) {
            serial = str;
            return serial;
        }
        return "";
    }

    public static String getSerialHash(Context context) {
        if (!TextUtils.isEmpty(serialHash)) {
            return serialHash;
        }
        String str = getSerial(context);
        if (!TextUtils.isEmpty(str)) {
            serialHash = HashUtil.hash(str);
            return serialHash;
        }
        return "";
    }

    public static String getSerialSha1(Context context) {
        if (!TextUtils.isEmpty(serialSha1)) {
            return serialSha1;
        }
        String str = getSerial(context);
        if (!TextUtils.isEmpty(str)) {
            serialSha1 = HashUtil.sha1(str);
            return serialSha1;
        }
        return "";
    }

    /**
     * Tries two sources in order and caches the first non-empty one: the type reported for a fixed
     * content URI, then a static method of a reflected class that takes the ContentResolver. An
     * empty result or any throw gives an empty string and leaves the cache empty.
     */
    public static String getProviderId(Context context) {
        if (!TextUtils.isEmpty(providerId)) {
            return providerId;
        }
        try {
            String type = context.getContentResolver().getType(Uri.parse(StringDecoderA.decode(new byte[]{}, 105)));
            if (!TextUtils.isEmpty(type)) {
                providerId = type;
                return type;
            }
            Method idMethod = Class.forName(StringDecoderB.decode(new byte[]{}, 174)).getDeclaredMethod(StringDecoderB.decode(new byte[]{}, 64), ContentResolver.class);
            Object result = idMethod.invoke(null, context.getContentResolver());
            // instanceof also rejects a null result, so only a non-empty String is kept.
            if (result instanceof String && !TextUtils.isEmpty((String) result)) {
                providerId = (String) result;
                return providerId;
            }
        } catch (Throwable th) {
            LogUtil.info(StringDecoderB.decode(new byte[]{}, 199), StringDecoderA.decode(new byte[]{}, 38) + th.getMessage());
        }
        return "";
    }

    /**
     * The advertising ID is requested only when the limit-ad-tracking query reports false. That
     * query also reports false when the service is missing or cannot be bound, and
     * getAdvertisingId then returns an empty string. Each uncached call binds the service up to
     * twice, once for each query.
     */
    public static String getGaid(Context context) {
        if (!TextUtils.isEmpty(gaid)) {
            return gaid;
        }
        if (!GAIDClient.isLimitAdTrackingEnabled(context)) {
            String str = GAIDClient.getAdvertisingId(context);
            if (!TextUtils.isEmpty(str)) {
                gaid = str;
                return gaid;
            }
            return "";
        }
        // With ad tracking limited nothing is cached, so the check runs again on the next call.
        return "";
    }

    /**
     * Hashes each non-empty IMEI from getImeiList with HashUtil.hash, in the list's sorted order;
     * a null or empty IMEI list gives an empty list rather than null.
     */
    public static List<String> getImeiHashList(Context context) {
        List<String> imeiList = getImeiList(context);
        List<String> newImeiList = new ArrayList<>();
        if (imeiList != null && !imeiList.isEmpty()) {
            for (int i = 0; i < imeiList.size(); i++) {
                if (!TextUtils.isEmpty(imeiList.get(i))) {
                    String encodeString = HashUtil.hash(imeiList.get(i));
                    newImeiList.add(i, encodeString);
                }
            }
        }
        return newImeiList;
    }

    /**
     * Reads IMEIs at most once per process, and only with the phone-state permission. Sources are
     * tried in order: the reflected service list, then the per-slot method on API 21 and up, or
     * readImeisLegacy below that. Without the permission nothing is cached, primaryImei and
     * secondaryImei keep their values, and null is returned.
     */
    @SuppressLint({"MissingPermission"})
    public static List<String> getImeiList(Context context) {
        boolean hasReadPhoneStatePermission = PermissionUtil.hasPhoneStatePermission(context);
        List<String> imeiList = null;
        if (hasReadPhoneStatePermission) {
            // Only query the telephony services once per process.
            if (imeiQueried) {
                return queriedImeiList;
            }
            // Accepted only when every entry is a valid 15-character IMEI; otherwise null comes
            // back and the next source is tried.
            imeiList = readImeisFromService();
            if (imeiList == null || imeiList.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    imeiList = readImeisBySlot(context);
                } else {
                    imeiList = readImeisLegacy(context);
                }
            }
            // The result is stored even when it is null or empty, so a failed first read is not
            // repeated for the life of the process.
            queriedImeiList = imeiList;
            imeiQueried = true;
        }
        if (imeiList != null && !imeiList.isEmpty()) {
            // Sorting in place also sorts queriedImeiList, which is the same list. Example:
            // ["869000000000002", "861000000000001"] sorts so that primary is 861000000000001 and
            // secondary is 869000000000002.
            Collections.sort(imeiList);
            primaryImei = imeiList.get(0);
            if (imeiList.size() >= 2) {
                secondaryImei = imeiList.get(1);
            }
        }
        return imeiList;
    }

    /**
     * Skipped when the handle is missing or isOldEmulator matches. A single invalid entry rejects
     * the whole list, so getImeiList falls back to a per-slot read; an exception is logged and
     * also yields null.
     */
    private static List<String> readImeisFromService() {
        if (imeiListMethod != null && !isOldEmulator()) {
            try {
                List<String> imeiList = (List) imeiListMethod.invoke(serviceInstance);
                if (imeiList != null && imeiList.size() > 0 && !hasInvalidImei(imeiList)) {
                    return imeiList;
                }
            } catch (Exception e) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 42), StringDecoderB.decode(new byte[]{}, 117) + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Path for releases below API 21: gets TelephonyManager objects from static methods of a
     * reflected class, a no-slot one on single-SIM devices and one each for slots 0 and 1 when
     * isDualSim is true. Invalid IDs are dropped, so the list can be empty; any throw yields null.
     */
    @SuppressLint({"MissingPermission"})
    private static List<String> readImeisLegacy(Context context) {
        try {
            List<String> imeiList = new ArrayList<>();
            Class<?> telephonyManagerClass = Class.forName(StringDecoderB.decode(new byte[]{}, 155));
            if (!isDualSim()) {
                TelephonyManager telephonyManager = (TelephonyManager) telephonyManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 226)).invoke(null);
                String deviceId = telephonyManager.getDeviceId();
                if (isValidImei(deviceId)) {
                    imeiList.add(deviceId);
                }
                return imeiList;
            }
            TelephonyManager firstTelephonyManager = (TelephonyManager) telephonyManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 188), int.class).invoke(null, 0);
            String firstImei = firstTelephonyManager.getDeviceId();
            TelephonyManager secondTelephonyManager = (TelephonyManager) telephonyManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 174), int.class).invoke(null, 1);
            String secondImei = secondTelephonyManager.getDeviceId();
            if (isValidImei(firstImei)) {
                imeiList.add(firstImei);
            }
            if (isValidImei(secondImei)) {
                imeiList.add(secondImei);
            }
            return imeiList;
        } catch (Throwable th) {
            LogUtil.info(StringDecoderA.decode(new byte[]{}, 2), StringDecoderB.decode(new byte[]{}, 191) + th.getMessage());
            return null;
        }
    }

    /**
     * Needs the phone-state permission. The service's MEID list is tried first and is accepted
     * only when every entry passes isValidImei14. Otherwise one ID is read through a no-argument
     * TelephonyManager method chosen by API level, O and up or earlier, and is kept only if it is
     * a valid 14-character value. Null means no MEID was found.
     */
    @SuppressLint({"MissingPermission"})
    private static List<String> readMeids(Context context) {
        String imei;
        if (PermissionUtil.hasPhoneStatePermission(context)) {
            if (meidListMethod != null) {
                try {
                    List<String> imeiList = (List) meidListMethod.invoke(serviceInstance);
                    if (imeiList != null && imeiList.size() > 0) {
                        if (!hasInvalidImei14(imeiList)) {
                            // Sorting here decides which entry becomes meid: the smallest in
                            // string order.
                            Collections.sort(imeiList);
                            meid = imeiList.get(0);
                            return imeiList;
                        }
                    }
                } catch (Exception e) {
                    LogUtil.info(StringDecoderB.decode(new byte[]{}, 19), StringDecoderA.decode(new byte[]{}, 213) + e.getMessage());
                }
            }
            try {
                Class<?> telephonyManagerClass = Class.forName(StringDecoderB.decode(new byte[]{}, 229));
                // The reflected methods below are instance methods, so they run against this
                // system TelephonyManager.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoderB.decode(new byte[]{}, 65));
                if (telephonyManagerClass != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Method modernMethod = telephonyManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 165));
                        if (modernMethod != null) {
                            imei = (String) modernMethod.invoke(telephonyManager);
                        } else {
                            imei = null;
                        }
                    } else {
                        Method legacyMethod = telephonyManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 180));
                        if (legacyMethod != null) {
                            imei = (String) legacyMethod.invoke(telephonyManager);
                        } else {
                            imei = null;
                        }
                    }
                } else {
                    imei = null;
                }
                // isValidImei14 treats null as invalid, so a missing result ends in null without a
                // separate check.
                if (isValidImei14(imei)) {
                    List<String> imeiList = new ArrayList<>();
                    imeiList.add(imei);
                    meid = imei;
                    return imeiList;
                }
            } catch (Throwable th) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 192), StringDecoderA.decode(new byte[]{}, 35) + th.getMessage());
            }
        }
        return null;
    }

    /**
     * Reads afresh on every call, with no cache. The MEIDs are sorted with ImeiComparator, each is
     * replaced by HashUtil.encode of itself, and the List.toString form is returned, such as "[a,
     * b]" for two encoded entries. No MEID or any throw gives an empty string.
     */
    public static String getEncodedMeids(Context context) {
        try {
            List<String> imeiList = readMeids(context);
            if (imeiList != null) {
                Collections.sort(imeiList, new ImeiComparator());
                for (int i = 0; i < imeiList.size(); i++) {
                    imeiList.set(i, HashUtil.encode(imeiList.get(i)));
                }
                return imeiList.toString();
            }
        } catch (Throwable th) {
            LogUtil.error(StringDecoderA.decode(new byte[]{}, 254), StringDecoderA.decode(new byte[]{}, 196), th);
        }
        return "";
    }

    /**
     * Needs the read-phone-numbers permission, or else returns null. On dual-SIM devices the list
     * has two entries, slot 0 then slot 1, and an invalid ID becomes an empty string so positions
     * still match slots. Other devices get the single valid ID or nothing. A SecurityException or
     * any other throw gives null.
     */
    @SuppressLint({"MissingPermission"})
    public static List<String> getSubscriberIds(Context context) {
        if (PermissionUtil.hasReadPhoneNumbersPermission(context)) {
            List<String> subscriberIdsList = new ArrayList<>();
            try {
                if (isDualSim()) {
                    String primaryImsi;
                    String secondaryImsi;
                    Class<?> telephonyManagerClass = Class.forName(StringDecoderA.decode(new byte[]{}, 242));
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 22, per-slot subscription IDs are resolved through
                    // SubscriptionManager; below Q the legacy helper is used, which also has a
                    // service fallback, and from Q the modern helper.
                    if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 205));
                        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 32));
                        Class<?> subscriptionManagerClass = Class.forName(StringDecoderA.decode(new byte[]{}, 156));
                        if (sdkInt < Build.VERSION_CODES.Q) {
                            // The helper runs once per index, so both slots are queried twice;
                            // element 0 is taken from the first run and element 1 from the second.
                            primaryImsi = getSubscriberIdsLegacy(telephonyManagerClass, subscriptionManagerClass, telephonyManager, subscriptionManager)[0];
                            secondaryImsi = getSubscriberIdsLegacy(telephonyManagerClass, subscriptionManagerClass, telephonyManager, subscriptionManager)[1];
                        } else {
                            primaryImsi = getSubscriberIdsModern(telephonyManagerClass, subscriptionManagerClass, telephonyManager, subscriptionManager)[0];
                            secondaryImsi = getSubscriberIdsModern(telephonyManagerClass, subscriptionManagerClass, telephonyManager, subscriptionManager)[1];
                        }
                    } else {
                        // Before API 22 the per-slot TelephonyManager comes from a static method
                        // of the reflected class that takes the slot index.
                        primaryImsi = ((TelephonyManager) telephonyManagerClass.getMethod(StringDecoderA.decode(new byte[]{57, 92, 40, 108, 9, 111, 14, 123, 23, 99}, 94), int.class).invoke(null, 0)).getSubscriberId();
                        secondaryImsi = ((TelephonyManager) telephonyManagerClass.getMethod(StringDecoderA.decode(new byte[]{-54, -81, -37, -97, -6, -100, -3, -120, -28, -112}, 173), int.class).invoke(null, 1)).getSubscriberId();
                    }
                    if (!isValidSubscriberId(primaryImsi)) {
                        primaryImsi = "";
                    }
                    subscriberIdsList.add(primaryImsi);
                    if (!isValidSubscriberId(secondaryImsi)) {
                        secondaryImsi = "";
                    }
                    subscriberIdsList.add(secondaryImsi);
                } else {
                    // Single-SIM path: only a valid ID is added, so the list has zero or one
                    // entries.
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoderB.decode(new byte[]{}, 179));
                    String subscriberId = telephonyManager.getSubscriberId();
                    if (isValidSubscriberId(subscriberId)) {
                        subscriberIdsList.add(subscriberId);
                    }
                }
                return subscriberIdsList;
            } catch (SecurityException e) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 13), StringDecoderB.decode(new byte[]{}, 123));
                return null;
            } catch (Throwable th) {
                LogUtil.error(StringDecoderB.decode(new byte[]{}, 148), StringDecoderA.decode(new byte[]{}, 142) + th.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * On API O and up the serial comes from a reflected static no-argument method and needs the
     * read-phone-numbers permission; earlier releases read Build.SERIAL. An empty value, or one
     * equal to a fixed placeholder constant, is rejected; an accepted value is also written to the
     * serial cache.
     */
    @SuppressLint({"MissingPermission"})
    public static String readSerial(Context context) {
        String str = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (PermissionUtil.hasReadPhoneNumbersPermission(context)) {
                try {
                    Method getSerialMethod = Class.forName(StringDecoderA.decode(new byte[]{}, 83)).getMethod(StringDecoderA.decode(new byte[]{}, 41));
                    if (getSerialMethod != null) {
                        str = (String) getSerialMethod.invoke(null);
                    }
                } catch (Throwable th) {
                    LogUtil.info(StringDecoderA.decode(new byte[]{}, 157), StringDecoderA.decode(new byte[]{}, 36) + th.getMessage());
                }
            }
        } else {
            str = Build.SERIAL;
        }
        if (!TextUtils.isEmpty(str) && !StringDecoderA.decode(new byte[]{}, 142).equals(str)) {
            serial = str;
            return str;
        }
        return "";
    }

    /**
     * Encodes each subscriber ID with HashUtil.encode and returns the List.toString form. On
     * dual-SIM devices the empty placeholders are encoded as well, so the output keeps one
     * position per slot. A null list or any throw gives an empty string.
     */
    public static String getEncodedSubscriberIds(Context context) {
        try {
            List<String> subscriberIdsList = getSubscriberIds(context);
            if (subscriberIdsList != null) {
                for (int i = 0; i < subscriberIdsList.size(); i++) {
                    subscriberIdsList.set(i, HashUtil.encode(subscriberIdsList.get(i)));
                }
                return subscriberIdsList.toString();
            }
        } catch (Throwable th) {
            LogUtil.error(LogUtil.formatTag(StringDecoderB.decode(new byte[]{}, 193)), StringDecoderB.decode(new byte[]{}, 217), th);
        }
        return "";
    }

    /**
     * Checks hasTypeFlag first, then isTvDevice. Those two outcomes are cached, but the fallback
     * value is returned without caching, so both checks run again on each later call.
     */
    public static String getDeviceType(Context context) {
        if (!TextUtils.isEmpty(deviceType)) {
            return deviceType;
        }
        if (hasTypeFlag()) {
            deviceType = StringDecoderA.decode(new byte[]{}, 219);
            return deviceType;
        } else if (isTvDevice(context)) {
            deviceType = StringDecoderB.decode(new byte[]{}, 213);
            return deviceType;
        } else {
            return StringDecoderA.decode(new byte[]{}, 5);
        }
    }

    /**
     * The mask keeps only the screen-size bits, so LARGE and XLARGE layouts pass while SMALL,
     * NORMAL and UNDEFINED do not.
     */
    private static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The signature test runs first and short-circuits; otherwise the UI mode type must equal
     * UI_MODE_TYPE_TELEVISION.
     */
    private static boolean isTvDevice(Context context) {
        boolean signatureVerified = RomChecker.hasExpectedSignature(context);
        return signatureVerified || (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * Caches the boxed result in signatureMatched, where null means no check has run yet.
     * RomChecker also caches the signature it read, so the package lookup is not repeated.
     */
    public static boolean isSignatureMatched(Context context) {
        if (signatureMatched == null) {
            signatureMatched = RomChecker.hasExpectedSignature(context);
        }
        return signatureMatched;
    }

    public static String getOaid(Context context) {
        return OaidManager.getInstance().getOaid(context);
    }

    /**
     * Uses the real display size on API 17 and up, which includes system decoration areas, and the
     * app-usable size before that. Height goes to the format string before width: a 1080 by 2400
     * portrait screen passes 2400, then 1080.
     */
    public static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 40));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return String.format(StringDecoderB.decode(new byte[]{}, 33), point.y, point.x);
    }

    /**
     * Queries an external advertising-ID service over a raw Binder connection; each query binds,
     * waits for the binder, makes one transaction and unbinds.
     */
    public static class GAIDClient {
        private static final String UNSET_TAG = null;

        private GAIDClient() {
        }

        /**
         * Presence test by package name; NameNotFoundException means the package is not installed.
         */
        private static boolean isServiceInstalled(Context context) {
            try {
                context.getPackageManager().getPackageInfo(StringDecoderA.decode(new byte[]{}, 114), PackageManager.GET_CONFIGURATIONS);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /**
         * Returns false when the service package is missing, when binding fails, or on any
         * exception, including a bind timeout. It blocks for up to 30 seconds in waitForBinder.
         * Android delivers ServiceConnection callbacks on the main thread, so a call from the main
         * thread would wait out the whole timeout.
         */
        public static boolean isLimitAdTrackingEnabled(Context context) {
            if (!isServiceInstalled(context)) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 2), StringDecoderB.decode(new byte[]{}, 185));
                return false;
            }
            AdvertisingConnection connection = new AdvertisingConnection();
            try {
                Intent intent = new Intent(StringDecoderA.decode(new byte[]{}, 106));
                intent.setPackage(StringDecoderA.decode(new byte[]{}, 123));
                boolean isBound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (!isBound) {
                    return false;
                }
                // waitForBinder can return null after a disconnect; the proxy then answers false
                // without a transaction.
                AdvertisingIdProxy proxy = new AdvertisingIdProxy(connection.waitForBinder());
                // The true argument is written into the request parcel as the int 1.
                return proxy.isLimitAdTrackingEnabled(true);
            } catch (Exception ex) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 102), StringDecoderB.decode(new byte[]{}, 151), ex);
                return false;
            } finally {
                // Unbinding in finally releases the connection on the success, exception and
                // timeout paths alike.
                context.unbindService(connection);
            }
        }

        /**
         * Same bind, wait, transact and unbind sequence as isLimitAdTrackingEnabled; a missing
         * package, a failed bind or any exception returns an empty string.
         */
        public static String getAdvertisingId(Context context) {
            if (!isServiceInstalled(context)) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 35), StringDecoderB.decode(new byte[]{}, 206));
                return "";
            }
            AdvertisingConnection connection = new AdvertisingConnection();
            try {
                Intent intent = new Intent(StringDecoderA.decode(new byte[]{}, 37));
                intent.setPackage(StringDecoderA.decode(new byte[]{}, 245));
                boolean contextBind = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (!contextBind) {
                    return "";
                }
                AdvertisingIdProxy proxy = new AdvertisingIdProxy(connection.waitForBinder());
                return proxy.getAdvertisingIdString();
            } catch (Exception ex) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 40), StringDecoderB.decode(new byte[]{}, 166), ex);
                return "";
            } finally {
                context.unbindService(connection);
            }
        }

        /**
         * Binder client written by hand: each call writes the interface token, sends a fixed
         * transaction code and reads the reply in the layout the remote service uses. The codes
         * and token must match that service's interface, or the reply will not parse.
         */
        public static final class AdvertisingIdProxy implements IInterface {
            private IBinder binder;

            public AdvertisingIdProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            public String getAdvertisingIdString() throws RemoteException {
                // A null binder, as after a disconnect, gives a default answer without touching
                // Binder.
                if (this.binder == null) {
                    return "";
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoderB.decode(new byte[]{}, 14));
                    // Transaction code 1 carries the ID string back; flags 0 make it a blocking
                    // two-way call.
                    this.binder.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side reported, before the
                    // payload is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Parcels come from a pool, so both are recycled even when the transaction or
                    // a read throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
                if (this.binder == null) {
                    return false;
                }
                Parcel dataIn = Parcel.obtain();
                Parcel dataOut = Parcel.obtain();
                try {
                    dataIn.writeInterfaceToken(StringDecoderB.decode(new byte[]{}, 34));
                    // The boolean is sent as an int, 1 for true and 0 for false; the reply is read
                    // back the same way, with any nonzero int meaning true.
                    dataIn.writeInt(flag ? 1 : 0);
                    this.binder.transact(2, dataIn, dataOut, 0);
                    dataOut.readException();
                    return dataOut.readInt() != 0;
                } finally {
                    dataOut.recycle();
                    dataIn.recycle();
                }
            }
        }

        /**
         * One-shot handoff of the service binder from the connection callback to a waiting thread,
         * using this object's monitor with wait and notifyAll.
         */
        public static final class AdvertisingConnection implements ServiceConnection {
            private static final int BIND_TIMEOUT_MS = 30000;
            private IBinder binder;
            private boolean disconnected;

            private AdvertisingConnection() {
                this.disconnected = false;
            }

            /**
             * Returns at once if the binder has already arrived. If the service has not
             * disconnected, it waits on this object until onServiceConnected notifies or 30
             * seconds pass, and throws InterruptedException if no binder came. After a disconnect
             * it skips the wait and returns the null binder.
             */
            public IBinder waitForBinder() throws InterruptedException {
                IBinder current = this.binder;
                if (current != null) {
                    return current;
                }
                if (!this.disconnected) {
                    // The check under the lock matters: a notify sent between the unlocked check
                    // and wait would otherwise be missed, and the thread would wait the full
                    // timeout.
                    synchronized (this) {
                        if (this.binder == null) {
                            wait(BIND_TIMEOUT_MS);
                        }
                        if (this.binder == null) {
                            throw new InterruptedException(StringDecoderB.decode(new byte[]{}, 105));
                        }
                    }
                }
                return this.binder;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                synchronized (this) {
                    // Set and notified under the same lock that waitForBinder waits on, so the
                    // woken thread sees the binder.
                    this.binder = service;
                    notifyAll();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After this, waitForBinder stops waiting and returns null.
                this.disconnected = true;
                this.binder = null;
            }
        }
    }

    /**
     * Compares the first signature of one fixed package with a signature built from a constant,
     * and reads a device-info string from settings, system properties or files.
     */
    public static class RomChecker {
        /**
         * One-element array holding the first signature of the checked package; a null entry is
         * cached too, so a missing package is looked up only once.
         */
        private static Signature[] cachedSignatures;
        private static final Signature expectedSignature = new Signature(StringDecoderB.decode(new byte[]{}, 41));
        private static final String KEY_BUILD_HASH = StringDecoderA.decode(new byte[]{}, 32);
        private static final String KEY_BUILD_PLATFORM = StringDecoderB.decode(new byte[]{}, 159);
        private static final String KEY_BUILD_VERSION = StringDecoderA.decode(new byte[]{}, 55);
        private static final String KEY_HASH_CODE = StringDecoderB.decode(new byte[]{}, 14);
        private static final String KEY_SIGNATURE_HASH = StringDecoderA.decode(new byte[]{}, 33);

        private RomChecker() {
        }

        /**
         * True only when a signature was found and equals expectedSignature; Signature.equals
         * compares the encoded signature bytes.
         */
        public static boolean hasExpectedSignature(Context context) {
            if (cachedSignatures == null) {
                cachedSignatures = new Signature[]{getPackageSignature(context)};
            }
            return cachedSignatures[0] != null && cachedSignatures[0].equals(expectedSignature);
        }

        /**
         * First tries a Settings.Global value on API 17 and up, ignoring any failure there.
         * Otherwise one source is chosen from Build.PRODUCT, a system property and
         * getRomVersionLabel: a second system property for one product, or the first line of one
         * of three files. The value is trimmed; an empty value or any exception gives an empty
         * string.
         */
        public static String readDeviceInfo(Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    String hashCode = Settings.Global.getString(context.getContentResolver(), StringDecoderB.decode(new byte[]{}, 61));
                    if (!TextUtils.isEmpty(hashCode)) {
                        return hashCode;
                    }
                } catch (Exception ignore) {
                }
            }
            try {
                String product = Build.PRODUCT;
                String propertyValue = DeviceUtil.getSystemProperty(StringDecoderB.decode(new byte[]{}, 106));
                String romVersionLabel = getRomVersionLabel();
                // Because && binds tighter than ||, this is true when the ROM label matches and
                // the product is neither of two values, or when the product equals either of two
                // other values.
                boolean isMarshmallow = TextUtils.equals(StringDecoderB.decode(new byte[]{}, 252), romVersionLabel)
                        && !StringDecoderA.decode(new byte[]{}, 136).equals(product)
                        && !StringDecoderA.decode(new byte[]{}, 5).equals(product)
                        || StringDecoderB.decode(new byte[]{}, 0).equals(product)
                        || StringDecoderA.decode(new byte[]{}, 10).equals(product);
                String readLineFromBuildProp;
                // Branches are tested in order and the first match wins, so a product caught by an
                // earlier test never reaches the isMarshmallow file.
                if (TextUtils.equals(StringDecoderA.decode(new byte[]{}, 143), product)) {
                    readLineFromBuildProp = DeviceUtil.getSystemProperty(StringDecoderA.decode(new byte[]{}, 158));
                } else if ((TextUtils.equals(StringDecoderB.decode(new byte[]{}, 200), product) && TextUtils.equals(StringDecoderA.decode(new byte[]{}, 170), propertyValue)) || TextUtils.equals(StringDecoderB.decode(new byte[]{}, 219), product)) {
                    readLineFromBuildProp = readFirstLine(StringDecoderA.decode(new byte[]{}, 172));
                } else if (isMarshmallow) {
                    readLineFromBuildProp = readFirstLine(StringDecoderA.decode(new byte[]{}, 209));
                } else {
                    readLineFromBuildProp = readFirstLine(StringDecoderA.decode(new byte[]{}, 3));
                }
                if (!TextUtils.isEmpty(readLineFromBuildProp)) {
                    return readLineFromBuildProp.trim();
                }
                return "";
            } catch (Exception ex) {
                LogUtil.info(StringDecoderB.decode(new byte[]{}, 178), StringDecoderA.decode(new byte[]{}, 179), ex);
                return "";
            }
        }

        /**
         * Gets an instance from a static no-argument method of a reflected class, reads an integer
         * through an instance method, and compares it in turn with static fields of another class.
         * The first equal field picks the label, and no match gives an empty string. A missing
         * field reached in that chain makes getStaticFieldValue return null, String.valueOf turns
         * it into "null", parseInt throws, and the catch returns the empty string.
         */
        private static String getRomVersionLabel() {
            String version = "";
            try {
                Class<?> buildClass = Class.forName(StringDecoderB.decode(new byte[]{}, 226));
                Method instanceMethod = buildClass.getMethod(StringDecoderA.decode(new byte[]{}, 87));
                // For a static method invoke ignores its receiver, so passing the Class object has
                // no effect.
                Object instance = instanceMethod.invoke(buildClass);
                Method versionMethod = buildClass.getMethod(StringDecoderB.decode(new byte[]{}, 203));
                Object versionValue = versionMethod.invoke(instance);
                int currentVersion = Integer.parseInt(String.valueOf(versionValue));
                Class<?> subVersionClass = Class.forName(StringDecoderA.decode(new byte[]{-69, -46, -90, -48, -2, -118, -4, -46, -122, -16, -77, -36, -78, -58, -93, -37, -81}, 214));
                if (currentVersion == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(subVersionClass, StringDecoderB.decode(new byte[]{}, 215))))) {
                    version = StringDecoderA.decode(new byte[]{}, 34);
                } else if (currentVersion == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(subVersionClass, StringDecoderB.decode(new byte[]{}, 188))))) {
                    version = StringDecoderB.decode(new byte[]{}, 45);
                } else if (currentVersion == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(subVersionClass, StringDecoderA.decode(new byte[]{}, 218))))) {
                    version = StringDecoderB.decode(new byte[]{}, 191);
                } else if (currentVersion == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(subVersionClass, StringDecoderA.decode(new byte[]{}, 169))))) {
                    version = StringDecoderB.decode(new byte[]{}, 64);
                }
            } catch (Throwable th) {
                LogUtil.info(StringDecoderB.decode(new byte[]{}, 126), StringDecoderA.decode(new byte[]{}, 170) + th.getMessage());
            }
            return version;
        }

        /**
         * Reads a static field by name, made accessible first so non-public fields work; any
         * failure is logged and null is returned. The cast is unchecked, so a wrong T fails only
         * where the value is used.
         */
        private static <T> T getStaticFieldValue(Class<?> clazz, String fieldName) {
            try {
                Field declaredField = clazz.getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                return (T) declaredField.get(null);
            } catch (Exception ex) {
                LogUtil.error(StringDecoderB.decode(new byte[]{}, 238), StringDecoderB.decode(new byte[]{}, 25), ex);
                return null;
            }
        }

        /**
         * Reads only the first line of the file through a 512-character buffer; a missing,
         * unreadable or empty file gives an empty string, and the reader is closed in finally.
         */
        private static String readFirstLine(String file) {
            BufferedReader bufferedReader = null;
            String prop = "";
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)), 512);
                String firstLine = bufferedReader.readLine();
                if (firstLine != null) {
                    prop = prop + firstLine;
                }
            } catch (Exception e) {
                LogUtil.error(StringDecoderB.decode(new byte[]{}, 248), StringDecoderB.decode(new byte[]{}, 231), e);
            } finally {
                IoUtil.closeQuietly(bufferedReader);
            }
            return prop;
        }

        /**
         * Any failure, including a missing package, gives null, which hasExpectedSignature treats
         * as no match.
         */
        private static Signature getPackageSignature(Context context) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(StringDecoderB.decode(new byte[]{}, 49), PackageManager.GET_SIGNATURES);
                return getFirstSignature(packageInfo);
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * Only the first entry of the signatures array is used.
         */
        private static Signature getFirstSignature(PackageInfo packageInfo) {
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                return packageInfo.signatures[0];
            }
            return null;
        }
    }

    public static String getSystemProperty(String key) {
        return readSystemProperty(key);
    }

    /**
     * Invokes the reflected static property getter with the key. String.valueOf turns a null
     * return into the text "null"; null itself comes back only when the handle is missing or the
     * call throws.
     */
    private static String readSystemProperty(String property) {
        try {
            if (getPropertyMethod != null) {
                return String.valueOf(getPropertyMethod.invoke(null, property));
            }
        } catch (Exception ex) {
            LogUtil.info(StringDecoderA.decode(new byte[]{}, 54), StringDecoderB.decode(new byte[]{}, 115) + ex.getMessage());
        }
        return null;
    }

    /**
     * Needs exactly 15 characters that do not fully match a fixed pattern; String.matches tests
     * the whole string, and null or any other length fails.
     */
    private static boolean isValidImei(String imei) {
        if (imei != null && imei.length() == IMEI15_LENGTH) {
            return !imei.matches(StringDecoderB.decode(new byte[]{}, 3));
        }
        return false;
    }

    /**
     * Same test as isValidImei, for 14-character values and with its own pattern.
     */
    private static boolean isValidImei14(String imei) {
        if (imei != null && imei.length() == IMEI14_LENGTH) {
            return !imei.matches(StringDecoderB.decode(new byte[]{}, 39));
        }
        return false;
    }

    /**
     * Accepts lengths 6 through 15 inclusive that do not fully match a fixed pattern; a
     * 5-character or 16-character value is rejected before the pattern runs.
     */
    private static boolean isValidSubscriberId(String subscriberId) {
        if (subscriberId != null && subscriberId.length() >= MIN_SUBSCRIBER_ID_LENGTH && subscriberId.length() <= 15) {
            return !subscriberId.matches(StringDecoderA.decode(new byte[]{}, 173));
        }
        return false;
    }

    /**
     * readMeids sets meid as a side effect, so its return value is not needed here. There is no
     * once-only flag, so an empty result runs readMeids again on every call.
     */
    private static String getMeid(Context context) {
        if (!TextUtils.isEmpty(meid)) {
            return meid;
        }
        readMeids(context);
        return !TextUtils.isEmpty(meid) ? meid : "";
    }

    /**
     * Path for API 21 and up: calls the reflected per-slot method on the system TelephonyManager
     * for slot 0, and for slot 1 only when isDualSim is true. Invalid values are dropped, so the
     * list may be empty; a missing handle or any exception gives null.
     */
    private static List<String> readImeisBySlot(Context context) {
        if (imeiBySlotMethod != null) {
            try {
                List<String> tmpImeis = new ArrayList<>();
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 164));
                String imei = (String) imeiBySlotMethod.invoke(tm, 0);
                if (isValidImei(imei)) {
                    tmpImeis.add(imei);
                }
                if (isDualSim()) {
                    String imei2 = (String) imeiBySlotMethod.invoke(tm, 1);
                    if (isValidImei(imei2)) {
                        tmpImeis.add(imei2);
                    }
                }
                return tmpImeis;
            } catch (Exception ex) {
                LogUtil.info(StringDecoderA.decode(new byte[]{}, 2), StringDecoderA.decode(new byte[]{}, 83) + ex.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Drops the cached advertising ID, so the next getGaid binds the service again.
     */
    public static void clearGaid() {
        gaid = null;
    }

    /**
     * Uses the system property when it is non-empty and Build.MODEL otherwise; a null from
     * readSystemProperty counts as empty.
     */
    public static String getModelName() {
        try {
            String model = readSystemProperty(StringDecoderB.decode(new byte[]{}, 159));
            return TextUtils.isEmpty(model) ? getDeviceModel() : model;
        } catch (Exception ex) {
            LogUtil.error(StringDecoderA.decode(new byte[]{}, 0), StringDecoderB.decode(new byte[]{}, 115), ex);
            return "";
        }
    }

    /**
     * SystemPropertyReader.get receives an empty default, so an unset property falls back to
     * Build.DEVICE.
     */
    public static String getDeviceName() {
        try {
            String name = SystemPropertyReader.get(StringDecoderA.decode(new byte[]{}, 223), "");
            return TextUtils.isEmpty(name) ? Build.DEVICE : name;
        } catch (Exception ex) {
            LogUtil.error(StringDecoderB.decode(new byte[]{}, 224), StringDecoderB.decode(new byte[]{}, 179), ex);
            return "";
        }
    }

    public static String getSystemVersion() {
        return SystemPropertyReader.get(StringDecoderB.decode(new byte[]{}, 122), "");
    }

    public static String getVersionName() {
        try {
            return SystemPropertyReader.get(StringDecoderB.decode(new byte[]{}, 235), "");
        } catch (Exception ex) {
            LogUtil.error(LogUtil.formatTag(StringDecoderA.decode(new byte[]{}, 60)), StringDecoderB.decode(new byte[]{}, 141), ex);
            return "";
        }
    }

    /**
     * Two sources in order: a public static Boolean field of a reflected class, then a static
     * method of another class taking a String key and a boolean default, called with false. The
     * field's value is returned as soon as it is read. Only a throw there, such as a missing class
     * or field or a null that cannot unbox, leads to the second source, and failure of both gives
     * false.
     */
    private static boolean hasTypeFlag() {
        try {
            Class<?> clazz = Class.forName(StringDecoderA.decode(new byte[]{}, 158));
            if (clazz != null) {
                Field field = clazz.getField(StringDecoderB.decode(new byte[]{}, 153));
                return (Boolean) field.get(null);
            }
        } catch (Throwable th) {
            LogUtil.error(StringDecoderB.decode(new byte[]{}, 167), StringDecoderB.decode(new byte[]{}, 227) + th.getMessage());
        }
        try {
            Class<?> clazz = Class.forName(StringDecoderB.decode(new byte[]{}, 146));
            if (clazz != null) {
                return (Boolean) clazz.getMethod(StringDecoderB.decode(new byte[]{78, 108, 77, 110, 90, 81, 112, 108, 67, 87, 119, 78, 89, 119, 61, 61, 10}, 81), String.class, boolean.class)
                        .invoke(null, StringDecoderA.decode(new byte[]{}, 38), false);
            }
        } catch (Throwable th) {
            LogUtil.error(StringDecoderB.decode(new byte[]{}, 201), StringDecoderA.decode(new byte[]{}, 195) + th.getMessage());
        }
        return false;
    }

    /**
     * True as soon as one entry fails isValidImei; an empty list gives false, so callers check the
     * size separately.
     */
    private static boolean hasInvalidImei(List<String> imeiList) {
        for (String imei : imeiList) {
            if (!isValidImei(imei)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasInvalidImei14(List<String> imeiList) {
        for (String imei : imeiList) {
            if (!isValidImei14(imei)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills slot 0, then slot 1: each slot's first subscription ID comes from SubscriptionManager
     * and is passed to a TelephonyManager method, with long IDs on API 21 and int IDs later. If
     * slot 0 is not valid and the service handles exist, both entries are replaced by the
     * service's per-slot IDs and returned at once. An exception stops the sequence and returns
     * what was filled, with null for the rest.
     */
    private static String[] getSubscriberIdsLegacy(Class<?> telephonyManagerClass, Class<?> subscriptionManagerClass, TelephonyManager telephonyManager, SubscriptionManager subscriptionManager) {
        String[] subscriberIds = new String[2];
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
                long[] subIds = (long[]) subscriptionManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 205), int.class).invoke(subscriptionManager, 0);
                subscriberIds[0] = (String) telephonyManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 195), long.class)
                        .invoke(telephonyManager, subIds[0]);
            } else {
                int[] subIds = (int[]) subscriptionManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 228), int.class).invoke(subscriptionManager, 0);
                subscriberIds[0] = (String) telephonyManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 7), int.class)
                        .invoke(telephonyManager, subIds[0]);
            }
            if (!isValidSubscriberId(subscriberIds[0])) {
                // Fall back to the service lookup for both slots.
                if (subscriberIdMethod != null && serviceInstance != null) {
                    subscriberIds[0] = (String) subscriberIdMethod.invoke(serviceInstance, 0);
                    subscriberIds[1] = (String) subscriberIdMethod.invoke(serviceInstance, 1);
                    return subscriberIds;
                }
            }
            if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
                long[] subIds = (long[]) subscriptionManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 82), int.class).invoke(subscriptionManager, 1);
                subscriberIds[1] = (String) telephonyManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 111), long.class)
                        .invoke(telephonyManager, subIds[0]);
            } else {
                int[] subIds = (int[]) subscriptionManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 46), int.class).invoke(subscriptionManager, 1);
                subscriberIds[1] = (String) telephonyManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 127), int.class)
                        .invoke(telephonyManager, subIds[0]);
            }
        } catch (Exception e) {
            LogUtil.info(StringDecoderB.decode(new byte[]{}, 226), StringDecoderB.decode(new byte[]{}, 244) + e);
        }
        return subscriberIds;
    }

    /**
     * Each slot is queried in its own try, so a failure on slot 0 does not stop slot 1. A null
     * subscription array or a failure leaves that entry null, and getSubscriberIds later turns it
     * into an empty string.
     */
    private static String[] getSubscriberIdsModern(Class<?> telephonyManagerClass, Class<?> subscriptionManagerClass, TelephonyManager telephonyManager, SubscriptionManager subscriptionManager) {
        String[] subscriberIds = new String[2];
        try {
            int[] subIds = (int[]) subscriptionManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 129), int.class).invoke(subscriptionManager, 0);
            if (subIds != null) {
                subscriberIds[0] = (String) telephonyManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 209), int.class)
                        .invoke(telephonyManager, subIds[0]);
            }
        } catch (Exception e) {
            LogUtil.error(StringDecoderA.decode(new byte[]{}, 105), StringDecoderA.decode(new byte[]{}, 206) + e);
        }
        try {
            int[] subIds = (int[]) subscriptionManagerClass.getMethod(StringDecoderA.decode(new byte[]{}, 117), int.class).invoke(subscriptionManager, 1);
            if (subIds != null) {
                subscriberIds[1] = (String) telephonyManagerClass.getMethod(StringDecoderB.decode(new byte[]{}, 177), int.class)
                        .invoke(telephonyManager, subIds[0]);
            }
        } catch (Exception e) {
            LogUtil.error(StringDecoderB.decode(new byte[]{}, 52), StringDecoderA.decode(new byte[]{}, 124) + e);
        }
        return subscriberIds;
    }

    /**
     * True when a system property equals a fixed value, or when Build.DEVICE equals one of seven
     * fixed values.
     */
    private static boolean isDualSim() {
        if (StringDecoderA.decode(new byte[]{}, 49).equals(readSystemProperty(StringDecoderB.decode(new byte[]{}, 92)))) {
            return true;
        }
        String deviceName = Build.DEVICE;
        return StringDecoderB.decode(new byte[]{}, 17).equals(deviceName)
                || StringDecoderA.decode(new byte[]{}, 142).equals(deviceName)
                || StringDecoderA.decode(new byte[]{}, 27).equals(deviceName)
                || StringDecoderB.decode(new byte[]{}, 116).equals(deviceName)
                || StringDecoderA.decode(new byte[]{}, 116).equals(deviceName)
                || StringDecoderB.decode(new byte[]{}, 8).equals(deviceName)
                || StringDecoderA.decode(new byte[]{}, 204).equals(deviceName);
    }

    /**
     * Can return null when the property handle is missing or the read throws.
     */
    public static String getBuildProperty() {
        return readSystemProperty(StringDecoderA.decode(new byte[]{}, 209));
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getProductName() {
        return readSystemProperty(StringDecoderA.decode(new byte[]{}, 187));
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * False on API 21 and up. Earlier releases compare Build.DEVICE, one device and property pair,
     * a version property and Build.MODEL against fixed values. A true result makes
     * readImeisFromService skip the service list.
     */
    private static boolean isOldEmulator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        String deviceName = Build.DEVICE;
        String versionString = readSystemProperty(StringDecoderA.decode(new byte[]{}, 236));
        return StringDecoderA.decode(new byte[]{}, 82).equals(deviceName)
                || StringDecoderA.decode(new byte[]{}, 1).equals(deviceName)
                || (StringDecoderB.decode(new byte[]{}, 126).equals(deviceName) && StringDecoderA.decode(new byte[]{}, 241).equals(readSystemProperty(StringDecoderB.decode(new byte[]{}, 106))))
                || StringDecoderB.decode(new byte[]{}, 245).equals(versionString)
                || StringDecoderB.decode(new byte[]{}, 4).equals(versionString)
                || StringDecoderB.decode(new byte[]{}, 150).equals(versionString)
                || StringDecoderA.decode(new byte[]{}, 90).equals(versionString)
                || StringDecoderB.decode(new byte[]{}, 203).equals(Build.MODEL);
    }

    /**
     * Total size of the external storage volume in binary gigabytes, truncated by the integer
     * divisions: 15,000,000 blocks of 4096 bytes make 61,440,000,000 bytes, which divides down to
     * 57.
     */
    public static long getStorageSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize;
        long blockCount;
        // The long variants exist from API 18. Before that the int results are widened to long on
        // assignment, so the product is still computed in long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            blockCount = statFs.getBlockCountLong();
        } else {
            blockSize = statFs.getBlockSize();
            blockCount = statFs.getBlockCount();
        }
        return (blockSize * blockCount) / 1024 / 1024 / 1024;
    }

    /**
     * Formats the total size after roundUpStorage has turned it into whole decimal gigabytes, such
     * as 64 for 61,440,000,000 bytes.
     */
    public static String getStorageSizeLabel() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize;
        long blockCount;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            blockCount = statFs.getBlockCountLong();
        } else {
            blockSize = statFs.getBlockSize();
            blockCount = statFs.getBlockCount();
        }
        return String.format(StringDecoderA.decode(new byte[]{}, 140), roundUpStorage(blockSize * blockCount));
    }

    /**
     * Bytes available to the app on external storage, converted by bytesToGb to truncated decimal
     * gigabytes.
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize;
        long availableBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        } else {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
        }
        return bytesToGb(blockSize * availableBlocks);
    }

    // Rounds a byte count up to a whole storage size in decimal gigabytes.
    private static long roundUpStorage(long storageSize) {
        // Example: 61,440,000,000 bytes is at least 8,000,000,000, so 61 whole gigabytes give log2
        // of about 5.93, a ceiling of 6, and 64. Since 64,000,000,000 is not below the size, 64 is
        // returned. Under 8,000,000,000 the count goes up by one, so 5,500,000,000 bytes give 6
        // and 0 gives 1.
        long rounded;
        if (storageSize >= 8000000000L) {
            rounded = (long) Math.pow(2.0d, Math.ceil(Math.log(storageSize / 1000000000L) / Math.log(2.0d)));
        } else {
            rounded = (storageSize / 1000000000L) + 1;
        }
        long roundedBytes = rounded * 1000000000L;
        // The integer division above drops the fraction, so the power of two can fall short. For
        // 64,500,000,000 bytes it gives 64, which is below the size, so nextStorageSize picks
        // 128,000,000,000 and the result is 128.
        if (roundedBytes < storageSize) {
            roundedBytes = nextStorageSize(storageSize);
        }
        return roundedBytes / 1000000000L;
    }

    // Smallest value of the form 2^k * 1000^m (2^k <= 512) that is not below the given one.
    private static long nextStorageSize(long value) {
        // Steps 1, 2, 4 up to 512 at each scale, then multiplies the scale by 1000 and starts
        // again at 1; a value of 1 or less returns 1 at once.
        long result = 1;
        long multiplier = 1;
        while (result * multiplier < value) {
            result <<= 1;
            if (result > 512) {
                multiplier *= 1000;
                result = 1;
            }
        }
        return result * multiplier;
    }

    /**
     * Divides in float, which keeps about seven significant digits, and then truncates. A count
     * just under a whole number can land on it, so 31,999,999,999 bytes become 32 rather than 31.
     */
    public static long bytesToGb(long bytes) {
        float gb = bytes;
        gb /= 1000.0f;
        gb /= 1000.0f;
        gb /= 1000.0f;
        return (long) gb;
    }
}
