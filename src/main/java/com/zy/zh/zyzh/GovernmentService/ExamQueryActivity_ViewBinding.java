/*
 * Connects ExamQueryActivity's view fields and click handling to the inflated layout. The
 * constructor looks up each required view by id and casts it into the activity's field. It routes
 * clicks on eight views (seven required and one optional) to onViewClicked through debouncing
 * listeners. unbind may run once: it nulls those fields and detaches every listener it set. The
 * one-argument constructor binds against the window's decor view, so setContentView must run
 * before it.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

/**
 * ButterKnife binding for ExamQueryActivity (what butterknife-compiler writes for its @BindView fields and
 * @OnClick method; the build does not run the compiler).
 */
public class ExamQueryActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes a second unbind throw.
   */
  private ExamQueryActivity target;

  /**
   * Each view_ field keeps a clicked view so unbind can remove its listener. Three of these
   * (consultation_ll, appoint_ll, document_ll) have no activity field at all.
   */
  private View view_image_hi;

  private View view_tv_code;

  private View view_tv_cancel;

  private View view_tv_certain;

  private View view_consultation_ll;

  private View view_appoint_ll;

  private View view_document_ll;

  /**
   * Stays null when the layout has no relative4, and unbind checks for that.
   */
  private View view_relative4;

  public ExamQueryActivity_ViewBinding(ExamQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamQueryActivity_ViewBinding(final ExamQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error. If any lookup throws, the fields bound before it stay
    // set.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    // A view that is both a field and a click target is fetched once untyped, then cast. That way
    // the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.image_hi, "field 'image_hi' and method 'onViewClicked'");
    target.image_hi = Utils.castView(view, R.id.image_hi, "field 'image_hi'", ImageView.class);
    view_image_hi = view;
    // DebouncingOnClickListener drops further clicks on any of these bound views until the main
    // thread re-enables them. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view_tv_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relative_dialog = Utils.findRequiredViewAsType(source, R.id.relative_dialog, "field 'relative_dialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certain, "field 'tv_certain' and method 'onViewClicked'");
    target.tv_certain = Utils.castView(view, R.id.tv_certain, "field 'tv_certain'", TextView.class);
    view_tv_certain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.consultation_ll, "method 'onViewClicked'");
    view_consultation_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appoint_ll, "method 'onViewClicked'");
    view_appoint_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.document_ll, "method 'onViewClicked'");
    view_document_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relative4 is bound only where the layout has it (@Optional): its case does nothing.
    view = source.findViewById(R.id.relative4);
    // When the view is absent, view_relative4 stays null and no listener is set.
    if (view != null) {
      view_relative4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ExamQueryActivity target = this.target;
    // A second call would reach listener views already set to null, so it fails here with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that may be gone.
    // Code that reads them after unbind gets null.
    target.et_code = null;
    target.et_pwd = null;
    target.image_hi = null;
    target.tv_account = null;
    target.tv_code = null;
    target.relative_dialog = null;
    target.tv_cancel = null;
    target.tv_certain = null;

    // Each listener captures the target activity, so it is removed from its view before the view
    // reference is released.
    view_image_hi.setOnClickListener(null);
    view_image_hi = null;
    view_tv_code.setOnClickListener(null);
    view_tv_code = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_certain.setOnClickListener(null);
    view_tv_certain = null;
    view_consultation_ll.setOnClickListener(null);
    view_consultation_ll = null;
    view_appoint_ll.setOnClickListener(null);
    view_appoint_ll = null;
    view_document_ll.setOnClickListener(null);
    view_document_ll = null;
    // Needed only for the optional view, which may never have been bound.
    if (view_relative4 != null) {
      view_relative4.setOnClickListener(null);
      view_relative4 = null;
    }
  }
}
