/*
 * Reports the device brand string from android.os.Build.
 */
package com.torletia.base.log;

import android.os.Build;

public class DeviceUtils {
    /** 获取设备品牌 */
    public static String getBrand() {
        return Build.BRAND;
    }
}
