/*
 * Connects NewIdentityInfoActivity to the views of its layout. The constructor looks up each id
 * under the source view, stores it in the activity's field and attaches click listeners that all
 * call the one onViewClicked. A required lookup throws IllegalStateException, carrying the quoted
 * field or method description, when an id is missing or its view has another type, so a layout
 * change surfaces at binding time. The clicked views are also kept here so unbind can take their
 * listeners off. Construct after the activity's content view is set, and unbind at most once.
 */
package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

/**
 * The view binding ButterKnife's compiler makes for NewIdentityInfoActivity's @BindView fields
 * and @OnClick method (ButterKnife.bind looks it up by this name): binds the twelve fields and
 * routes the nine clicks to onViewClicked. unbind undoes both.
 */
public class NewIdentityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private NewIdentityInfoActivity target;
  /**
   * These nine fields exist only so unbind can detach the listeners; views bound without a click
   * need none.
   */
  private View switchTv1View;
  private View switchTv2View;
  private View inputDeleteView;
  private View identityBtn1View;
  private View identityBtn2View;
  private View identityBackLayoutView;
  private View identityFrontLayoutView;
  private View tvFrontView;
  private View tvSideView;

  public NewIdentityInfoActivity_ViewBinding(NewIdentityInfoActivity target) {
    // Uses the window's decor view as root, so the layout must already be set or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewIdentityInfoActivity_ViewBinding(final NewIdentityInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the view is absent or is
    // not an ImageView.
    target.identityFrontIv = Utils.findRequiredViewAsType(source, R.id.identity_front_iv, "field 'identityFrontIv'", ImageView.class);
    target.identityBackIv = Utils.findRequiredViewAsType(source, R.id.identity_back_iv, "field 'identityBackIv'", ImageView.class);
    // A view with both a field and a click is found once as a plain View and then cast for the
    // field. The plain View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.input_delete, "field 'inputDelete' and method 'onViewClicked'");
    target.inputDelete = Utils.castView(view, R.id.input_delete, "field 'inputDelete'", RelativeLayout.class);
    inputDeleteView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so onViewClicked has to tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Field names need not match ids: etName is bound to input_name and etIdnum to input_idnum.
    target.etName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'etName'", EditText.class);
    target.etIdnum = Utils.findRequiredViewAsType(source, R.id.input_idnum, "field 'etIdnum'", EditText.class);
    target.identityLayout1 = Utils.findRequiredViewAsType(source, R.id.identity_layout1, "field 'identityLayout1'", RelativeLayout.class);
    target.identityLayout2 = Utils.findRequiredViewAsType(source, R.id.identity_layout2, "field 'identityLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_front, "field 'tv_front' and method 'onViewClicked'");
    target.tv_front = Utils.castView(view, R.id.tv_front, "field 'tv_front'", TextView.class);
    tvFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_side, "field 'tv_side' and method 'onViewClicked'");
    target.tv_side = Utils.castView(view, R.id.tv_side, "field 'tv_side'", TextView.class);
    tvSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the four after it have no field in the activity; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.switch_tv1, "method 'onViewClicked'");
    switchTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_tv2, "method 'onViewClicked'");
    switchTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_btn1, "method 'onViewClicked'");
    identityBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_btn2, "method 'onViewClicked'");
    identityBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_back_layout, "method 'onViewClicked'");
    identityBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_front_layout, "method 'onViewClicked'");
    identityFrontLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewIdentityInfoActivity target = this.target;
    // A second unbind fails here rather than reaching the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.identityFrontIv = null;
    target.identityBackIv = null;
    target.inputDelete = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.etName = null;
    target.etIdnum = null;
    target.identityLayout1 = null;
    target.identityLayout2 = null;
    target.tv_front = null;
    target.tv_side = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener.
    switchTv1View.setOnClickListener(null);
    switchTv1View = null;
    switchTv2View.setOnClickListener(null);
    switchTv2View = null;
    inputDeleteView.setOnClickListener(null);
    inputDeleteView = null;
    identityBtn1View.setOnClickListener(null);
    identityBtn1View = null;
    identityBtn2View.setOnClickListener(null);
    identityBtn2View = null;
    identityBackLayoutView.setOnClickListener(null);
    identityBackLayoutView = null;
    identityFrontLayoutView.setOnClickListener(null);
    identityFrontLayoutView = null;
    tvFrontView.setOnClickListener(null);
    tvFrontView = null;
    tvSideView.setOnClickListener(null);
    tvSideView = null;
  }
}
