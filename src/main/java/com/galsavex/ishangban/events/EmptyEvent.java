/*
 * Carries no data; only its class matters to type-filtered subscribers.
 */
package com.galsavex.ishangban.events;

public class EmptyEvent {
}
