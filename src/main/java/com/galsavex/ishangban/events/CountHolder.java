/*
 * Mutable int holder; count stays 0 until setCount changes it.
 */
package com.galsavex.ishangban.events;

public class CountHolder {
    private int count;

    public CountHolder() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
