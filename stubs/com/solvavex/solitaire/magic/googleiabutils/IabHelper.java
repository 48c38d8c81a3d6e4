// Stand-in for Google Play billing, which is not here: a purchase ends at once, unpaid unless a test sets paid.
package com.solvavex.solitaire.magic.googleiabutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {

    public static final List<SkuDetails> PRODUCTS = new ArrayList<>();
    public static final List<Purchase> OWNED = new ArrayList<>();
    public static boolean paid;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /**
     * Calls back at once with success, unlike the real helper, which calls back only after binding
     * to the Play billing service.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(true, "setup"));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
        List<SkuDetails> products = new ArrayList<>();
        for (SkuDetails skuDetails : PRODUCTS) {
            if (moreSkus.contains(skuDetails.getSku())) {
                products.add(skuDetails);
            }
        }
        Inventory inventory = new Inventory(products, new ArrayList<>(OWNED));
        listener.onQueryInventoryFinished(new IabResult(true, "inventory"), inventory);
    }

    /**
     * Ends the purchase at once with no purchase screen; the real helper starts the Play purchase
     * UI and reports through handleActivityResult.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        if (paid) {
            Purchase purchase = new Purchase(act.getPackageName(), sku);
            OWNED.add(purchase);
            listener.onIabPurchaseFinished(new IabResult(true, "purchase " + sku), purchase);
        } else {
            listener.onIabPurchaseFinished(new IabResult(false, "user cancelled"), null);
        }
    }

    /**
     * Always false here, whereas the real helper returns true for its own request code.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        IabResult result = consume(purchase);
        if (listener != null) {
            listener.onConsumeFinished(purchase, result);
        }
    }

    public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
        List<IabResult> results = new ArrayList<>();
        for (Purchase purchase : purchases) {
            results.add(consume(purchase));
        }
        if (listener != null) {
            listener.onConsumeMultiFinished(purchases, results);
        }
    }

    private IabResult consume(Purchase purchase) {
        return new IabResult(OWNED.remove(purchase), "consume " + purchase.getSku());
    }
}
