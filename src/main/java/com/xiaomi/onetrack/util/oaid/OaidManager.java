/*
 * A process-wide singleton that loads the device's identifier provider by reflection, asks it for
 * the OAID and caches the first non-empty answer in a volatile field. Later calls return the
 * cache; an empty or failed lookup returns an empty string and is tried again on the next call.
 */
package com.xiaomi.onetrack.util.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.onetrack.util.LogUtil;

public class OaidManager {
    private static final String TAG = "OaidManager";
    // Only the device has this class, so it is loaded by reflection.
    private static final String ID_PROVIDER_CLASS = "com.android.id.impl.IdProviderImpl";
    private static final OaidManager INSTANCE = new OaidManager();
    private volatile String oaid;

    private OaidManager() {
    }

    public static OaidManager getInstance() {
        return INSTANCE;
    }

    public String getOaid(Context context) {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        try {
            Class<?> providerClass = Class.forName(ID_PROVIDER_CLASS);
            Object provider = providerClass.getDeclaredConstructor().newInstance();
            String id = (String) providerClass.getMethod("getOAID", Context.class).invoke(provider, context);
            if (!TextUtils.isEmpty(id)) {
                oaid = id;
                return oaid;
            }
        } catch (Throwable th) {
            LogUtil.info(TAG, "the device has no identifier provider", th);
        }
        return "";
    }
}
