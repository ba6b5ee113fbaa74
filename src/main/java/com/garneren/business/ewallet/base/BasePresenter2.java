package com.garneren.business.ewallet.base;

/**
 * Presenter lifecycle: attachView when the screen is created, detachView when it goes away.
 * detachView runs onDetach (subclasses drop their pending requests there), releases the view and,
 * unless the instance is retained, onDestroy. getView() is null while no view is attached.
 */
public abstract class BasePresenter2<V> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void detachView(boolean retainInstance) {
        onDetach(retainInstance);
        view = null;
        if (!retainInstance) {
            onDestroy();
        }
    }

    public void onDetach(boolean retainInstance) {
    }

    public void onDestroy() {
    }
}
