// Stand-in for the device's identifier provider, which only a real device has; tests load it in its place.
// It makes a random ID for the device once and answers it on every call.
package com.android.id.impl;

import android.content.Context;

import java.util.UUID;

public class IdProviderImpl {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public String getOAID(Context context) {
        return DEVICE_ID;
    }
}
