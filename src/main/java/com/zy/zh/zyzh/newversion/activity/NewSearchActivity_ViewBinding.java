/*
 * Connects a NewSearchActivity to its layout. The constructor looks up six views into the
 * activity's fields and wires clicks on the back, search and delete views to the activity's
 * onViewClicked. unbind undoes all of this and may run only once, after which target is null. The
 * single-argument constructor searches from the window's decor view, so it must run after the
 * activity has set its content.
 */
package com.zy.zh.zyzh.newversion.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.FlowLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
    private NewSearchActivity target;

    /**
     * The clicked views are kept here so that unbind can remove their listeners.
     */
    private View view7f090893;
    private View view7f090898;
    private View view7f0901c7;

    public NewSearchActivity_ViewBinding(NewSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // class, and the quoted text names the field in that error.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditTextWithDel.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.resultRela = Utils.findRequiredViewAsType(source, R.id.result_rela, "field 'resultRela'", LinearLayout.class);
        target.historyRela = Utils.findRequiredViewAsType(source, R.id.history_rela, "field 'historyRela'", LinearLayout.class);
        target.resultNoLl = Utils.findRequiredViewAsType(source, R.id.result_no_ll, "field 'resultNoLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
        view7f090893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, so onViewClicked must tell them apart
                // by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        view7f090898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_iv, "method 'onViewClicked'");
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewSearchActivity target = this.target;
        // A null target marks a binding that is already cleared, so a second unbind fails loudly
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.flowlayout = null;
        target.listView = null;
        target.resultRela = null;
        target.historyRela = null;
        target.resultNoLl = null;

        // Removing the listeners drops their references to target, so these views no longer keep
        // the activity reachable.
        view7f090893.setOnClickListener(null);
        view7f090893 = null;
        view7f090898.setOnClickListener(null);
        view7f090898 = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
    }
}
