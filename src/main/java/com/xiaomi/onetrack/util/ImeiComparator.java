package com.xiaomi.onetrack.util;

import java.util.Comparator;

// Ascending order of IMEI and MEID strings.
public class ImeiComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        return first.compareTo(second);
    }
}
