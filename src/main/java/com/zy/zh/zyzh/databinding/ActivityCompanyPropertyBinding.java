/*
 * Holds typed references to ten views of the activity_company_property layout: five ImageViews and
 * five RecyclerViews inside a LinearLayout root. The inflate overloads create the layout, and bind
 * then looks up each view by ID in a fixed order and passes them to the private constructor. Every
 * instance therefore has all fields set, and a missing view ends binding with an exception that
 * names its ID.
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

public final class ActivityCompanyPropertyBinding implements ViewBinding {

    /**
     * The five ImageViews come first in lookup order, ahead of the five RecyclerViews; all fields
     * are assigned once and never reassigned.
     */
    public final ImageView propertyExpand1;

    public final ImageView propertyExpand2;

    public final ImageView propertyExpand3;

    public final ImageView propertyExpand4;

    public final ImageView propertyExpand5;

    public final RecyclerView recyclerviewMark;

    public final RecyclerView recyclerviewPatent;

    public final RecyclerView recyclerviewSoftware;

    public final RecyclerView recyclerviewThing;

    public final RecyclerView recyclerviewWebsite;

    /**
     * Returned by getRoot() typed as LinearLayout, so callers can use LinearLayout methods without
     * a cast.
     */
    private final LinearLayout rootView;

    /**
     * Private so that only bind builds instances, after each argument has passed its null check;
     * same-typed parameters are positional, so their order must match the call in bind.
     */
    private ActivityCompanyPropertyBinding(LinearLayout rootView, ImageView propertyExpand1,
            ImageView propertyExpand2, ImageView propertyExpand3, ImageView propertyExpand4,
            ImageView propertyExpand5, RecyclerView recyclerviewMark, RecyclerView recyclerviewPatent,
            RecyclerView recyclerviewSoftware, RecyclerView recyclerviewThing,
            RecyclerView recyclerviewWebsite) {
        this.rootView = rootView;
        this.propertyExpand1 = propertyExpand1;
        this.propertyExpand2 = propertyExpand2;
        this.propertyExpand3 = propertyExpand3;
        this.propertyExpand4 = propertyExpand4;
        this.propertyExpand5 = propertyExpand5;
        this.recyclerviewMark = recyclerviewMark;
        this.recyclerviewPatent = recyclerviewPatent;
        this.recyclerviewSoftware = recyclerviewSoftware;
        this.recyclerviewThing = recyclerviewThing;
        this.recyclerviewWebsite = recyclerviewWebsite;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyPropertyBinding inflate(LayoutInflater inflater) {
        // Inflates without a container: the root gets no parent-built LayoutParams and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyPropertyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams for the root, while attachToRoot false makes the
        // inflater return the root itself; when attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.activity_company_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompanyPropertyBinding bind(View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // Every failed check breaks out of this labeled block past the return, so control reaches
        // the throw with id set to the ID that failed.
        missingId: {
            id = R.id.property_expand1;
            ImageView propertyExpand1 = rootView.findViewById(id);
            if (propertyExpand1 == null) {
                break missingId;
            }

            id = R.id.property_expand2;
            ImageView propertyExpand2 = rootView.findViewById(id);
            if (propertyExpand2 == null) {
                break missingId;
            }

            id = R.id.property_expand3;
            ImageView propertyExpand3 = rootView.findViewById(id);
            if (propertyExpand3 == null) {
                break missingId;
            }

            id = R.id.property_expand4;
            ImageView propertyExpand4 = rootView.findViewById(id);
            if (propertyExpand4 == null) {
                break missingId;
            }

            id = R.id.property_expand5;
            ImageView propertyExpand5 = rootView.findViewById(id);
            if (propertyExpand5 == null) {
                break missingId;
            }

            // If every property_expand view exists but recyclerview_mark is missing, the block
            // exits here and the message names com.zy.zh.zyzh:id/recyclerview_mark, even when
            // later RecyclerViews are also absent.
            id = R.id.recyclerview_mark;
            RecyclerView recyclerviewMark = rootView.findViewById(id);
            if (recyclerviewMark == null) {
                break missingId;
            }

            id = R.id.recyclerview_patent;
            RecyclerView recyclerviewPatent = rootView.findViewById(id);
            if (recyclerviewPatent == null) {
                break missingId;
            }

            id = R.id.recyclerview_software;
            RecyclerView recyclerviewSoftware = rootView.findViewById(id);
            if (recyclerviewSoftware == null) {
                break missingId;
            }

            id = R.id.recyclerview_thing;
            RecyclerView recyclerviewThing = rootView.findViewById(id);
            if (recyclerviewThing == null) {
                break missingId;
            }

            // Last lookup; passing it means all ten views were found.
            id = R.id.recyclerview_website;
            RecyclerView recyclerviewWebsite = rootView.findViewById(id);
            if (recyclerviewWebsite == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a LinearLayout; it is reached only
            // after all ten lookups succeed.
            return new ActivityCompanyPropertyBinding((LinearLayout) rootView, propertyExpand1,
                    propertyExpand2, propertyExpand3, propertyExpand4, propertyExpand5,
                    recyclerviewMark, recyclerviewPatent, recyclerviewSoftware, recyclerviewThing,
                    recyclerviewWebsite);
        }
        // Converts the failing ID into its package:type/name string so the message names the view
        // and not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
