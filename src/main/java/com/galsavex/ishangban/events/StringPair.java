/*
 * Holds two strings in the public, mutable fields first and second.
 */
package com.galsavex.ishangban.events;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
