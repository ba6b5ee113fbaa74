/*
 * Declares an empty public class with no fields or methods.
 */
package com.zy.zh.zyzh;

public class DataBindingTriggerClass {
}
