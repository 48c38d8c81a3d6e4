/*
 * Main activity tying navigation, purchases and ads together. onCreate builds the NavManager, then
 * the Google purchase helper, and gives the helper the SKUs. Activity results go straight to that
 * helper. The gameStarted, tourneyWait and tourneyWon flags are state that navigation code reads,
 * as Node reads gameStarted. Ads are shown as alert dialogs whose message is the zone or round.
 */
package com.solvavex.solitaire.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.solvavex.solitaire.ads.AdsPlacementDef;
import com.solvavex.solitaire.magic.GoogleMagicHelper;
import com.solvavex.solitaire.magic.MagicHelper;
import com.solvavex.solitaire.modules.PurchaseValidator;
import com.solvavex.solitaire.navigation.NavDef;
import com.solvavex.solitaire.navigation.NavManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class GameFragmentActivity extends Activity {

    /**
     * A HashSet, so the helper's SKU list follows set iteration order, not the order written here.
     */
    private static final Set<String> SKUS = new HashSet<>(Arrays.asList("magic_pack_small", "magic_pack_medium", "magic_pack_large"));

    private final PurchaseValidator purchaseValidator = new PurchaseValidator();
    public boolean tourneyWon;
    private NavManager navManager;
    private MagicHelper magicHelper;
    private boolean gameStarted;
    private boolean tourneyWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NavManager only keeps this reference, so it can be built before the purchase helper
        // exists.
        navManager = new NavManager(this);
        magicHelper = new GoogleMagicHelper(this);
        // Until this call the helper's SKU list is empty.
        magicHelper.init(SKUS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the purchase helper, whatever its request code.
        magicHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Runs before super, which finishes the activity, so handlers still see it live. The
        // returned flag is ignored, so back always goes ahead.
        navManager.navigate(NavDef.Transition.app_exit);
        super.onBackPressed();
    }

    public MagicHelper getMagicHelper() {
        return magicHelper;
    }

    public PurchaseValidator getPurchaseValidator() {
        return purchaseValidator;
    }

    public NavManager getNavManager() {
        return navManager;
    }

    public boolean isGameStarted() {
        return gameStarted;
    }

    public void setGameStarted(boolean gameStarted) {
        this.gameStarted = gameStarted;
    }

    /**
     * Only sets the flag; nothing in this class clears it.
     */
    public void startTourneyWait() {
        tourneyWait = true;
    }

    public boolean isTourneyWait() {
        return tourneyWait;
    }

    public String getAdPlacementZone(AdsPlacementDef.AdUnitType type, AdsPlacementDef.AdUnitPlacement placement) {
        // Joins the enum names and lowercases them with a fixed locale, which avoids
        // locale-specific case rules. MOBILE_INTERSTITIAL with TOURNEY_WIN gives
        // mobile_interstitial_tourney_win.
        return (type + "_" + placement).toLowerCase(Locale.US);
    }

    public void setupInterstitialAd(String zone) {
        new AlertDialog.Builder(this).setMessage(zone).show();
    }

    public void setupAdsBetweenRounds(Activity activity, int round) {
        // Uses the given activity as the dialog context. Round 2 shows the message "round 2".
        new AlertDialog.Builder(activity).setMessage("round " + round).show();
    }
}
