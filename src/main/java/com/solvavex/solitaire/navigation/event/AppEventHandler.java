/*
 * Handles app-level navigation events read from the head of a TransitionQueue, acting on the main
 * activity held by NavManager. Each ad event first looks up its navigation node: a missing node
 * counts as valid, otherwise the node's isValid decides. Every listed case returns true, and any
 * other event returns false.
 */
package com.solvavex.solitaire.navigation.event;

import com.solvavex.solitaire.ads.AdsPlacementDef;
import com.solvavex.solitaire.navigation.NavDef;
import com.solvavex.solitaire.navigation.NavManager;
import com.solvavex.solitaire.navigation.Node;
import com.solvavex.solitaire.navigation.TransitionQueue;

import net.mready.android.utils.Logger;

public class AppEventHandler extends EventHandler {

    /**
     * Only peeks at the queue head and leaves the queue unchanged.
     */
    @Override
    public boolean onEvent(TransitionQueue top, NavManager navManager) {
        boolean handled = false;
        switch (top.peek()) {
            case app_exit:
                // Exiting mid-game starts the tourney wait; the event counts as handled even when
                // no game is running.
                if (navManager.mainActivity.isGameStarted()) {
                    navManager.mainActivity.startTourneyWait();
                }
                handled = true;
                break;
            case video_ad_win:
            case video_ad_lose: {
                Node node = NavDef.getNode(top.peek());
                // For these events the validity is only logged, and the event is consumed without
                // further action.
                boolean eventValid = node == null || node.isValid(navManager);
                boolean videoShown = false;
                Logger.d(top.peek() + " videoShown " + videoShown + " event valid " + eventValid);
                handled = true;
                break;
            }
            case round_1_ad: {
                Node node = NavDef.getNode(top.peek());
                boolean eventValid = node == null || node.isValid(navManager);
                // Passes round 1 to setupAdsBetweenRounds; the round_2_ad case passes 2.
                if (eventValid) {
                    navManager.mainActivity.setupAdsBetweenRounds(navManager.mainActivity, 1);
                }
                handled = true;
                break;
            }
            case round_2_ad: {
                Node node = NavDef.getNode(top.peek());
                boolean eventValid = node == null || node.isValid(navManager);
                if (eventValid) {
                    navManager.mainActivity.setupAdsBetweenRounds(navManager.mainActivity, 2);
                }
                handled = true;
                break;
            }
            case tourney_end_ad: {
                Node node = NavDef.getNode(top.peek());
                boolean eventValid = node == null || node.isValid(navManager);
                boolean videoShown = false;
                if (eventValid) {
                    // The tourney outcome picks the interstitial placement: a won tourney uses
                    // TOURNEY_WIN, otherwise TOURNEY_LOSE.
                    boolean won = navManager.mainActivity.tourneyWon;
                    String placement = navManager.mainActivity.getAdPlacementZone(
                            AdsPlacementDef.AdUnitType.MOBILE_INTERSTITIAL,
                            won ? AdsPlacementDef.AdUnitPlacement.TOURNEY_WIN : AdsPlacementDef.AdUnitPlacement.TOURNEY_LOSE);
                    navManager.mainActivity.setupInterstitialAd(placement);
                }
                Logger.d(top.peek() + " videoShown " + videoShown + " event valid " + eventValid);
                handled = true;
                break;
            }
        }
        return handled;
    }
}
