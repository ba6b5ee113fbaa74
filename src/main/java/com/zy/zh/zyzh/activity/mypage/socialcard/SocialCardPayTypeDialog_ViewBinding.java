/*
 * Connects the four @BindView fields of SocialCardPayTypeDialog to their views by id, and clears
 * them again on unbind. findRequiredViewAsType looks up each id under the source view and casts
 * the view to the field's declared type. unbind works once; a second call finds target null and
 * throws IllegalStateException.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SocialCardPayTypeDialog_ViewBinding implements Unbinder {
    private SocialCardPayTypeDialog target;

    public SocialCardPayTypeDialog_ViewBinding(SocialCardPayTypeDialog target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SocialCardPayTypeDialog_ViewBinding(SocialCardPayTypeDialog target, View source) {
        this.target = target;

        target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", RelativeLayout.class);
        target.balance_no = Utils.findRequiredViewAsType(source, R.id.balance_no, "field 'balance_no'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.bankcard_add = Utils.findRequiredViewAsType(source, R.id.bankcard_add, "field 'bankcard_add'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SocialCardPayTypeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind fails at the check
        // above instead of running again.
        this.target = null;

        target.close_iv = null;
        target.balance_no = null;
        target.recyclerview = null;
        target.bankcard_add = null;
    }
}
