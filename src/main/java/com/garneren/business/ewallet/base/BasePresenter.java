package com.garneren.business.ewallet.base;

/**
 * Presenter of one BaseView type; the lifecycle is BasePresenter2's.
 */
public abstract class BasePresenter<V extends BaseView> extends BasePresenter2<V> {
}
