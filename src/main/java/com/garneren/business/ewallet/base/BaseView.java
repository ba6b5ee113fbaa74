package com.garneren.business.ewallet.base;

/**
 * A screen or step a presenter reports to. Each view interface adds the callbacks its presenter
 * calls.
 */
public interface BaseView {
}
