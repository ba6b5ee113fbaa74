/*
 * Binds the name and ID-number TextViews of SocialCardOpenActivity by resource id and routes
 * clicks on open_card_btn to onViewClicked. unbind reverses this so the activity keeps no view
 * references after it is torn down.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SocialCardOpenActivity_ViewBinding implements Unbinder {
    private SocialCardOpenActivity target;

    private View view7f0906a3;

    public SocialCardOpenActivity_ViewBinding(SocialCardOpenActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SocialCardOpenActivity_ViewBinding(final SocialCardOpenActivity target, View source) {
        this.target = target;

        View view;
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.idnumTv = Utils.findRequiredViewAsType(source, R.id.idnum_tv, "field 'idnumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_card_btn, "method 'onViewClicked'");
        view7f0906a3 = view;
        // The debouncing listener ignores clicks that arrive in quick succession before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SocialCardOpenActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.idnumTv = null;

        view7f0906a3.setOnClickListener(null);
        view7f0906a3 = null;
    }
}
