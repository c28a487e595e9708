/*
 * Gives one AddressEntity its own class, so RxBus.observe can filter for it by type.
 */
package com.galsavex.ishangban.events;

import com.galsavex.ishangban.data.entity.AddressEntity;

public class AddressBox {
    public AddressEntity address;

    public AddressBox(AddressEntity address) {
        this.address = address;
    }
}
