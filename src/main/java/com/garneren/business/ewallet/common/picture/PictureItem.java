/*
 * Serializable record of one picture, holding its path, an optional caption and a selected flag
 * that the grid reads for dimming and labels.
 */
package com.garneren.business.ewallet.common.picture;

import java.io.Serializable;

public class PictureItem implements Serializable {

  /**
   * Public, so callers may set it directly as well as through setSelected.
   */
  public boolean selected = false;
  public String path;
  private String caption;

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public PictureItem() {

  }

  public PictureItem(String path) {
    this.path = path;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }


  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
