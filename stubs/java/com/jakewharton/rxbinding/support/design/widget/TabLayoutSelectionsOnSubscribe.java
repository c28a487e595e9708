package com.jakewharton.rxbinding.support.design.widget;

import android.support.design.widget.TabLayout;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Stands in for rxbinding-design 0.4.0's own TabLayoutSelectionsOnSubscribe (behind RxTabLayout.selections),
 * which calls TabLayout.setOnTabSelectedListener(OnTabSelectedListener): support design 28 declares that method
 * with a BaseOnTabSelectedListener parameter, so the library's compiled call fails with NoSuchMethodError. This
 * class, written against design 28, emits each selected tab; the build puts it over the library's copy.
 */
final class TabLayoutSelectionsOnSubscribe implements Observable.OnSubscribe<TabLayout.Tab> {
    final TabLayout view;

    TabLayoutSelectionsOnSubscribe(TabLayout view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super TabLayout.Tab> subscriber) {
        Preconditions.checkUiThread();

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        view.setOnTabSelectedListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnTabSelectedListener(null);
            }
        });

        int index = view.getSelectedTabPosition();
        if (index != -1) {
            subscriber.onNext(view.getTabAt(index));
        }
    }
}
