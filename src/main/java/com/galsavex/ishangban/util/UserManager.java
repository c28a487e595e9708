/*
 * Process-wide holder of the signed-in user: it runs the user API calls and stores their results
 * in the app's data manager. A caller first sets the start, complete and data listeners, which
 * every request shares, then starts a request. Each request reports its start on subscribe, passes
 * its result to the data listener, caches that result, and reports completion. Every subscription
 * is kept in a list, so release can drop the listeners and cancel all pending calls. The load
 * methods answer from the cache when asked to and a value is held; otherwise they fetch.
 */
package com.galsavex.ishangban.util;

import android.content.Context;
import android.os.Parcelable;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.entity.UserInfoEntity;
import com.galsavex.ishangban.data.request.CompanyRequest;
import com.galsavex.ishangban.data.request.ParkNameRequest;
import com.galsavex.ishangban.data.request.UserRequest;
import com.galsavex.ishangban.api.impl.UserApiClient;
import com.galsavex.ishangban.api.base.BaseSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current user and runs the user requests.
 */
public class UserManager{
    private static UserManager instance;

    private UserManager(){

    }

    /**
     * Creates the single instance on the first call, and later calls return that same object.
     */
    public static UserManager getInstance(){
        if (instance == null) {
            synchronized (UserManager.class){
                instance = new UserManager();
            }
        }
        return instance;
    }



    // called when a request is subscribed
    private rx.functions.Action0 onStartListener;
    /**
     * There is one start listener for the whole app. Setting it replaces any earlier one, even for
     * requests already running, because each request reads the field at the moment it fires.
     */
    public UserManager setOnStartListener(rx.functions.Action0 onStartListener) {
        this.onStartListener = onStartListener;
        return instance;
    }

    // called when a request has finished
    private rx.functions.Action0 onCompleteListener;
    public UserManager setOnCompleteListener(rx.functions.Action0 onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
        return instance;
    }


    // receives the loaded entity
    private rx.functions.Action1<Parcelable> dataListener;
    /**
     * Receives a UserEntity, a UserInfoEntity, or null after logout, all typed as Parcelable, so a
     * listener must cast according to the request it started.
     */
    public UserManager setDataListener(rx.functions.Action1<Parcelable> dataListener) {
        this.dataListener = dataListener;
        return instance;
    }

    private UserApiClient repository;
    /**
     * The API client is created on first use and reused for every later request.
     */
    private UserApiClient getRepository() {
        if (repository == null) {
            repository = new UserApiClient();
        }
        return repository;
    }

    /**
     * Created lazily, and set back to null by unsubscribeAll.
     */
    private List<rx.Subscription> subscriptions;
    private List<rx.Subscription> getSubscriptions(){
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        return subscriptions;
    }
    /**
     * Cancels only the subscriptions still active, then drops the list so the next request starts
     * with a fresh one.
     */
    private void unsubscribeAll() {
        if (subscriptions != null) {
            for (rx.Subscription subscription : subscriptions) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            subscriptions.clear();
            subscriptions = null;
        }
    }

    /**
     * Clears all three listeners and cancels pending requests. Later requests still run, but they
     * report to no one until the listeners are set again.
     */
    public void release() {
        if (onStartListener != null) {
            onStartListener = null;
        }
        if (onCompleteListener != null) {
            onCompleteListener = null;
        }
        if (dataListener != null) {
            dataListener = null;
        }
        unsubscribeAll();
    }



    /**
     * Fetches the current user: subscribing fires the start listener, the result goes to the data
     * listener and then replaces the cached user, and BaseSubscriber's hideLoading hook fires the
     * complete listener. Unlike most of its siblings it returns void, so it can't be chained.
     */
    public void fetchUser() {
        rx.Subscription subscription = getRepository()
                .getCurrentUser()
                // notify the start listener on subscribe
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (onStartListener != null) {
                            onStartListener.call();
                        }
                    }
                })
                // subscribe
                .subscribe(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onResult(UserEntity data) {
                        // The data listener runs before the cache is updated, so a listener that
                        // reads getUserEntity here still sees the previous user.
                        if (dataListener != null) {
                            dataListener.call(data);
                        }
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.call();
                        }
                    }
                });
        // Kept in the list so that release can cancel it.
        getSubscriptions().add(subscription);
    }

    /**
     * Stores the user in the data manager and saves its id to preferences. A null user stores
     * Long.MAX_VALUE in place of an id.
     */
    public UserManager setUserEntity(UserEntity entity) {
        App.getInstance().getDataManager().mUserEntity = entity;
        if (entity != null) {
            App.getInstance().getPreferencesHelper().setUserId(entity.getId());
        } else {
            App.getInstance().getPreferencesHelper().setUserId(Long.MAX_VALUE);
        }
        return instance;
    }

    /**
     * Returns null after logout or after setUserEntity(null).
     */
    public UserEntity getUserEntity() {
        return App.getInstance().getDataManager().mUserEntity;
    }

    /**
     * Same flow as fetchUser, but for the user-info entity, which is cached apart from the user.
     */
    public UserManager fetchUserInfo() {

        rx.Subscription subscription = getRepository()
                .getUserInfo()
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (onStartListener != null) {
                            onStartListener.call();
                        }
                    }
                })
                .subscribe(new BaseSubscriber<UserInfoEntity>() {
                    @Override
                    public void onResult(UserInfoEntity data) {
                        if (dataListener != null) {
                            dataListener.call(data);
                        }
                        setUserInfoEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.call();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }

    /**
     * Only updates the cache; unlike setUserEntity, it writes nothing to preferences.
     */
    public UserManager setUserInfoEntity(UserInfoEntity entity) {
        App.getInstance().getDataManager().mUserInfoEntity = entity;
        return instance;
    }


    public UserInfoEntity getUserInfoEntity() {
        return App.getInstance().getDataManager().mUserInfoEntity;
    }
    /**
     * Requests logout and clears the stored user.
     */
    public UserManager logout() {
        rx.Subscription subscription = getRepository()
                .logout()
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (onStartListener != null) {
                            onStartListener.call();
                        }
                    }
                })
                .subscribe(new BaseSubscriber<Void>() {
                    @Override
                    public void onResult(Void data) {
                        // The data listener gets null. Then both cached entities are cleared,
                        // which stores Long.MAX_VALUE as the user id, and the app session is
                        // cleared.
                        if (dataListener != null) {
                            dataListener.call(null);
                        }
                        setUserEntity(null);
                        setUserInfoEntity(null);
                        App.getInstance().clearSession();
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.call();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }

    /**
     * With useCache true and a user cached, the data listener is called at once and no request is
     * made, so the start and complete listeners don't fire. loadUser(false) always fetches.
     */
    public UserManager loadUser(boolean useCache) {
        if (useCache && getUserEntity() != null) {
            if (dataListener != null) {
                dataListener.call(getUserEntity());
            }
        } else {
            fetchUser();
        }
        return instance;
    }

    /**
     * Applies the same cache rule as loadUser to the user-info entity.
     */
    public UserManager loadUserInfo(boolean useCache) {
        if (useCache && getUserInfoEntity() != null) {
            if (dataListener != null) {
                dataListener.call(getUserInfoEntity());
            }
        } else {
            fetchUserInfo();
        }
        return instance;
    }

    /**
     * Sends a company update for userId, and the returned user becomes the cached one. Returns
     * void, unlike most sibling requests.
     */
    public void requestCompany(long userId, CompanyRequest request) {
        rx.Subscription subscription = getRepository()
                .updateCompanyId(userId, request)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (onStartListener != null) {
                            onStartListener.call();
                        }
                    }
                })
                .subscribe(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onResult(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.call(data);
                        }
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.call();
                        }
                    }
                });
        getSubscriptions().add(subscription);
    }


    /**
     * Compresses the image at fileName first, then uploads the compressed file. The start listener
     * fires when the compression is subscribed, so it covers both steps.
     */
    public UserManager uploadFile(final long userId, final String fileName, final Context context) {
        rx.Subscription subscription = ImageCompressor.compressImage(context, fileName)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (onStartListener != null) {
                            onStartListener.call();
                        }
                    }
                })
                // turn the compressed file path into the upload request
                .flatMap(new rx.functions.Func1<String, rx.Observable<UserEntity>>() {
                    @Override
                    public rx.Observable<UserEntity> call(String fileName) {
                        // The file sent is the path the compressor emits, not the original
                        // fileName. It goes as a multipart form part named file, under the
                        // compressed file's own name.
                        File file = new File(fileName);
                        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                        final MultipartBody.Part body =
                                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        // The UserEntity this upload returns is what reaches the subscriber below.
                        return getRepository().uploadHead(userId, body);
                    }
                })
                .subscribe(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onResult(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.call(data);
                        }
                        // On success the returned user replaces the cached one, which keeps the
                        // stored user id for the next request.
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.call();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }


    /**
     * Wraps name in a UserRequest and sends it for user id, with the same start, data and complete
     * steps as fetchUser.
     */
    public UserManager requestUserByName(long id, String name) {
        UserRequest request = new UserRequest();
        request.setUserName(name);
        rx.Subscription subscription = getRepository()
                .updateUserName(id, request)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (onStartListener != null) {
                            onStartListener.call();
                        }
                    }
                })
                .subscribe(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onResult(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.call(data);
                        }
                        // On success the returned user replaces the cached one, which keeps the
                        // stored user id for the next request.
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.call();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }

    /**
     * Sends the park-name update for id through the same start, data, cache and complete steps as
     * the other requests.
     */
    public UserManager requestParkName(long id, ParkNameRequest request) {
        rx.Subscription subscription = getRepository()
                .updateParkName(id, request)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (onStartListener != null) {
                            onStartListener.call();
                        }
                    }
                })
                .subscribe(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onResult(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.call(data);
                        }
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.call();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }
}
