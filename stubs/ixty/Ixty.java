// Stand-in for the Ixty purchase tracker: its service is not here, so purchases go to android.util.Log.
package ixty;

import android.util.Log;

public class Ixty {
    public static void LogPurchase(String sku, String orderId, long purchaseTime) {
        Log.i("Ixty", sku + " " + orderId + " " + purchaseTime);
    }
}
