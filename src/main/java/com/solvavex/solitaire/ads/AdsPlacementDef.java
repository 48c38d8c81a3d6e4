/*
 * Enums naming the interstitial ad unit type and the tourney-outcome placements.
 */
package com.solvavex.solitaire.ads;

public class AdsPlacementDef {

    public enum AdUnitType { MOBILE_INTERSTITIAL }

    public enum AdUnitPlacement { TOURNEY_WIN, TOURNEY_LOSE }
}
