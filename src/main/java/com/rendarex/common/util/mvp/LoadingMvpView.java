/*
 * Adds switches between loading, content and empty states to a bindable view.
 */
package com.rendarex.common.util.mvp;

public interface LoadingMvpView extends MvpView {

    void showLoadingView();

    void showContentView();

    void showEmptyView();
}
