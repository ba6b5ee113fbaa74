package com.zy.zh.zyzh.interfaces;

/**
 * Listener the paged list fragments keep for their host (setUpOrDownListener). No caller invokes a
 * callback on it, so it declares none.
 */
public interface UpOrDownListener {
}
