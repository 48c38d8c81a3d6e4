// Part of the Google Play billing stand-in: a product that the store sells.
package com.solvavex.solitaire.magic.googleiabutils;

public class SkuDetails {
    private final String sku;
    private final String price;
    public final String priceCurrencyCode;
    public final long price_micros;
    private final String title;
    private final String description;

    /**
     * Built from separate values, unlike the sample helper's SkuDetails, which parses a JSON
     * string.
     */
    public SkuDetails(String sku, String price, String priceCurrencyCode, long price_micros, String title, String description) {
        this.sku = sku;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.price_micros = price_micros;
        this.title = title;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
