/*
 * Runs a settings screen that shows and clears the cache size, checks for an app update and logs
 * the user out. Click streams wired after onCreate open prompts for logout and cache clearing, and
 * start the update check directly. Confirmed prompts come back through small listener classes to
 * logout and clearCache. The cache scan, the cache clear and the update check each store their
 * work in the shared subscription field after cancelRequests, and each shows a loading indicator.
 * The account manager, downloader, version client and progress dialog are built on first use;
 * onDestroy releases the first two and dismisses the dialog if they exist.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.FileApiClient;
import com.galsavex.ishangban.data.entity.FileEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.AppUtils;
import com.galsavex.ishangban.util.ApkDownloader;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.UserManager;

import java.text.DecimalFormat;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingsMoreActivity extends BaseActivity {

    @BindView(R.id.agreement_tv)
    TextView mAgreementTv;
    @BindView(R.id.logout_tv)
    TextView mLogoutTv;
    @BindView(R.id.cache_tv)
    TextView mCacheTv;
    @BindView(R.id.cache_layout)
    LinearLayout mCacheLayout;
    @BindView(R.id.btnCheck)
    TextView mBtnCheck;

    /**
     * Filled lazily by getAccountManager; a non-null value tells onDestroy to release it.
     */
    private UserManager accountManager;
    /**
     * Built once by getDownloader together with its progress and lifecycle callbacks, and released
     * in onDestroy only if it was built.
     */
    private ApkDownloader downloader;
    private FileApiClient versionChecker;
    /**
     * Created on first use by getDownloadDialog and set back to null in onDestroy after it is
     * dismissed.
     */
    private ProgressDialog downloadDialog;
    /**
     * Set true only when a cache size scan completes. onResume reads it so the size is computed
     * once, while a failed scan leaves it false and the next resume retries.
     */
    private boolean cacheLoaded = false;


    /**
     * Reached from the clear-cache dialog's neutral button through
     * SettingsClearCacheClickListener. The dialog and which arguments are ignored.
     */
    void onLoginCancel(DialogInterface dialog, int which) {
        clearCache();
    }

    private void downloadUpdate(String url) {
        // A null or empty url skips the download and only shows the failure snackbar. A non-empty
        // url goes to the lazily built downloader, which drives the progress dialog.
        if (!TextUtils.isEmpty(url)) {
            getDownloader().download(this, url);
        } else {
            showSnackbar("更新版本失败");
        }
    }

    void showClearCacheDialog(Void x) {
        // The positive button has a null listener, so it only closes the dialog; clearing is wired
        // to the neutral button alone.
        new AlertDialog.Builder(activity)
                .setMessage(getString(R.string.msg_clear_cache))
                .setPositiveButton(getString(R.string.cancel), null)
                .setNeutralButton("确定", SettingsClearCacheClickListener.create(this))
                .create()
                .show();

    }

    final void showLogoutConfirm(Void x) {
        // The logout runs only through SettingsLogoutAction, which DialogUtils receives as the
        // prompt's callback.
        DialogUtils.showMessageWithCallback(activity, "确定退出当前帐号？", SettingsLogoutAction.create(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initProgressDialog subscribes to the bound views, so they must be non-null by this
        // point.
        super.onCreate(savedInstanceState);
        initProgressDialog();
    }

    /**
     * Subscribes click streams on the update button, the logout text and the cache row, and sets
     * the logout text's enabled state.
     */
    private void initProgressDialog() {
        RxView.clicks(mBtnCheck)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        checkUpdate();
                    }
                });

        // Evaluated once at creation; a disabled view fires no clicks, so a logged-out user cannot
        // open the logout prompt.
        mLogoutTv.setEnabled(isLoggedIn());
        RxView.clicks(mLogoutTv)
                .subscribe(SettingsLogoutConfirmAction.create(this));


        RxView.clicks(mCacheLayout).subscribe(SettingsCacheClearAction.create(this));
    }

    private void loadCacheSize() {
        // The shared subscription field goes to cancelRequests before it is overwritten, because
        // loadCacheSize, clearCache and checkUpdate all store into it.
        cancelRequests();
        subscription = Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Runs on an io thread. The total is the size of the external cache folder plus
                // the internal cache folder plus Fresco's main disk cache, formatted once; for
                // example, 1000 + 2000 + 500 gives formatSize(3500).
                String cacheSize = FileUtils.formatSize(FileUtils.getFolderSize(getExternalCacheDir()) +
                        FileUtils.getFolderSize(getCacheDir()) +
                        Fresco.getImagePipelineFactory().getMainFileCache().getSize());
                subscriber.onNext(cacheSize);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe sits below subscribeOn, so this runs on the subscribing
                        // thread (the main thread when called from onResume) before the io work
                        // starts.
                        showLoading();
                    }
                })
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String string) {
                        mCacheTv.setText(string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the size text is blanked and cacheLoaded stays false, so the
                        // next resume scans again.
                        mCacheTv.setText("");
                        hideLoading();
                    }

                    @Override
                    public void onCompleted() {
                        // Because the load is marked done here and not in onNext, only a full
                        // successful run stops later reloads.
                        cacheLoaded = true;
                        hideLoading();
                    }
                });

    }

    private void clearCache() {
        cancelRequests();
        subscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The app cache folders are cleared first, then Fresco's memory and disk caches.
                FileUtils.clearCache(SettingsMoreActivity.this);
                FileUtils.clearExternalCache(SettingsMoreActivity.this);
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                imagePipeline.clearMemoryCaches();
                imagePipeline.clearDiskCaches();
                imagePipeline.clearCaches();
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Subscriber<Boolean>() {

                    @Override
                    public void onNext(Boolean success) {
                        // A fixed zero text is shown instead of a rescan, and cacheLoaded stays
                        // true, so onResume does not recompute the size.
                        mCacheTv.setText("0k");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The size text keeps its old value; only the indicator is hidden and the
                        // failure snackbar is shown.
                        hideLoading();
                        showSnackbar("清除缓存失败");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                        showSnackbar("清除缓存成功");
                        // Ends this Subscriber itself once the success message is shown.
                        unsubscribe();
                    }
                });
    }

    /**
     * Asks FileApiClient for the latest release and compares it with the installed version code.
     */
    private void checkUpdate() {
        cancelRequests();
        subscription = getVersionChecker().checkAppUpdate()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                })
                .subscribe(new BaseSubscriber() {
                    public void handleUpdate(final FileEntity entity) {
                        // An update is offered when the server version code is higher or when the
                        // server sets isIsNeedUpgrade. For example, server 12 against installed 10
                        // qualifies, while 10 against 10 with the flag false shows the up-to-date
                        // snackbar.
                        if (entity.getVersionCode() > AppUtils.getVersionCode() || entity.isIsNeedUpgrade()) {

                            // When isIsMust is set, the download starts at once with no prompt.
                            // Otherwise a cancelable dialog shows the update text, or a default
                            // message if that text is null or empty, and the download starts only
                            // from the dialog's callback.
                            if (entity.isIsMust()) {
                                downloadUpdate(entity.getUrl());

                            } else {
                                String msg = !TextUtils.isEmpty(entity.getUpdateContent()) ? entity.getUpdateContent() : "当前存在新版本，是否更新";
                                DialogUtils.showCancelableMessage(true, SettingsMoreActivity.this, msg, new Action0() {
                                    @Override
                                    public void call() {
                                        downloadUpdate(entity.getUrl());
                                    }
                                });

                            }

                        } else {
                            showSnackbar("恭喜您，当前为最新版本");
                        }

                    }

                    @Override
                    public void hideLoading() {
                        // Routes BaseSubscriber's hideLoading to the activity's own indicator,
                        // which was shown on subscribe.
                        SettingsMoreActivity.this.hideLoading();
                    }

                    @Override
                    public void onResult(Object response) {
                        // A response of any type other than FileEntity throws ClassCastException
                        // before handleUpdate runs.
                        handleUpdate(((FileEntity) response));
                    }
                });
    }

    private UserManager getAccountManager() {
        if (accountManager == null) {
            // Taken from the UserManager singleton; logout sets its listeners on this shared
            // instance.
            accountManager = UserManager.getInstance();
        }
        return accountManager;
    }

    private ApkDownloader getDownloader() {
        // Built at most once. Every callback posts to mBtnCheck, so the dialog is shown, updated
        // and dismissed on the main thread whichever thread the downloader calls from.
        if (downloader == null) {
            downloader = ApkDownloader.withProgress(new Action1<Double>() {

                @Override
                public void call(final Double progress) {
                    mBtnCheck.post(new Runnable() {
                        @Override
                        public void run() {
                            // progress is a fraction: 0.4567 times 100 is 45.67, which this
                            // pattern prints with one decimal as 45.7, and 0 prints as 0.0.
                            DecimalFormat df = new DecimalFormat("######0.0");
                            getDownloadDialog().setMessage("下载中" + df.format(progress * 100) + "%");
                        }
                    });

                }

            }).onStart(new Action0() {
                @Override
                public void call() {
                    mBtnCheck.post(new Runnable() {
                        @Override
                        public void run() {
                            getDownloadDialog().show();
                        }
                    });

                }
            }).onComplete(new Action0() {
                @Override
                public void call() {
                    mBtnCheck.post(new Runnable() {
                        @Override
                        public void run() {
                            getDownloadDialog().dismiss();
                        }
                    });
                }
            }).onError(new Action0() {
                @Override
                public void call() {
                    mBtnCheck.post(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is not cancelable, so the error path must dismiss it or
                            // it would stay on screen.
                            showSnackbar("更新版本失败");
                            getDownloadDialog().dismiss();
                        }
                    });
                }
            });
        }
        return downloader;
    }

    private FileApiClient getVersionChecker() {
        if (versionChecker == null) {
            versionChecker = new FileApiClient();
        }
        return versionChecker;
    }

    private ProgressDialog getDownloadDialog() {
        if (downloadDialog == null) {
            downloadDialog = new ProgressDialog(this);
            downloadDialog.setMessage("下载中");
            // The back key cannot close it; it is dismissed only by the complete and error
            // callbacks and by onDestroy.
            downloadDialog.setCancelable(false);
        }

        return downloadDialog;
    }

    @Override
    protected void onDestroy() {
        // Each helper is released only if it was built, and all of this happens before
        // super.onDestroy.
        if (accountManager != null) {
            accountManager.release();
        }
        if (downloader != null) {
            downloader.release();
        }
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        super.onDestroy();
    }

    final void logout() {
        // Listeners are set on the shared UserManager before logout is called, so they are in
        // place for its start, data and completion events.
        getAccountManager()
                .setOnStartListener(new Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                })
                .setOnCompleteListener(new Action0() {
                    @Override
                    public void call() {
                        hideLoading();
                    }
                })
                .setDataListener(new Action1<Parcelable>() {
                    @Override
                    public void call(Parcelable parcelable) {
                        // Lets a caller that started this screen for a result learn that the
                        // logout succeeded.
                        setResult(Activity.RESULT_OK);
                        DialogUtils.showMessage(SettingsMoreActivity.this, "退出登录成功");
                    }
                })
                .logout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume until a scan completes; the null check skips it if the cache text
        // view was never bound.
        if (mCacheTv != null && !cacheLoaded) {
            loadCacheSize();
        }

    }
}
