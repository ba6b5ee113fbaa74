/*
 * Holds shared constants for the image-picking code. The provider authority built here is used
 * both to create content URIs and to recognise this app's own URIs in FileUtils.
 */
package com.garneren.business.ewallet.image;

import android.content.Context;

/**
 * Config class
 */
public class ImageConfig {

    public static final String IMAGES_KEY = "images";
    public static final String LIMIT_KEY = "limit";
    public static final String COMPRESS_KEY = "compress";

    public final static int REQUEST_CODE_1001 = 1001;
    public final static int REQUEST_CODE_1002 = 1002;
    public final static int REQUEST_CODE_1003 = 1003;
    public final static int REQUEST_CODE_1004 = 1004;
    public final static int REQUEST_CODE_1005 = 1005;
    public final static int REQUEST_CODE_1006 = 1006;
    public final static int REQUEST_CODE_1007 = 1007;
    public final static int REQUEST_CODE_1008 = 1008;
	public final static int REQUEST_CODE_2000 = 2000;

    /**
     * The package name plus ".fileprovider" must equal the authority the provider is registered
     * under.
     */
    public static final String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
