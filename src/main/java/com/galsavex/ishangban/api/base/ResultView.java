package com.galsavex.ishangban.api.base;

/**
 * Api Result View, 抽象View界面
 */

public interface ResultView<T> {

    void onResult(T data);

    void hideLoading();
}
