/*
 * Holds a log tag and an enable flag, but every logging method has an empty body, so nothing is
 * written.
 */
package com.huxq17.download.utils;

public class LogUtil {
    private static String TAG = "Pump";

    public static boolean mEnableLog = true;

    public static void d(String msg) {

    }

    public static void e(String msg) {

    }

    public static void i(String msg) {

    }

    public static void w(String msg) {

    }
}
