/*
 * Assigns integer ids to data-binding variable names; id 0 stands for all variables.
 */
package com.zy.zh.zyzh;

/**
 * <p>Data Binding
 */
public class BR {
  public static final int _all = 0;

  public static final int idCard = 1;

  public static final int name = 2;

  public static final int phoneNumber = 3;
}
