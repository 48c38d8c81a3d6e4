/*
 * Base for handlers that receive the pending transitions and the navigation manager, and return
 * whether they handled the event.
 */
package com.solvavex.solitaire.navigation.event;

import com.solvavex.solitaire.navigation.NavManager;
import com.solvavex.solitaire.navigation.TransitionQueue;

public abstract class EventHandler {

    public abstract boolean onEvent(TransitionQueue top, NavManager navManager);
}
