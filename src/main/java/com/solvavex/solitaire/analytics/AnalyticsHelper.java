/*
 * Writes an exception and its stack trace to the Android error log.
 */
package com.solvavex.solitaire.analytics;

import android.util.Log;

public class AnalyticsHelper {

    public static void logCrashlyticsException(Exception e) {
        Log.e("AnalyticsHelper", String.valueOf(e), e);
    }
}
