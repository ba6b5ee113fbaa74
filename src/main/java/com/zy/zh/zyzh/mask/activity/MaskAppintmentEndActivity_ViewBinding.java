/*
 * Looks up the appointment-end screen's views by resource id, stores them in the activity's
 * fields, and sends taps on tv_send to the activity's onViewClicked. unbind undoes both. The
 * two-argument constructor does the work, and the one-argument form searches the whole window's
 * decor view. unbind may run once only: it nulls target first, so a second call fails the check
 * and throws.
 */
package com.zy.zh.zyzh.mask.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class MaskAppintmentEndActivity_ViewBinding implements Unbinder {
  private MaskAppintmentEndActivity target;

  /**
   * Kept apart from target.tvSend so that unbind can still detach the listener after the
   * activity's fields have been nulled.
   */
  private View tvSendView;

  public MaskAppintmentEndActivity_ViewBinding(MaskAppintmentEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaskAppintmentEndActivity_ViewBinding(final MaskAppintmentEndActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // One lookup serves both the tvSend field and the click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat taps that arrive right after one it
    // has already handled, and only then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaskAppintmentEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvPharmacyName = null;
    target.tvAddress = null;
    target.tvSend = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
