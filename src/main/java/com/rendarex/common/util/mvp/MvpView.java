package com.rendarex.common.util.mvp;

/**
 * Marker interface for views that can be bound to an {@link MvpPresenter}.
 */
public interface MvpView {


}
