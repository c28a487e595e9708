package com.galsavex.ishangban.ui.fragment;

/**
 * Forwards each event to the bound fragment's onCartLogoClick. A payload that is not Void fails
 * the cast.
 */
final /* synthetic */ class RestaurantGCallback implements e.c.b_2 {
    private final RestaurantFragment arg$1;

    private RestaurantGCallback(RestaurantFragment fragment) {
        this.arg$1 = fragment;
    }

    public static e.c.b_2 create(RestaurantFragment fragment) {
        return new RestaurantGCallback(fragment);
    }

    @Override
	public void a(Object obj) {
        this.arg$1.onCartLogoClick((Void) obj);
    }
}
