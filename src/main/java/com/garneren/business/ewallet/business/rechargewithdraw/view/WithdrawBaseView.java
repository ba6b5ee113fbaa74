package com.garneren.business.ewallet.business.rechargewithdraw.view;

import com.garneren.business.ewallet.base.BaseDialogView;

/**
 * Shared view type for withdraw screens. It adds nothing beyond BaseDialogView.
 */
public interface WithdrawBaseView extends BaseDialogView {
}
