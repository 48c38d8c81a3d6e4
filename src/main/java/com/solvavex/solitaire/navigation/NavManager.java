/*
 * Routes each transition to the app event handler through a queue and returns whether the handler
 * dealt with it.
 */
package com.solvavex.solitaire.navigation;

import com.solvavex.solitaire.navigation.event.AppEventHandler;
import com.solvavex.solitaire.navigation.event.EventHandler;
import com.solvavex.solitaire.ui.GameFragmentActivity;

public class NavManager {

    /**
     * Public so that nodes and handlers can read activity state, as Node reads isGameStarted.
     */
    public final GameFragmentActivity mainActivity;
    private final TransitionQueue transitionQueue = new TransitionQueue();
    private final EventHandler eventHandler = new AppEventHandler();

    public NavManager(GameFragmentActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public boolean navigate(NavDef.Transition transition) {
        // The handler finds the transition at the head of the queue. It is polled off afterwards,
        // so the queue is empty again unless the handler changed it.
        transitionQueue.add(transition);
        boolean handled = eventHandler.onEvent(transitionQueue, this);
        transitionQueue.poll();
        return handled;
    }
}
