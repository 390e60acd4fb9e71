/*
 * Runs under Robolectric as a demo rather than a check: it grants both phone permissions,
 * registers storage stats, then calls twelve DeviceUtil getters and prints each as name = result.
 */
package com.xiaomi.onetrack.util;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

// The host's part: an app that holds a Context calls one public call of each job.
// Run it with: mvn -B -q test -Dtest=DeviceUtilExample
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilExample {
    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        // Grants the two permissions that PermissionUtil checks, so those checks pass for this
        // context.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        // 16,000,000 blocks of 4096 bytes (65,536,000,000 bytes), with 8,000,000 free and
        // available, give getStorageSize a volume to read.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16_000_000, 8_000_000, 8_000_000);

        print("getImei", () -> DeviceUtil.getImei(context));
        print("getMeidHash", () -> DeviceUtil.getMeidHash(context));
        print("getSerial", () -> DeviceUtil.getSerial(context));
        print("getSubscriberIds", () -> DeviceUtil.getSubscriberIds(context));
        print("getGaid", () -> DeviceUtil.getGaid(context));
        print("getOaid", () -> DeviceUtil.getOaid(context));
        print("getProviderId", () -> DeviceUtil.getProviderId(context));
        print("getDeviceInfo", () -> DeviceUtil.getDeviceInfo(context));
        print("getDeviceType", () -> DeviceUtil.getDeviceType(context));
        // These getters take no Context, so method references fit Callable directly.
        print("getModelName", DeviceUtil::getModelName);
        print("getScreenResolution", () -> DeviceUtil.getScreenResolution(context));
        print("getStorageSize", DeviceUtil::getStorageSize);
    }

    private static void print(String name, Callable<Object> call) {
        Object result;
        try {
            result = call.call();
        } catch (Exception ex) {
            // A thrown exception is printed in place of a result, so one failing getter doesn't
            // stop the others.
            result = ex;
        }
        System.out.println(name + " = " + result);
    }
}
