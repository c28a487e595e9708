package com.galsavex.ishangban.events;

/**
 * Posted on RxBus when a food's quantity in the cart changes.
 */
public class CartUpdateEvent {

    public int foodPosition;
    public int listIndex;
    public int foodIndex;
    public int quantity;

    public CartUpdateEvent(int foodPosition, int listIndex, int foodIndex, int quantity) {
        this.foodPosition = foodPosition;
        this.listIndex = listIndex;
        this.foodIndex = foodIndex;
        this.quantity = quantity;
    }
}
