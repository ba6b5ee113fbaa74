/*
 * Connects GovernmentListActivity's annotated fields to views in its layout and routes clicks on
 * four of those views to onViewClicked. The constructor finds and casts each required view,
 * keeping the clickable ones so unbind can detach their listeners. unbind then nulls every field
 * and may run only once.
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

/**
 * Keeps the target and the four clickable views until unbind, which needs them to detach
 * listeners.
 */
public class GovernmentListActivity_ViewBinding implements Unbinder {
    private GovernmentListActivity target;
    private View tvCancelView;
    private View tvCertainView;
    private View tvCodeView;
    private View imageHiView;

    /**
     * Uses the window's decor view as the lookup root, so it must run after setContentView has
     * installed the layout.
     */
    public GovernmentListActivity_ViewBinding(GovernmentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GovernmentListActivity_ViewBinding(final GovernmentListActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is absent or the view has a different type; the quoted text names the
        // field in that error.
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Clickable views are found untyped first, so the same view can be both cast into the
        // field and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // forwards the view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_certain, "field 'tv_certain' and method 'onViewClicked'");
        target.tv_certain = Utils.castView(view, R.id.tv_certain, "field 'tv_certain'", TextView.class);
        tvCertainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
        target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.relative_dialog = Utils.findRequiredViewAsType(source, R.id.relative_dialog, "field 'relative_dialog'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.image_hi, "field 'image_hi' and method 'onViewClicked'");
        target.image_hi = Utils.castView(view, R.id.image_hi, "field 'image_hi'", ImageView.class);
        imageHiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GovernmentListActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;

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

        // Removing the listeners drops their reference to the activity held through target.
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
