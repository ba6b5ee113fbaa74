/*
 * Connects ModifyPasswordActivity's annotated fields and its click handler to views found under a
 * root view. The constructor looks up each required id, casts the view into its field, and gives
 * the three eye icons listeners that forward to onViewClicked. unbind undoes this by nulling the
 * fields and removing those listeners, and it can run only once.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting.Account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View viewImageHi;

  private View viewImageHi2;

  private View viewImageHi3;

  /**
   * Searches from the window's decor view, so the content view must already be set. onCreate calls
   * setContentView before binding.
   */
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_hi, "field 'imageHi' and method 'onViewClicked'");
    target.imageHi = Utils.castView(view, R.id.image_hi, "field 'imageHi'", ImageView.class);
    viewImageHi = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly before
    // forwarding to onViewClicked, which tells the icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hi2, "field 'imageHi2' and method 'onViewClicked'");
    target.imageHi2 = Utils.castView(view, R.id.image_hi2, "field 'imageHi2'", ImageView.class);
    viewImageHi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts get no listeners here. ModifyPasswordActivity.init attaches them to ll_face
    // and ll_phone.
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_verification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'll_verification'", LinearLayout.class);
    target.ll_face = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'll_face'", LinearLayout.class);
    target.ll_password1 = Utils.findRequiredViewAsType(source, R.id.ll_password1, "field 'll_password1'", LinearLayout.class);
    target.ll_password2 = Utils.findRequiredViewAsType(source, R.id.ll_password2, "field 'll_password2'", LinearLayout.class);
    target.ll_password3 = Utils.findRequiredViewAsType(source, R.id.ll_password3, "field 'll_password3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_hi3, "field 'imageHi3' and method 'onViewClicked'");
    target.imageHi3 = Utils.castView(view, R.id.image_hi3, "field 'imageHi3'", ImageView.class);
    viewImageHi3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHi = null;
    target.imageHi2 = null;
    target.ll_phone = null;
    target.ll_verification = null;
    target.ll_face = null;
    target.ll_password1 = null;
    target.ll_password2 = null;
    target.ll_password3 = null;
    target.imageHi3 = null;

    viewImageHi.setOnClickListener(null);
    viewImageHi = null;
    viewImageHi2.setOnClickListener(null);
    viewImageHi2 = null;
    viewImageHi3.setOnClickListener(null);
    viewImageHi3 = null;
  }
}
