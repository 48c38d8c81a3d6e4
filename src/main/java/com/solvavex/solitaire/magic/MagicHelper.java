/*
 * Abstract base for in-app purchases of store items. It holds the owning activity, the SKUs to
 * offer and the items credited as purchased. Subclasses implement buying and activity-result
 * handling. They credit items through addMagicPurchased and fill the store list through the shared
 * StoreItemsHelper, which getStoreItems reads. getSkuList stays empty until init replaces it.
 * isUserBuyer turns the purchased list into the first-or-repeat flag that trackPurchase logs.
 */
package com.solvavex.solitaire.magic;

import android.app.Activity;
import android.content.Intent;

import com.solvavex.solitaire.magic.googleiabutils.Purchase;
import com.solvavex.solitaire.models.MagicStoreItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.mready.android.utils.Logger;

public abstract class MagicHelper {

    private final Activity activity;
    /**
     * Starts empty and is replaced, not filled, by init.
     */
    private List<String> skuList = new ArrayList<>();
    /**
     * Grows only through addMagicPurchased. getMagicPurchased hands out this same list, so callers
     * see later additions.
     */
    private final List<MagicStoreItem> magicPurchased = new ArrayList<>();
    protected boolean iabAvailable;
    protected final StoreItemsHelper storeItemsHelper = new StoreItemsHelper();

    public MagicHelper(Activity activity) {
        this.activity = activity;
    }

    protected Activity getActivity() {
        return activity;
    }

    public void init(Set<String> scheduledSku) {
        // Copies the set into a new list, so later changes to the set don't reach it. The list
        // holds no duplicates, and its order is the set's iteration order.
        skuList = new ArrayList<>(scheduledSku);
    }

    protected List<String> getSkuList() {
        return skuList;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void buyItem(MagicStoreItem item, PurchaseCallback callback);

    protected void addMagicPurchased(MagicStoreItem item) {
        magicPurchased.add(item);
    }

    public List<MagicStoreItem> getMagicPurchased() {
        return magicPurchased;
    }

    /**
     * Answers from the items credited so far. A purchase counts as repeat only if an earlier item
     * was added before this call.
     */
    protected boolean isUserBuyer() {
        return !magicPurchased.isEmpty();
    }

    /**
     * Logs the SKU, the order id and "repeat buyer" or "first buyer", taken from the flag the
     * caller passes in.
     */
    protected void trackPurchase(Activity activity, MagicStoreItem item, Purchase purchase, boolean isUserBuyer) {
        Logger.i("purchase", item.getId(), purchase.getOrderId(), isUserBuyer ? "repeat buyer" : "first buyer");
    }

    public List<MagicStoreItem> getStoreItems() {
        return storeItemsHelper.getStoreItems();
    }

    public interface PurchaseCallback {
        void onComplete(boolean success);
    }

    /**
     * Only the SKU is fixed at construction. Price, currency, title and description stay unset
     * until their setters run, and priceValue is 0.0 until then.
     */
    public static class ProductDetails {
        private final String sku;
        private String priceDisplay;
        private String currencyCode;
        private double priceValue;
        private String title;
        private String description;

        public ProductDetails(String sku) {
            this.sku = sku;
        }

        public String getSku() {
            return sku;
        }

        public void setPriceDisplay(String priceDisplay) {
            this.priceDisplay = priceDisplay;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setPriceValue(double priceValue) {
            this.priceValue = priceValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
