/*
 * Minimal value source, implemented by ValueHolder, which holds the NetManager instance.
 */
package com.garneren.lib.netpay;

public interface Supplier<T> {
    T get();
}
