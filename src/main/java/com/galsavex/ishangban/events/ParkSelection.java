/*
 * Pairs a ParkEntity with an int position, both held in public mutable fields.
 */
package com.galsavex.ishangban.events;

import com.galsavex.ishangban.data.entity.ParkEntity;

public class ParkSelection {
    public ParkEntity park;
    public int position;

    public ParkSelection(ParkEntity park, int position) {
        this.park = park;
        this.position = position;
    }
}
