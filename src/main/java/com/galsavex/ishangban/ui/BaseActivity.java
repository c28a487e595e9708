package com.galsavex.ishangban.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.events.FlagHolder;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.util.ImageCompressor;

import rx.Subscription;

/**
 * A generic class for activity.
 * This activity handles the login prompt and its result. Activities that need a login can override
 * {@link BaseActivity#onLoginSucceeded()} method and {@link BaseActivity#onLoginCanceled()} method.
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    private boolean cancelable = true;
    protected ProgressDialog progressDialog;
    protected Subscription subscription;
    private Subscription busSubscription;
    public Activity activity;
    private AlertDialog loginDialog;


    void onLoginCancel(DialogInterface dialog, int which) {
        onLoginCanceled();
    }

    void onLoginConfirm(DialogInterface dialog, int which) {
        navigateForResult(LoginActivity.class, 12345);
    }

    /**
     * Creates the loading progress dialog.
     */
    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("");
            progressDialog.setCancelable(cancelable);
        }
    }

    /**
     * Hook method to override layout ID. Each subclass must implement this method in order to setup
     * correct content view.
     */
    protected abstract int getLayoutId();

    /**
     * Customized setup method. You can implement subclass's own specific view set up logic. Default
     * method does nothing.
     *
     * @param savedInstanceState bundle
     */
    protected void setupView(Bundle savedInstanceState) {
    }

    /**
     * Show a {@link Snackbar} on the bottom of the window.
     *
     * @param text snackbar text
     */
    public void showSnackbar(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Snackbar.make(getWindow().getDecorView(), text, Snackbar.LENGTH_SHORT).show();
        }
    }


    /**
     * Starts the given activity.
     *
     * @param activityClass Target class of activity to be navigated to
     */
    protected void navigateTo(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Starts the given activity for a result.
     *
     * @param activityClass Target class of activity to be navigated to
     * @param requestCode   pass a code for future usage
     */
    protected void navigateForResult(Class<?> activityClass, int requestCode) {
        startActivityForResult(new Intent(this, activityClass), requestCode);
    }

    /**
     * Show the loading progress dialog.
     * @param cancelable cancelable.
     */
    protected void showLoading(boolean cancelable) {
        this.cancelable = cancelable;
        getProgressDialog().setCancelable(cancelable);
        getProgressDialog().show();
    }

    /**
     * Check if every {@link TextView}'s text is empty or not.
     *
     * @param textViews a view array
     */
    protected boolean checkNotEmpty(TextView... textViews) {
        boolean result = false;
        for (TextView textView : textViews) {
            String text = textView.getText().toString();
            if (TextUtils.isEmpty(text)) {
                showSnackbar("请填写完整");
                return result;
            }
        }
        result = true;
        return result;
    }

    /**
     * Hook methods for login manage and navigation.
     */
    protected void onLoginCanceled() {
    }

    protected void onLoginSucceeded() {
    }

    protected void onExtraResult() {  /* NO-OP */ }

    protected boolean isLoginRequired() {
        return true;
    }

    /**
     * Subclass could call this method to show a home button in action bar.
     */
    protected void enableHomeButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * In case subclass needs to remove the back button in action bar.
     */
    protected void disableHomeButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    protected ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            initProgressDialog();
        }
        return progressDialog;
    }

    /**
     * Show the loading progress dialog.
     */
    protected void showLoading() {
        showLoading(true);
    }

    /**
     * Hide the loading progress dialog.
     */
    protected void hideLoading() {
        getProgressDialog().hide();
    }

    /**
     * Dismiss the progress and login dialogs.
     */
    protected void dismissDialogs() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }

    /**
     * Cancel the current request subscription, if any.
     */
    protected void cancelRequests() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Check whether current application user logged in or not.
     *
     * @return login flag in preference
     */
    protected boolean isLoggedIn() {
        return !TextUtils.isEmpty(App.getInstance().getPreferencesHelper().getToken());
    }

    /**
     * Show login popup dialog
     */
    protected void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("检测到您还没有登录，要不要先去登录？")
                    .setPositiveButton("去登录", LoginConfirmListener.create(this))
                    .setNegativeButton("不，我先逛逛", LoginCancelListener.create(this))
                    .create();
        }
        loginDialog.show();
    }

    /**
     * Dispatches the results of the login screen and other started activities.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12345) {
            if (resultCode == Activity.RESULT_OK) {
                onLoginSucceeded();
            } else {
                onLoginCanceled();
            }
        } else if (requestCode == 54321) {
            if (resultCode == Activity.RESULT_OK) {
                onLoginCanceled();
            }
        } else if (requestCode == 11111 && resultCode == Activity.RESULT_OK) {
            onExtraResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setupView(savedInstanceState);

        enableHomeButton();

        // Show the login dialog whenever the bus asks for it
        if (isLoginRequired()) {
            busSubscription = RxBus.getInstance().observe(FlagHolder.class)
                    .subscribe(new rx.functions.Action1<FlagHolder>() {
                        @Override
                        public void call(FlagHolder result) {
                            if (result != null) {
                                if (result.isEnabled()) {
                                    showLoginDialog();
                                } else {
                                    if (busSubscription != null && !busSubscription.isUnsubscribed()) {
                                        busSubscription.unsubscribe();
                                    }
                                    if (loginDialog != null) {
                                        loginDialog.hide();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        ImageCompressor.release();
        dismissDialogs();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
            busSubscription = null;
        }
        super.onDestroy();
        App.getImageLoader().cancelTag(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        if (loginDialog != null && loginDialog.isShowing())
            loginDialog.hide();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.hide();

        super.onStop();
    }
}
