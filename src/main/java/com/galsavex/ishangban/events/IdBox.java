/*
 * Wraps one long id in a public, mutable field.
 */
package com.galsavex.ishangban.events;

public class IdBox {
    public long value;

    public IdBox(long value) {
        this.value = value;
    }
}
