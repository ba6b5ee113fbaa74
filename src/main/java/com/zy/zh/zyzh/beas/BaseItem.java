/*
 * Declares no fields or methods; subclasses gain only Serializable and a fixed serialVersionUID.
 */
package com.zy.zh.zyzh.beas;

import java.io.Serializable;

/**
 * 所有Item的基类：只让子类可以放进Intent/Bundle（Serializable）。
 */
public class BaseItem implements Serializable {

    /**
     * A fixed id keeps this class's serialized form from depending on a computed one.
     */
    private static final long serialVersionUID = 1L;
}
