// Part of the Google Play billing stand-in: one sale of a SKU.
package com.solvavex.solitaire.magic.googleiabutils;

import java.util.UUID;

public class Purchase {
    private final String sku;
    /**
     * Random per object, not from Play.
     */
    private final String orderId = UUID.randomUUID().toString();
    private final long purchaseTime = System.currentTimeMillis();

    public Purchase(String packageName, String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
