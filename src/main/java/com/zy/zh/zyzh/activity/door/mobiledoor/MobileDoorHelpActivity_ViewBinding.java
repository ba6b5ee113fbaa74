/*
 * Binds the help screen's title and picture views and wires door_know to onViewClicked(). The
 * clickable view is kept in its own field so unbind can drop the listener. unbind nulls the target
 * first, so a second call fails.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class MobileDoorHelpActivity_ViewBinding implements Unbinder {
  private MobileDoorHelpActivity target;

  private View view7f0901f7;

  public MobileDoorHelpActivity_ViewBinding(MobileDoorHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileDoorHelpActivity_ViewBinding(final MobileDoorHelpActivity target, View source) {
    this.target = target;

    View view;
    target.doorTitle = Utils.findRequiredViewAsType(source, R.id.door_title, "field 'doorTitle'", TextView.class);
    target.doorPic = Utils.findRequiredViewAsType(source, R.id.door_pic, "field 'doorPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.door_know, "method 'onViewClicked'");
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MobileDoorHelpActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doorTitle = null;
    target.doorPic = null;

    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
  }
}
