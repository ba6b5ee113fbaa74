/*
 * Presenter bound to a plain BaseView that adds nothing to BasePresenter.
 */
package com.garneren.business.ewallet.business.presenter;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.base.BaseView;

public class TransferPresenter extends BasePresenter <BaseView> {
}
