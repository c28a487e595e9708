/*
 * Event bus over a serialized PublishSubject: post may be called from any thread, observe filters
 * by class, and subscribers see only events posted after they subscribe.
 */
package com.galsavex.ishangban.events;

public class RxBus {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built bus to other
     * threads.
     */
    private static volatile RxBus instance;

    private final rx.subjects.Subject<Object, Object> subject;

    public RxBus() {
        subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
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

    public <T> rx.Observable<T> observe(final Class<T> type) {
        return subject.ofType(type);
    }

    public void post(final Object event) {
        subject.onNext(event);
    }
}
