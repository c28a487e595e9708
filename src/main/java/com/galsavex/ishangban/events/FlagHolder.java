/*
 * Immutable boolean wrapper; of(b) is shorthand for the constructor, and each call creates a new
 * instance.
 */
package com.galsavex.ishangban.events;

public class FlagHolder {
    private boolean enabled;

    public FlagHolder(boolean bool) {
        enabled = bool;
    }

    public static FlagHolder of(boolean bool){
        return new FlagHolder(bool);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
