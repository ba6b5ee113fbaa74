/*
 * Singleton holding picker options and launching PictureGalleryActivity for a result. maxCount is
 * static, so one value is shared by every caller and read through static getMaxCount; hasMaxCount
 * is true only for positive values, and the default -1 reports no maximum. The two start methods
 * differ only in the camera mode flag set on the gallery activity before launch, and the result
 * returns to the given activity under the given request code.
 */
package com.garneren.business.ewallet.common.picture;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

public class PictureSelector implements Serializable {

  public static final String TAG = "c";
  private static int maxCount = -1;
  private boolean showCamera = true;
  private boolean compress;
  private boolean crop = false;

  private PictureSelector() {
  }

  public static PictureSelector getInstance() {
    // The holder class, and with it the instance, is created by the JVM on first access.
    return SingletonHolder.instance;
  }

  public static boolean hasMaxCount() {
    return getMaxCount() > 0;
  }

  public boolean isShowCamera() {
    return showCamera;
  }

  public PictureSelector setShowCamera(boolean show) {
    showCamera = show;
    return this;
  }

  public static int getMaxCount() {
    return maxCount;
  }

  public PictureSelector setMaxCount(int count) {
    // Writes the static field, so the value is the same for every caller.
    maxCount = count;
    return this;
  }

  public boolean isCrop() {
    return crop;
  }

  public PictureSelector setCrop(boolean crop) {
    this.crop = crop;
    return this;
  }


  public PictureSelector setCompress(boolean compress) {
    this.compress = compress;
    return this;
  }

  public void startPicker(Activity activity, int reqPicture) {
    Intent intent = new Intent(activity, PictureGalleryActivity.class);
    // Camera mode is static state on the gallery activity, set before starting it so it is already
    // in place when the gallery opens.
    PictureGalleryActivity.setCameraMode(false);
    activity.startActivityForResult(intent, reqPicture);
  }

  public void startPickerWithFlag(Activity activity, int reqPicture) {
    Intent intent = new Intent(activity, PictureGalleryActivity.class);
    PictureGalleryActivity.setCameraMode(true);
    activity.startActivityForResult(intent, reqPicture);
  }

  public boolean isCompress() {
    return compress;
  }

  private static class SingletonHolder {

    private static final PictureSelector instance = new PictureSelector();
  }

}
