/*
 * Connects BenefitPeopleActivity's view fields to views found by id under a root view and routes
 * clicks on the cancel, confirm, code and eye views to onViewClicked. ButterKnife's findRequired
 * helpers throw if an id is missing or has the wrong type, so a layout mismatch fails at bind
 * time. The four clickable views are kept in fields so unbind can remove their listeners later.
 * unbind clears everything once; a second call throws.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;

public class BenefitPeopleActivity_ViewBinding implements Unbinder {
  private BenefitPeopleActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View tvCancelView;
  private View tvCertainView;
  private View tvCodeView;
  private View imageHiView;

  public BenefitPeopleActivity_ViewBinding(BenefitPeopleActivity mActivity) {
    // Uses the window's decor view as the root, so every id in the activity's content view can be
    // found.
    this(mActivity, mActivity.getWindow().getDecorView());
  }

  public BenefitPeopleActivity_ViewBinding(final BenefitPeopleActivity target, View source) {
    this.target = target;

    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certain, "field 'tv_certain' and method 'onViewClicked'");
    target.tv_certain = Utils.castView(view, R.id.tv_certain, "field 'tv_certain'", TextView.class);
    tvCertainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.relative_dialog = Utils.findRequiredViewAsType(source, R.id.relative_dialog, "field 'relative_dialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_hi, "field 'image_hi' and method 'onViewClicked'");
    target.image_hi = Utils.castView(view, R.id.image_hi, "field 'image_hi'", ImageView.class);
    imageHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BenefitPeopleActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views after unbinding.
    target.emptyLl = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tv_cancel = null;
    target.tv_certain = null;
    target.tv_account = null;
    target.et_pwd = null;
    target.tv_code = null;
    target.et_code = null;
    target.relative_dialog = null;
    target.image_hi = null;

    // Removes each click listener so the views no longer call back into the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCertainView.setOnClickListener(null);
    tvCertainView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    imageHiView.setOnClickListener(null);
    imageHiView = null;
  }
}
