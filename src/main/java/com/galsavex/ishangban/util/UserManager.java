package com.galsavex.ishangban.util;

import android.content.Context;
import android.os.Parcelable;

import b.aa;
import b.v;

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
    /**
     * One shared instance. Every setter and most request methods return it, so calls can be
     * chained on the result of getInstance().
     */
    private static UserManager instance;

    private UserManager(){

    }

    public static UserManager getInstance(){
        if (instance == null) {
            synchronized (UserManager.class){
                instance = new UserManager();
            }
        }
        return instance;
    }



    // called when a request is subscribed
    private e.c.a_2 onStartListener;
    /**
     * The start, complete and data listeners are shared by every request this manager runs. Set
     * them before calling a request method, because each callback reads the field when it fires.
     */
    public UserManager setOnStartListener(e.c.a_2 onStartListener) {
        this.onStartListener = onStartListener;
        return instance;
    }

    // called when a request has finished
    private e.c.a_2 onCompleteListener;
    public UserManager setOnCompleteListener(e.c.a_2 onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
        return instance;
    }


    // receives the loaded entity
    private e.c.b_2<Parcelable> dataListener;
    public UserManager setDataListener(e.c.b_2<Parcelable> dataListener) {
        this.dataListener = dataListener;
        return instance;
    }

    /**
     * Created on first use and then reused by every request.
     */
    private UserApiClient repository;
    private UserApiClient getRepository() {
        if (repository == null) {
            repository = new UserApiClient();
        }
        return repository;
    }

    /**
     * Each request adds what it returns here so release() can stop the ones still pending. The
     * list is created lazily and dropped again by unsubscribeAll().
     */
    private List<e.j> subscriptions;
    private List<e.j> getSubscriptions(){
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        return subscriptions;
    }
    /**
     * Only entries where b() is false get b_(). The list is then cleared and nulled, so the next
     * request starts a new list.
     */
    private void unsubscribeAll() {
        if (subscriptions != null) {
            for (e.j subscription : subscriptions) {
                if (!subscription.b()) {
                    subscription.b_();
                }
            }
            subscriptions.clear();
            subscriptions = null;
        }
    }

    /**
     * Call when the owner of the listeners goes away. Callbacks null-check each listener, so a
     * result that still arrives only updates the cached entities.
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
     * On success the data listener gets the user before it is cached. The complete listener is
     * driven from hideLoading, not from onSuccess.
     */
    public void fetchUser() {
        e.j subscription = getRepository()
                .getCurrentUser()
                // notify the start listener on subscribe
                .a(new e.c.a_2() {
                    @Override
                    public void a() {
                        if (onStartListener != null) {
                            onStartListener.a();
                        }
                    }
                })
                // subscribe
                .a(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.a(data);
                        }
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.a();
                        }
                    }
                });
        getSubscriptions().add(subscription);
    }

    /**
     * Besides the in-memory copy, the user id is mirrored to preferences. A null entity writes
     * Long.MAX_VALUE as the stored id.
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

    public UserEntity getUserEntity() {
        return App.getInstance().getDataManager().mUserEntity;
    }

    /**
     * Unlike setUserEntity, caching the info touches no preferences.
     */
    public UserManager fetchUserInfo() {

        e.j subscription = getRepository()
                .getUserInfo()
                .a(new e.c.a_2() {
                    @Override
                    public void a() {
                        if (onStartListener != null) {
                            onStartListener.a();
                        }
                    }
                })
                .a(new BaseSubscriber<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity data) {
                        if (dataListener != null) {
                            dataListener.a(data);
                        }
                        setUserInfoEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.a();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }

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
        // Order on success: the listener gets null first, then user, info and session are cleared.
        e.j subscription = getRepository()
                .logout()
                .a(new e.c.a_2() {
                    @Override
                    public void a() {
                        if (onStartListener != null) {
                            onStartListener.a();
                        }
                    }
                })
                .a(new BaseSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        if (dataListener != null) {
                            dataListener.a(null);
                        }
                        setUserEntity(null);
                        setUserInfoEntity(null);
                        App.getInstance().clearSession();
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.a();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }

    /**
     * With useCache and a cached user, the listener is called synchronously and neither start nor
     * complete fires. Only the network path drives those.
     */
    public UserManager loadUser(boolean useCache) {
        if (useCache && getUserEntity() != null) {
            if (dataListener != null) {
                dataListener.a(getUserEntity());
            }
        } else {
            fetchUser();
        }
        return instance;
    }

    /**
     * Same cache rule as loadUser, applied to the user info.
     */
    public UserManager loadUserInfo(boolean useCache) {
        if (useCache && getUserInfoEntity() != null) {
            if (dataListener != null) {
                dataListener.a(getUserInfoEntity());
            }
        } else {
            fetchUserInfo();
        }
        return instance;
    }

    public void requestCompany(long userId, CompanyRequest request) {
        e.j subscription = getRepository()
                .updateCompanyId(userId, request)
                .a(new e.c.a_2() {
                    @Override
                    public void a() {
                        if (onStartListener != null) {
                            onStartListener.a();
                        }
                    }
                })
                .a(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.a(data);
                        }
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.a();
                        }
                    }
                });
        getSubscriptions().add(subscription);
    }


    public UserManager uploadFile(final long userId, final String fileName, final Context context) {
        // Compression runs first, and the start listener fires when that chain is subscribed.
        e.j subscription = ImageCompressor.compressImage(context, fileName)
                .a(new e.c.a_2() {
                    @Override
                    public void a() {
                        if (onStartListener != null) {
                            onStartListener.a();
                        }
                    }
                })
                // turn the compressed file path into the upload request
                .c(new e.c.f_2<String, e.c_2<UserEntity>>() {
                    @Override
                    public e.c_2<UserEntity> a(String fileName) {
                        // This fileName is the compressed file's path and shadows the method
                        // parameter. The part is named "file" and keeps that file's own name.
                        File file = new File(fileName);
                        aa requestBody = aa.a(v.e, file);
                        final v.b_2 body =
                                v.b_2.a("file", file.getName(), requestBody);
                        return getRepository().uploadAvatar(userId, body);
                    }
                })
                .a(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.a(data);
                        }
                        // On success the cached user is set to null rather than to the returned
                        // data.
                        setUserEntity(null);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.a();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }


    public UserManager requestUserByName(long id, String name) {
        // The request carries only the new name, and the user is addressed by id.
        UserRequest request = new UserRequest();
        request.setUserName(name);
        e.j subscription = getRepository()
                .updateUserName(id, request)
                .a(new e.c.a_2() {
                    @Override
                    public void a() {
                        if (onStartListener != null) {
                            onStartListener.a();
                        }
                    }
                })
                .a(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.a(data);
                        }
                        // On success the cached user is set to null rather than to the returned
                        // data.
                        setUserEntity(null);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.a();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }

    /**
     * On success the returned user replaces the cached one.
     */
    public UserManager requestParkName(long id, ParkNameRequest request) {
        e.j subscription = getRepository()
                .updateParkName(id, request)
                .a(new e.c.a_2() {
                    @Override
                    public void a() {
                        if (onStartListener != null) {
                            onStartListener.a();
                        }
                    }
                })
                .a(new BaseSubscriber<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity data) {
                        if (dataListener != null) {
                            dataListener.a(data);
                        }
                        setUserEntity(data);
                    }

                    @Override
                    public void hideLoading() {
                        if (onCompleteListener != null) {
                            onCompleteListener.a();
                        }
                    }
                });
        getSubscriptions().add(subscription);
        return instance;
    }
}
