/*
 * Holds typed references to eleven views of the activity_company_info layout: six ImageViews and
 * five RecyclerViews under a LinearLayout root. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each view by ID and hands them all to the private constructor, so
 * every instance has all fields non-null. The first missing view stops binding with an exception
 * that names its ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityCompanyInfoBinding implements ViewBinding {

    /**
     * Public final fields let callers read the views directly; each is set once in the constructor
     * and lies inside the tree returned by getRoot().
     */
    public final ImageView infoExpand1;

    public final ImageView infoExpand2;

    public final ImageView infoExpand3;

    public final ImageView infoExpand4;

    public final ImageView infoExpand5;

    public final ImageView infoExpand6;

    public final RecyclerView recyclerviewBranch;

    public final RecyclerView recyclerviewChange;

    public final RecyclerView recyclerviewGdinfo;

    public final RecyclerView recyclerviewHouse;

    public final RecyclerView recyclerviewRatio;

    private final LinearLayout rootView;

    /**
     * Private so that only bind creates instances, after it has null-checked every argument; the
     * RecyclerView parameters share one type, so swapping two of them would still compile but
     * would cross the fields.
     */
    private ActivityCompanyInfoBinding(LinearLayout rootView, ImageView infoExpand1,
            ImageView infoExpand2, ImageView infoExpand3, ImageView infoExpand4,
            ImageView infoExpand5, ImageView infoExpand6, RecyclerView recyclerviewBranch,
            RecyclerView recyclerviewChange, RecyclerView recyclerviewGdinfo,
            RecyclerView recyclerviewHouse, RecyclerView recyclerviewRatio) {
        this.rootView = rootView;
        this.infoExpand1 = infoExpand1;
        this.infoExpand2 = infoExpand2;
        this.infoExpand3 = infoExpand3;
        this.infoExpand4 = infoExpand4;
        this.infoExpand5 = infoExpand5;
        this.infoExpand6 = infoExpand6;
        this.recyclerviewBranch = recyclerviewBranch;
        this.recyclerviewChange = recyclerviewChange;
        this.recyclerviewGdinfo = recyclerviewGdinfo;
        this.recyclerviewHouse = recyclerviewHouse;
        this.recyclerviewRatio = recyclerviewRatio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the root's layout attributes become LayoutParams, while
        // attachToRoot stays false so the inflater returns the inflated root and not the parent;
        // the addView below does the attaching. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_company_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompanyInfoBinding bind(View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // A failed check breaks out of this labeled block and skips the return, so the code after
        // the block runs with id holding the ID that was just tried.
        missingId: {
            // Checks run in this fixed order and stop at the first gap: if info_expand3 and
            // recyclerview_house are both absent, only info_expand3 is reported, as
            // com.zy.zh.zyzh:id/info_expand3 in the message.
            id = R.id.info_expand1;
            ImageView infoExpand1 = rootView.findViewById(id);
            if (infoExpand1 == null) {
                break missingId;
            }

            id = R.id.info_expand2;
            ImageView infoExpand2 = rootView.findViewById(id);
            if (infoExpand2 == null) {
                break missingId;
            }

            id = R.id.info_expand3;
            ImageView infoExpand3 = rootView.findViewById(id);
            if (infoExpand3 == null) {
                break missingId;
            }

            id = R.id.info_expand4;
            ImageView infoExpand4 = rootView.findViewById(id);
            if (infoExpand4 == null) {
                break missingId;
            }

            id = R.id.info_expand5;
            ImageView infoExpand5 = rootView.findViewById(id);
            if (infoExpand5 == null) {
                break missingId;
            }

            id = R.id.info_expand6;
            ImageView infoExpand6 = rootView.findViewById(id);
            if (infoExpand6 == null) {
                break missingId;
            }

            id = R.id.recyclerview_branch;
            RecyclerView recyclerviewBranch = rootView.findViewById(id);
            if (recyclerviewBranch == null) {
                break missingId;
            }

            id = R.id.recyclerview_change;
            RecyclerView recyclerviewChange = rootView.findViewById(id);
            if (recyclerviewChange == null) {
                break missingId;
            }

            id = R.id.recyclerview_gdinfo;
            RecyclerView recyclerviewGdinfo = rootView.findViewById(id);
            if (recyclerviewGdinfo == null) {
                break missingId;
            }

            id = R.id.recyclerview_house;
            RecyclerView recyclerviewHouse = rootView.findViewById(id);
            if (recyclerviewHouse == null) {
                break missingId;
            }

            id = R.id.recyclerview_ratio;
            RecyclerView recyclerviewRatio = rootView.findViewById(id);
            if (recyclerviewRatio == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires the view passed to
            // bind to be a LinearLayout.
            return new ActivityCompanyInfoBinding((LinearLayout) rootView, infoExpand1,
                    infoExpand2, infoExpand3, infoExpand4, infoExpand5, infoExpand6,
                    recyclerviewBranch, recyclerviewChange, recyclerviewGdinfo, recyclerviewHouse,
                    recyclerviewRatio);
        }
        // Turns the integer ID back into its package:type/name string, so the message names the
        // view and not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
