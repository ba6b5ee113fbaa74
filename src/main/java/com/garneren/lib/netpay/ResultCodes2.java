/*
 * Integer result codes where SUCCESS is 200 and ERROR is -1; MULTI_STATUS and
 * SWITCHING_PROTOCOLS_ALT both equal 101, so a switch cannot use both as case labels.
 */
package com.garneren.lib.netpay;

public class ResultCodes2 {

    public static final int SUCCESS = 200;

    public static final int ERROR = -1;

    public static final int SWITCHING_PROTOCOLS_ALT = 101;

    public static final int SWITCHING_PROTOCOLS = 102;

    public static final int PROCESSING = 103;

    public static final int CODE_103 = 104;

    public static final int CODE_104 = 109;

    public static final int CODE_109 = 110;

    public static final int CODE_110 = 300;

    public static final int MULTIPLE_CHOICES = 207;

    public static final int MULTI_STATUS = 101;

}
