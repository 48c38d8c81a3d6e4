/*
 * Logs an in-app purchase as the values "iap", the item's SKU and the order id.
 */
package com.solvavex.solitaire.modules;

import com.solvavex.solitaire.magic.googleiabutils.Purchase;
import com.solvavex.solitaire.models.MagicStoreItem;

import net.mready.android.utils.Logger;

public class SwrveHelper {

    public static void trackIapPlay(MagicStoreItem item, Purchase purchase) {
        Logger.i("iap", item.getId(), purchase.getOrderId());
    }
}
