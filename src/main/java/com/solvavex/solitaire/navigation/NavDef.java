/*
 * Lists the navigation transitions. getNode maps the two round-ad transitions to one shared node
 * and every other transition to null.
 */
package com.solvavex.solitaire.navigation;

public class NavDef {

    public enum Transition { app_exit, video_ad_win, video_ad_lose, round_1_ad, round_2_ad, tourney_end_ad }

    /**
     * A single instance, so round_1_ad and round_2_ad get the same node.
     */
    private static final Node GAME_NODE = new Node();

    public static Node getNode(Transition transition) {
        return transition == Transition.round_1_ad || transition == Transition.round_2_ad ? GAME_NODE : null;
    }
}
