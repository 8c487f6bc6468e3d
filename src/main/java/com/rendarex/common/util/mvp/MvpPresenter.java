/*
 * Base presenter that holds its view through a weak reference and collects RxJava subscriptions in
 * one composite, so both can be released together. Callers bind a view and register disposables
 * with addSubscription while work runs. On teardown they call unBindView, which disposes every
 * pending subscription and drops the view.
 */
package com.rendarex.common.util.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class MvpPresenter<T extends MvpView>  {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addSubscription(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    private Reference<T> viewReference;
    public void bindView(T view) {
        viewReference = new WeakReference<>(view);
    }

    /**
     * Throws NullPointerException if bindView was never called. Returns null once the view has
     * been garbage collected or unbound, so callers should check isViewAttached first.
     */
    public T getView() {
        return viewReference.get();
    }

    public boolean isViewAttached() {
        return viewReference != null && viewReference.get() != null;
    }

    /**
     * clear rather than dispose keeps the composite usable, so the same presenter can be bound
     * again and accept new subscriptions.
     */
    public void unBindView() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        if (viewReference != null) {
            viewReference.clear();
        }
    }
}
