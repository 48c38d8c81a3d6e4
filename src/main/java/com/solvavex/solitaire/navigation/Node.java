/*
 * A node is valid only while the activity reports that a game has started.
 */
package com.solvavex.solitaire.navigation;

public class Node {

    public boolean isValid(NavManager navManager) {
        return navManager.mainActivity.isGameStarted();
    }
}
