/*
 * Immutable wrapper that returns the value given to of, null included; NetManager keeps its
 * instance in one.
 */
package com.garneren.lib.netpay;

public final class ValueHolder<T> implements Supplier<T> {
    private final T value;

    public static <T> ValueHolder<T> of(T value) {
        return new ValueHolder<T>(value);
    }

    private ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }
}
