/*
 * Robolectric tests pinning DeviceUtil behaviour: storage read from stats registered for the
 * external storage directory, gigabytes counted by dividing by 1000, names falling back to Build,
 * and an OAID that is non-empty and the same across calls.
 */
package com.xiaomi.onetrack.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {
    private static final long GIB = 1024L * 1024L * 1024L;

    @Test
    public void storageIsReadFromTheExternalStorageDirectory() {
        // 64 GiB / 4096 = 16,777,216 blocks, which fits the int that registerStats takes.
        long blockCount = 64 * GIB / ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) blockCount, 0, 1_000_000);

        assertEquals(64, DeviceUtil.getStorageSize());
        // 4,096,000,000 available bytes, divided three times by 1000.
        assertEquals(4, DeviceUtil.getAvailableStorage());
    }

    @Test
    public void bytesToGbCountsWholeGigabytes() {
        // 500 megabytes are less than a gigabyte, not 500 of them.
        assertEquals(0, DeviceUtil.bytesToGb(500_000_000L));
        // 4,096,000,000,000 is past int range, and / 1,000,000,000 it gives 4096.
        assertEquals(4096, DeviceUtil.bytesToGb(4_096_000_000_000L));
    }

    @Test
    public void namesFallBackToBuildWithoutSystemProperties() {
        // Robolectric has no system properties for these names, so the getters must return the
        // Build fields set here.
        ShadowBuild.setModel("test-model");
        ShadowBuild.setDevice("test-device");

        assertEquals("test-model", DeviceUtil.getModelName());
        assertEquals("test-device", DeviceUtil.getDeviceName());
    }

    @Test
    public void oaidIsTheDeviceProvidersIdAndIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        String oaid = DeviceUtil.getOaid(context);

        assertFalse(oaid.isEmpty());
        // The second call must match the first, so the ID holds steady between calls.
        assertEquals(oaid, DeviceUtil.getOaid(context));
    }
}
