/*
 * Shows the signed-in user's profile (avatar, name, phone, rank icon, points, company, park) and
 * lets the user change the avatar, name and park. onCreate calls initListeners, which wires the
 * row clicks and then shows the login dialog or calls loadUserInfo; its data listener sends
 * UserInfoEntity results to fillUserInfo and UserEntity results to fillUserEntity. Each request
 * goes through the UserManager from getUserService: start and complete listeners toggle the
 * loading view, a data listener updates the affected views, and the request method is called last
 * in the chain. Successful changes set RESULT_OK for the caller, and onDestroy releases the
 * UserManager and the park-selection bus subscription.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tangxiaolv.telegramgallery.GalleryActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.entity.UserInfoEntity;
import com.galsavex.ishangban.data.request.ParkNameRequest;
import com.galsavex.ishangban.events.ParkSelection;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.activity.HomeParkSelectActivity;
import com.galsavex.ishangban.ui.activity.funcs.CompanyListAactivity;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.UserManager;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.Subscription;

/**
 * 个人信息
 */

public class MyInfoActivity extends BaseActivity {

    /**
     * Bound fields are package-visible rather than private because MyInfoActivity$$ViewBinder, in
     * the same package, assigns them directly.
     */
    @BindView(R.id.avatar_sdv)
    SimpleDraweeView mAvatarSdv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.bind_phone)
    TextView mBindPhone;
    /**
     * Holds the rank icon that fillUserInfo sets; it is an ImageView, not a text view.
     */
    @BindView(R.id.imageView)
    ImageView mGradeTv;
    @BindView(R.id.points_tv)
    TextView mPointsTv;
    @BindView(R.id.companyName_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.park_tv)
    TextView mParkTv;

    /**
     * Clickable row containers; initListeners and fillUserEntity attach click streams to these,
     * while the text views above only show values.
     */
    @BindView(R.id.btnAvatar)
    LinearLayout mBtnAvatar;
    @BindView(R.id.btnCompany)
    LinearLayout mBtnCompany;
    @BindView(R.id.btnParkName)
    LinearLayout mBtnParkName;
    @BindView(R.id.btnUserName)
    LinearLayout mBtnUserName;
    @BindView(R.id.btnBindPhone)
    LinearLayout mBtnBindPhone;

    /**
     * Null until getUserService first runs, and null again after onDestroy releases it.
     */
    private UserManager userService;
    /**
     * Created at most once by selectPark and unsubscribed in onDestroy.
     */
    private Subscription userInfoSubscription;


    /**
     * Its (DialogInterface, int) signature lets showPhotoDialog pass it by reference as the
     * positive-button listener; both arguments are ignored.
     */
    void onChoosePicResultSelect(DialogInterface dialog, int which) {
        pickAvatarImage();
    }

    /**
     * Each text field follows one rule: a non-empty value is shown and its view disabled, an empty
     * one re-enables the view and shows the add-now placeholder. The avatar is replaced only when
     * the head URL is non-empty, so an empty value leaves the current image.
     */
    private void fillUserEntity(UserEntity userEntity) {
        if (!TextUtils.isEmpty(userEntity.getHead())) {
            mAvatarSdv.setImageURI(Uri.parse(userEntity.getHead()));
        }
        if (!TextUtils.isEmpty(userEntity.getUserName())) {
            mNameTv.setText(userEntity.getUserName());
            mNameTv.setEnabled(false);
        } else {
            mNameTv.setEnabled(true);
            mNameTv.setText("立即添加");
        }
        if (!TextUtils.isEmpty(userEntity.getPhone())) {
            mBindPhone.setText(userEntity.getPhone());
            mBindPhone.setEnabled(false);
        } else {
            mBindPhone.setEnabled(true);
            mBindPhone.setText("立即添加");
            // The bind-phone row gets a click stream to BindPhoneActivity only when no phone is
            // set; with a phone present this method adds no handler to it.
            com.jakewharton.rxbinding.view.RxView.clicks(mBtnBindPhone).subscribe(new Action1<Void>() {
                /**
                 * Do something on next.
                 *
                 * @param data Next data.
                 */
                @Override
                public void call(Void data) {
                    navigateTo(BindPhoneActivity.class);
                }
            });
        }

        if (!TextUtils.isEmpty(userEntity.getCompanyName())) {
            mCompanyNameTv.setText(userEntity.getCompanyName());
            mCompanyNameTv.setEnabled(false);
        } else {
            mCompanyNameTv.setEnabled(true);
            mCompanyNameTv.setText("立即添加");
        }

        if (!TextUtils.isEmpty(userEntity.getParkName())) {
            mParkTv.setText(userEntity.getParkName());
            mParkTv.setEnabled(false);
        } else {
            mParkTv.setEnabled(true);
            mParkTv.setText("立即添加");
        }
    }

    /**
     * Maps the rank string to an icon after stripping V: "V3" becomes "3" and shows rank_3, "V10"
     * shows rank_10, and any other value such as "V11" falls to default and keeps rank_0. getRank
     * must not be null, since replaceAll is called on it.
     */
    private void fillUserInfo(UserInfoEntity userInfoEntity) {
        int grade = R.mipmap.rank_0;
        // replaceAll removes every V in the string, not only a leading one.
        switch (userInfoEntity.getRank().replaceAll("V", "")) {
            case "0":
                grade = R.mipmap.rank_0;
                break;
            case "1":
                grade = R.mipmap.rank_1;
                break;
            case "2":
                grade = R.mipmap.rank_2;
                break;
            case "3":
                grade = R.mipmap.rank_3;
                break;

            case "4":
                grade = R.mipmap.rank_4;
                break;

            case "5":
                grade = R.mipmap.rank_5;
                break;

            case "6":
                grade = R.mipmap.rank_6;
                break;

            case "7":
                grade = R.mipmap.rank_7;
                break;

            case "8":
                grade = R.mipmap.rank_8;
                break;

            case "9":
                grade = R.mipmap.rank_9;
                break;

            case "10":
                grade = R.mipmap.rank_10;
                break;
            default:
                break;
        }
        mGradeTv.setImageResource(grade);
        // %d needs an integral points value; 120 points renders as "120分".
        mPointsTv.setText(String.format("%d分", userInfoEntity.getPoints()));
    }

    /**
     * Sends the chosen park name for the stored user id. On success only the park label's text is
     * updated from the returned UserEntity; its enabled state is left as it was.
     */
    private void updateParkName(String parkName) {
        ParkNameRequest request = new ParkNameRequest();
        request.setParkName(parkName);
        getUserService()
                .setOnStartListener(new Action0() {
                    /**
                     * Called on the start of an operation.
                     */
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                }).setOnCompleteListener(new Action0() {
            /**
             * Called on the completion of an operation.
             */
            @Override
            public void call() {
                hideLoading();
            }
        })
                .setDataListener(new Action1<Parcelable>() {
                    /**
                     * Called on success.
                     *
                     * @param userEntity Result value.
                     */
                    @Override
                    public void call(Parcelable userEntity) {
                        // Results that are null or not a UserEntity are ignored.
                        if (userEntity != null && userEntity instanceof UserEntity) {
                            mParkTv.setText(((UserEntity) userEntity).getParkName());
                        }
                    }
                })
                .requestParkName(App.getInstance().getPreferencesHelper().getUserId(), request);
    }

    /**
     * The Void parameter matches the click stream's Action1<Void>, so initListeners can subscribe
     * this method by reference. Only a positive button is set, so closing the dialog any other way
     * does nothing.
     */
    void showPhotoDialog(Void e) {
        new AlertDialog.Builder(activity)
                .setMessage("是否要选择图片更改头像？")
                .setPositiveButton("是", this::onChoosePicResultSelect)
                .create()
                .show();
    }

    /**
     * RxPermissions emits a single Boolean that is true only when both storage permissions are
     * granted.
     */
    private void pickAvatarImage() {
        RxPermissions.getInstance(App.getInstance())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            String[] ALBUM_PERMISSION =
                                    {
                                            "image/*"
                                    };
                            // Opens the gallery for image MIME types; the request code 100 is the
                            // one onActivityResult checks to read the picked photo list.
                            GalleryActivity.openActivity(MyInfoActivity.this, ALBUM_PERMISSION, true, 1, 100);

                        } else {
                            // A refusal only shows a snackbar and opens no gallery.
                            showSnackbar("图片获取失败");
                        }
                    }
                });

    }

    /**
     * The name, avatar, company and park rows get click streams here; the bind-phone row is wired
     * separately by fillUserEntity, and only when no phone is set.
     */
    private void initListeners() {
        com.jakewharton.rxbinding.view.RxView.clicks(mBtnUserName).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                editUserName();
            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(mBtnAvatar).subscribe(this::showPhotoDialog);

        com.jakewharton.rxbinding.view.RxView.clicks(mBtnCompany).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The company list is started for a result with request code 11111.
                navigateForResult(CompanyListAactivity.class, 11111);
            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(mBtnParkName).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                selectPark();
            }
        });
        // Runs after the handlers are wired, so they exist whether or not the user is signed in.
        // When not logged in nothing loads here; onLoginSucceeded loads later and onLoginCanceled
        // closes the screen.
        if (!isLoggedIn()) {
            showLoginDialog();
        } else {
            loadUserInfo();
        }
    }

    /**
     * Prompts for a new user name, passing the current label text as the last argument; only
     * non-empty input reaches the server.
     */
    private void editUserName() {
        DialogUtils.showInputDialog(this, "请输入您的用户名",
                new Action1<String>() {
                    @Override
                    public void call(String input) {
                        // Empty or null input only shows a snackbar and sends no request.
                        if (TextUtils.isEmpty(input)) {
                            showSnackbar("用户名不能为空");
                        } else {
                            getUserService()
                                    .setOnStartListener(new Action0() {
                                        /**
                                         * Called on the start of an operation.
                                         */
                                        @Override
                                        public void call() {
                                            showLoading(false);
                                        }
                                    }).setOnCompleteListener(new Action0() {
                                /**
                                 * Called on the completion of an operation.
                                 */
                                @Override
                                public void call() {
                                    hideLoading();
                                }
                            })
                                    .setDataListener(new Action1<Parcelable>() {
                                        /**
                                         * Called on success.
                                         *
                                         * @param userEntity Result value.
                                         */
                                        @Override
                                        public void call(Parcelable userEntity) {
                                            // On success the new name is shown and locked by
                                            // disabling the label, and RESULT_OK tells the caller
                                            // that the profile changed.
                                            if (userEntity != null && userEntity instanceof UserEntity) {
                                                setResult(RESULT_OK);
                                                mNameTv.setText(((UserEntity) userEntity).getUserName());
                                                mNameTv.setEnabled(false);
                                            }
                                        }
                                    })
                                    .requestUserByName(App.getInstance().getPreferencesHelper().getUserId(), input);

                        }
                    }
                }, 15, mNameTv.getText().toString());

    }

    /**
     * Subscribes to ParkSelection events before starting the picker so the event sent back is
     * received. The null check keeps repeated clicks from adding more subscribers.
     */
    private void selectPark() {
        if (userInfoSubscription == null) {
            userInfoSubscription = RxBus.getInstance()
                    .observe(ParkSelection.class)
                    .subscribe(new Action1<ParkSelection>() {
                        /**
                         * Do something on next.
                         *
                         * @param locSelected Next data.
                         */
                        @Override
                        public void call(ParkSelection locSelected) {
                            // Only events whose position is 12, the same value put as the "entity"
                            // extra below, and whose park name is non-empty trigger the update;
                            // other events are ignored.
                            if (locSelected != null && locSelected.position == 12 && !TextUtils.isEmpty(locSelected.park.getName())) {
                                updateParkName(locSelected.park.getName());
                                setResult(RESULT_OK);
                            }
                        }
                    });
        }

        // Started with startActivity rather than for a result, since the choice arrives through
        // RxBus.
        Intent intent = new Intent(this, HomeParkSelectActivity.class);
        intent.putExtra("entity", 12);
        startActivity(intent);
    }

    /**
     * Lazily caches the UserManager singleton; later calls reuse it until onDestroy clears the
     * field.
     */
    private UserManager getUserService() {
        if (userService == null) {
            userService = UserManager.getInstance();
        }
        return userService;
    }

    /**
     * Requests both the user info and the user entity through one listener chain. The data
     * listener tells the two results apart by type, so each fills its own views in whichever order
     * they arrive.
     */
    private void loadUserInfo() {
        getUserService()
                .setOnStartListener(new Action0() {
                    /**
                     * Called on the start of an operation.
                     */
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                }) .setOnCompleteListener(new Action0() {
            /**
             * Called on the completion of an operation.
             */
            @Override
            public void call() {
                hideLoading();
            }
        })
                .setDataListener(new Action1<Parcelable>() {
                    /**
                     * Called on success.
                     *
                     * @param parcelable Result value.
                     */
                    @Override
                    public void call(Parcelable parcelable) {
                        // A null or any other Parcelable matches neither branch and is ignored.
                        if (parcelable instanceof UserInfoEntity) {
                            fillUserInfo((UserInfoEntity) parcelable);
                        } else if (parcelable instanceof UserEntity) {
                            fillUserEntity((UserEntity) parcelable);
                        }
                    }
                })
                .loadUserInfo(true)
                .loadUser(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void onLoginCanceled() {
        super.onLoginCanceled();
        // Leaving the login dialog without signing in closes this screen.
        finish();
    }

    @Override
    protected void onLoginSucceeded() {
        super.onLoginSucceeded();
        // Tells the caller with RESULT_OK and loads the profile, the step initListeners skipped
        // for a guest.
        setResult(RESULT_OK);
        loadUserInfo();
    }

    @Override
    protected void onExtraResult() {
        super.onExtraResult();
        // Also marks the result OK and reloads the profile when the base class reports an extra
        // result.
        setResult(RESULT_OK);
        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the gallery request code from pickAvatarImage. Only the first picked path is
        // uploaded; a null or empty list sends nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The picked paths arrive as a serializable list under "PHOTOS"; the unchecked cast
            // expects a List<String>.
            List<String> lists = (List<String>) data.getSerializableExtra("PHOTOS");
            if (lists != null && !lists.isEmpty()) {
                // Uploads only the first path for the stored user id, passing this activity as the
                // last argument, with the loading view shown around the upload.
                getUserService()
                        .setOnStartListener(new Action0() {
                            /**
                             * Called on the start of an operation.
                             */
                            @Override
                            public void call() {
                                showLoading(false);
                            }
                        })
                        .setOnCompleteListener(new Action0() {
                            /**
                             * Called on the completion of an operation.
                             */
                            @Override
                            public void call() {
                                hideLoading();
                            }
                        })

                        .setDataListener(new Action1<Parcelable>() {
                            /**
                             * Called on success.
                             *
                             * @param userEntity Result value.
                             */
                            @Override
                            public void call(Parcelable userEntity) {
                                if (userEntity != null && userEntity instanceof UserEntity) {
                                    // The avatar and RESULT_OK are updated only when the returned
                                    // entity has a non-empty head URL.
                                    if (!TextUtils.isEmpty(((UserEntity) userEntity).getHead())) {
                                        setResult(RESULT_OK);
                                        mAvatarSdv.setImageURI(Uri.parse(((UserEntity) userEntity).getHead()));
                                    }
                                }
                            }
                        })
                        .uploadFile(App.getInstance().getPreferencesHelper().getUserId(), lists.get(0), this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the bound views exist before their click streams
        // subscribe.
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Releasing and nulling the field means a later getUserService call would fetch the
        // instance again; both cleanups run before super.onDestroy.
        if (userService != null) {
            userService.release();
            userService = null;
        }
        // The subscription is null when selectPark never ran.
        if (userInfoSubscription != null && !userInfoSubscription.isUnsubscribed()) {
            userInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
