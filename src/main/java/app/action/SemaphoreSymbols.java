/*
 * Holds one shared Symbol constant named NO_OWNER for the semaphore classes.
 */
package app.action;

import symbols.Symbol;

public abstract class SemaphoreSymbols {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER", 2);
}
