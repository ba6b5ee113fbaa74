package com.zy.zh.zyzh.view.PullToreFresh;

/**
 * What a pull-to-refresh list lets its owner change on its loading header and footer.
 */
public interface ILoadingLayout {

    /**
     * The small line under the state text, e.g. when the list was last refreshed.
     */
    void setLastUpdatedLabel(CharSequence label);
}
