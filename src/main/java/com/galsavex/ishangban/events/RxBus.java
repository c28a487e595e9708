package com.galsavex.ishangban.events;

public class RxBus {

    /**
     * volatile so the double-checked lazy init in getInstance publishes a fully built bus.
     */
    private static volatile RxBus instance;

    private final e.h.c_2<Object, Object> subject;

    /**
     * Public, so buses separate from the shared instance can still be created.
     */
    public RxBus() {
        subject = new e.h.b_2<>(e.h.a_2.e());
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> e.c_2<T> observe(final Class<T> type) {
        return subject.b(type);
    }

    public void post(final Object event) {
        subject.a(event);
    }
}
