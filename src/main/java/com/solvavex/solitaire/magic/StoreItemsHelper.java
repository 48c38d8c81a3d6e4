/*
 * Keeps the store item list built from product details, and can make a bare item from a SKU alone.
 */
package com.solvavex.solitaire.magic;

import com.solvavex.solitaire.models.MagicStoreItem;

import java.util.ArrayList;
import java.util.List;

public class StoreItemsHelper {

    private final List<MagicStoreItem> storeItems = new ArrayList<>();

    public void buildStoreItems(List<MagicHelper.ProductDetails> productDetails) {
        // Clearing first makes each build replace the list rather than append, so repeated builds
        // don't duplicate items.
        storeItems.clear();
        for (MagicHelper.ProductDetails product : productDetails) {
            storeItems.add(new MagicStoreItem(product));
        }
    }

    public MagicStoreItem generateItemFromSku(String sku) {
        // The item carries only its SKU; the price and text fields stay unset.
        return new MagicStoreItem(new MagicHelper.ProductDetails(sku));
    }

    public List<MagicStoreItem> getStoreItems() {
        return storeItems;
    }
}
