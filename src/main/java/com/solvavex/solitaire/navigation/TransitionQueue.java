/*
 * A plain ArrayDeque of transitions, typed for the event handlers.
 */
package com.solvavex.solitaire.navigation;

import java.util.ArrayDeque;

public class TransitionQueue extends ArrayDeque<NavDef.Transition> {
}
