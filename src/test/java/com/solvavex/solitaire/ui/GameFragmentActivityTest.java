/*
 * Robolectric tests that run the activity through onCreate against the billing stub. The stub's
 * products, owned purchases and paid flag are static, so each test sets them before starting the
 * activity. The tests cover store setup and crediting of owned items, which purchases get
 * credited, and which navigation events show ad dialogs or start the tourney wait.
 */
package com.solvavex.solitaire.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solvavex.solitaire.magic.MagicHelper;
import com.solvavex.solitaire.magic.googleiabutils.IabHelper;
import com.solvavex.solitaire.magic.googleiabutils.Purchase;
import com.solvavex.solitaire.magic.googleiabutils.SkuDetails;
import com.solvavex.solitaire.models.MagicStoreItem;
import com.solvavex.solitaire.navigation.NavDef;
import com.solvavex.solitaire.navigation.NavManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentActivityTest {

    /**
     * The stub's static state would otherwise leak into the next test.
     */
    @After
    public void resetBilling() {
        IabHelper.PRODUCTS.clear();
        IabHelper.OWNED.clear();
        IabHelper.paid = false;
    }

    private GameFragmentActivity start() {
        // setup runs onCreate, so the magic helper is already initialized when the test gets it.
        return Robolectric.buildActivity(GameFragmentActivity.class).setup().get();
    }

    private String latestAd() {
        // Ads appear as alert dialogs, so the latest dialog's message is the ad shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void setupSellsAskedProductsAndCreditsOwned() {
        // Only the small pack is on sale, and the large pack is already owned; 1000000 price
        // micros is one dollar.
        IabHelper.PRODUCTS.add(new SkuDetails("magic_pack_small", "$1", "USD", 1000000, "Small", "10"));
        IabHelper.OWNED.add(new Purchase("app", "magic_pack_large"));
        MagicHelper magic = start().getMagicHelper();
        assertEquals(1, magic.getStoreItems().size());
        assertEquals("magic_pack_small", magic.getStoreItems().get(0).getId());
        assertEquals("magic_pack_large", magic.getMagicPurchased().get(0).getId());
        // The owned purchase was consumed at setup, which removed it from the stub's owned list.
        assertTrue(IabHelper.OWNED.isEmpty());
    }

    @Test
    public void buyItemCreditsOnlyPaid() {
        MagicHelper magic = start().getMagicHelper();
        MagicStoreItem item = new MagicStoreItem(new MagicHelper.ProductDetails("magic_pack_small"));
        List<Boolean> results = new ArrayList<>();
        // With paid false the stub cancels at once, so the callback gets false and nothing is
        // credited.
        magic.buyItem(item, results::add);
        assertTrue(magic.getMagicPurchased().isEmpty());
        IabHelper.paid = true;
        magic.buyItem(item, results::add);
        // The stub reports synchronously, so both results are already in the list.
        assertEquals(Arrays.asList(false, true), results);
        assertEquals(Arrays.asList(item), magic.getMagicPurchased());
    }

    @Test
    public void appEventsShowAdsAndStartTourneyWait() {
        GameFragmentActivity activity = start();
        NavManager navManager = activity.getNavManager();
        // gameStarted is still false. The event counts as handled, yet no dialog appears.
        assertTrue(navManager.navigate(NavDef.Transition.round_1_ad));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        navManager.navigate(NavDef.Transition.tourney_end_ad);
        // tourneyWon is false, so the lose zone is shown.
        assertEquals("mobile_interstitial_tourney_lose", latestAd());
        activity.tourneyWon = true;
        navManager.navigate(NavDef.Transition.tourney_end_ad);
        assertEquals("mobile_interstitial_tourney_win", latestAd());
        activity.setGameStarted(true);
        // Once the game has started, the round 2 transition does show a dialog.
        navManager.navigate(NavDef.Transition.round_2_ad);
        assertEquals("round 2", latestAd());
        // Back routes app_exit, which is expected to start the tourney wait.
        activity.onBackPressed();
        assertTrue(activity.isTourneyWait());
    }
}
