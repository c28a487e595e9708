package com.galsavex.ishangban;

import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric hosts it: Fresco's native loader can't load Android libraries here, so it runs in
 * test mode.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
