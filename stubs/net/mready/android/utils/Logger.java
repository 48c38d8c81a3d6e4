// Stand-in for the mready utils Logger: writes to android.util.Log.
package net.mready.android.utils;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public static void d(String message) {
        Log.d("Logger", message);
    }

    public static void i(Object... values) {
        Log.i("Logger", Arrays.toString(values));
    }
}
