/*
 * Connects the MagicHelper store layer to Google Play in-app billing through IabHelper. init runs
 * billing setup, and a successful setup queries inventory, builds store items from the SKU details
 * and consumes owned purchases, crediting each purchase whose consumption succeeds. buyItem
 * launches the purchase flow, and its listener fires only after the hosting activity forwards
 * results to onActivityResult. A successful real purchase is consumed and credited, then logged to
 * analytics and validated before it is tracked. The test SKU takes a shorter path that credits the
 * item and consumes it.
 */
package com.solvavex.solitaire.magic;

import android.app.Activity;
import android.content.Intent;

import com.solvavex.solitaire.analytics.AnalyticsHelper;
import com.solvavex.solitaire.magic.googleiabutils.IabHelper;
import com.solvavex.solitaire.magic.googleiabutils.IabResult;
import com.solvavex.solitaire.magic.googleiabutils.Inventory;
import com.solvavex.solitaire.magic.googleiabutils.Purchase;
import com.solvavex.solitaire.magic.googleiabutils.SkuDetails;
import com.solvavex.solitaire.models.MagicStoreItem;
import com.solvavex.solitaire.modules.PurchaseValidator;
import com.solvavex.solitaire.modules.SwrveHelper;
import com.solvavex.solitaire.ui.GameFragmentActivity;

import ixty.Ixty;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.mready.android.utils.Logger;

public class GoogleMagicHelper extends MagicHelper {

    /**
     * Google's reserved static test product ID; buying it credits the item directly and then
     * consumes it so it can be bought again.
     */
    public final static String TEST_SKU = "android.test.purchased";
    /**
     * Request code passed to launchPurchaseFlow; handleActivityResult matches the returning result
     * against it.
     */
    private static final int PURCHASE_REQUEST_CODE = 100;

    private IabHelper iabHelper;

    private static final String IAB_BASE64_KEY = "YOUR_IAB_BASE64_PUBLIC_KEY";

    public GoogleMagicHelper(Activity activity) {
        super(activity);
        iabHelper = new IabHelper(activity, IAB_BASE64_KEY);
    }

    /**
     * Runs base initialisation, then starts billing setup only while iabAvailable is false, so
     * calls after a successful setup don't repeat it; the inventory is checked only once setup
     * succeeds.
     */
    @Override
    public void init(Set<String> scheduledSku) {
        super.init(scheduledSku);
        if (!iabAvailable) {
            iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    if (result.isSuccess()) {
                        iabAvailable = true;
                        checkInventory();
                    } else {
                        Logger.d("failed " + result);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The buyItem purchase listener is invoked from here, so the hosting activity must forward
        // its results to this method.
        iabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Queries SKU details and owned purchases for getSkuList(); the true flag asks for the
     * details. A null inventory resets iabAvailable, so a later init call runs setup again.
     */
    private void checkInventory() {
        iabHelper.queryInventoryAsync(true, getSkuList(), new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                Logger.i(result, inv);
                if (inv != null) {
                    for (int i = 0; i < inv.getAllProducts().size(); i++) {
                        Logger.d("inv " + inv.getAllProducts().get(i));
                    }
                    // Products become store items first, then owned purchases are consumed and
                    // credited.
                    storeItemsHelper.buildStoreItems(generateProductDetails(inv.getAllProducts()));
                    consumeInventoryItems(inv.getAllPurchases());
                } else {
                    iabAvailable = false;
                }
            }
        });
    }

    /**
     * Copies each SkuDetails into a ProductDetails, converting micros to a price: 1990000 micros
     * divided by one million gives 1.99.
     */
    private List<ProductDetails> generateProductDetails(List<SkuDetails> skuDetailsList) {
        List<ProductDetails> productDetails = new ArrayList<>();
        for (SkuDetails skuDetails : skuDetailsList) {
            ProductDetails product = new ProductDetails(skuDetails.getSku());
            product.setPriceDisplay(skuDetails.getPrice());
            product.setCurrencyCode(skuDetails.priceCurrencyCode);
            product.setPriceValue(skuDetails.price_micros / 1000000d);
            product.setTitle(skuDetails.getTitle());
            product.setDescription(skuDetails.getDescription());
            productDetails.add(product);
        }
        return productDetails;
    }

    /**
     * Consumes all owned purchases in one batch. Results are index-aligned with purchases, so
     * results.get(i) is the outcome for purchases.get(i), and only a successful consumption
     * credits its item. A null or empty list skips the call.
     */
    private void consumeInventoryItems(List<Purchase> purchases) {
        if (purchases != null && purchases.size() > 0) {
            iabHelper.consumeAsync(purchases, new IabHelper.OnConsumeMultiFinishedListener() {
                @Override
                public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
                    for (int i = 0; i < purchases.size(); i++) {
                        Purchase purchase = purchases.get(i);
                        IabResult result = results.get(i);
                        if (result.isSuccess()) {
                            addMagicPurchased(storeItemsHelper.generateItemFromSku(purchase.getSku()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds a Purchase from just the package name and test SKU and passes no listener, so the
     * consumption result is ignored.
     */
    private void consumeDebugProduct() {
        iabHelper.consumeAsync(new Purchase(getActivity().getPackageName(), TEST_SKU), null);
    }

    /**
     * Starts the purchase flow for item.getId(). Any exception while launching reports false to
     * the callback and is logged.
     */
    @Override
    public void buyItem(final MagicStoreItem item, final PurchaseCallback callback) {
        try {
            iabHelper.launchPurchaseFlow(getActivity(), item.getId(), PURCHASE_REQUEST_CODE, new IabHelper.OnIabPurchaseFinishedListener() {
                @Override
                public void onIabPurchaseFinished(IabResult result, final Purchase info) {
                    Logger.i(result, info);
                    // Captured when the purchase result arrives, before this purchase is consumed
                    // and credited, and later passed to trackPurchase.
                    final boolean isUserBuyer = isUserBuyer();
                    // The test SKU is credited without checking the result, and the callback is
                    // not called on this path.
                    if (item.getId().equals(TEST_SKU)) {
                        addMagicPurchased(item);
                        consumeDebugProduct();
                    } else {
                        if (result.isFailure()) {
                            if (callback != null) {
                                callback.onComplete(false);
                            }
                        } else {
                            // Consumption is asynchronous. The item is credited only if it
                            // succeeds, while the callback reports true once consumption finishes,
                            // whatever its result.
                            iabHelper.consumeAsync(info, new IabHelper.OnConsumeFinishedListener() {
                                @Override
                                public void onConsumeFinished(Purchase purchase, IabResult result) {
                                    if (result.isSuccess()) {
                                        addMagicPurchased(item);
                                    }
                                    if (callback != null) {
                                        callback.onComplete(true);
                                    }
                                }
                            });
                            // Analytics and validation start right after consumption is requested
                            // rather than after it finishes. Any exception here, including the
                            // cast to GameFragmentActivity, is logged and leaves the purchase path
                            // untouched.
                            try {
                                Ixty.LogPurchase(info.getSku(), info.getOrderId(), info.getPurchaseTime());
                                SwrveHelper.trackIapPlay(item, info);
                                ((GameFragmentActivity) getActivity()).getPurchaseValidator().validatePurchase(item, info, new PurchaseValidator.Callback() {
                                    @Override
                                    public void onValidated(boolean valid) {
                                        // The activity may be gone by the time validation returns,
                                        // so tracking is skipped when it is null or the purchase
                                        // is invalid.
                                        if (valid && getActivity() != null) {
                                            trackPurchase(getActivity(), item, info, isUserBuyer);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                AnalyticsHelper.logCrashlyticsException(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onComplete(false);
            }
            AnalyticsHelper.logCrashlyticsException(e);
        }
    }


}
