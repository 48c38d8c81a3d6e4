/*
 * Checks a purchase against an item by comparing SKUs. It reports the result at once, on the
 * calling thread, through the callback.
 */
package com.solvavex.solitaire.modules;

import com.solvavex.solitaire.magic.googleiabutils.Purchase;
import com.solvavex.solitaire.models.MagicStoreItem;

public class PurchaseValidator {

    public interface Callback {
        void onValidated(boolean valid);
    }

    public void validatePurchase(MagicStoreItem item, Purchase purchase, Callback callback) {
        // A null purchase SKU gives false; a null item id throws.
        callback.onValidated(item.getId().equals(purchase.getSku()));
    }
}
