// Part of the Google Play billing stand-in: the products asked for and the purchases owned.
package com.solvavex.solitaire.magic.googleiabutils;

import java.util.List;

public class Inventory {
    private final List<SkuDetails> products;
    private final List<Purchase> purchases;

    public Inventory(List<SkuDetails> products, List<Purchase> purchases) {
        this.products = products;
        this.purchases = purchases;
    }

    public List<SkuDetails> getAllProducts() {
        return products;
    }

    public List<Purchase> getAllPurchases() {
        return purchases;
    }
}
