/*
 * Gives the app's fragments shared behaviour: onCreateView inflates the layout named by
 * getLayoutId and binds views to it, and loading, login and activity-result work is passed on to
 * the host activity when it is a BaseActivity. A subclass keeps its running request in
 * subscription, which cancelRequest and onDestroy unsubscribe. The onVisible, onHidden, onRetry
 * and onReload hooks are empty here, so each subclass decides what they do.
 */
package com.galsavex.ishangban.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galsavex.ishangban.App;

import rx.Subscription;

/**
 * Base fragment
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Only the subscription stored last is cancelled, so each new request should replace the one
     * held here.
     */
    protected Subscription subscription;
    protected View view;

    protected abstract int getLayoutId();

    protected void openActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    protected void openActivityForResult(Class<?> clazz, int resultCode) {
        startActivityForResult(new Intent(getActivity(), clazz), resultCode);
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            App.showToast(msg);
        }
    }

    /**
     * Does nothing while detached or when the host is not a BaseActivity; hideProgress and
     * resetState use the same guard.
     */
    protected void showProgress(boolean progress) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoading(progress);
        }
    }

    public void onVisible() {
    }

    public void onHidden() {
    }

    public void onRetry() {
    }

    protected void cancelRequest() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void onReload() {
    }

    protected void showLoading() {
        showProgress(true);
    }

    protected void hideProgress() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.hideLoading();
        }
    }

    protected void resetState() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoginDialog();
        }
    }

    /**
     * Logged in means a non-empty stored token, so a null token and an empty one both count as
     * logged out.
     */
    protected boolean isLoggedIn() {
        return !TextUtils.isEmpty(App.getInstance().getPreferencesHelper().getToken());
    }

    /**
     * Passes every result on to the host as well, so that requests started from this fragment also
     * reach the activity's handling; the cast requires the host to be a BaseActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes are not resolved against the
        // container.
        view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the superclass teardown, then drops image requests tagged with this
        // fragment.
        cancelRequest();
        super.onDestroy();
        App.getImageLoader().cancelTag(this);
    }
}
