/*
 * Holds typed references to thirty-eight views of the activity_company_manage layout under a
 * LinearLayout root: eighteen TextViews, ten ImageViews, one nested LinearLayout and nine
 * RecyclerViews. Both inflate overloads create the layout and pass its root to bind. bind finds
 * every view by ID in a fixed order and passes them to the private constructor, so any instance
 * holds only non-null views. Declarations, parameters, assignments and lookups all sort names as
 * text, so 10 comes before 2. The first missing ID ends binding with an exception that names it.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityCompanyManageBinding implements ViewBinding {

    /**
     * Four TextViews found under count_tv1 to count_tv4; nothing here sets their text, so they
     * show what the layout defines until a caller changes it.
     */
    public final TextView countTv1;

    public final TextView countTv2;

    public final TextView countTv3;

    public final TextView countTv4;

    /**
     * Fourteen TextViews in text order: insuranceTv1, then 10 through 14, then 2 through 9. Code
     * that walks them by number must map each number to a field by name, not by its place in this
     * list.
     */
    public final TextView insuranceTv1;

    public final TextView insuranceTv10;

    public final TextView insuranceTv11;

    public final TextView insuranceTv12;

    public final TextView insuranceTv13;

    public final TextView insuranceTv14;

    public final TextView insuranceTv2;

    public final TextView insuranceTv3;

    public final TextView insuranceTv4;

    public final TextView insuranceTv5;

    public final TextView insuranceTv6;

    public final TextView insuranceTv7;

    public final TextView insuranceTv8;

    public final TextView insuranceTv9;

    /**
     * Ten ImageViews, also in text order with manageExpand10 second; the constructor's parameter
     * list repeats that order exactly.
     */
    public final ImageView manageExpand1;

    public final ImageView manageExpand10;

    public final ImageView manageExpand2;

    public final ImageView manageExpand3;

    public final ImageView manageExpand4;

    public final ImageView manageExpand5;

    public final ImageView manageExpand6;

    public final ImageView manageExpand7;

    public final ImageView manageExpand8;

    public final ImageView manageExpand9;

    /**
     * The only child typed as LinearLayout; if the view under manage_ll10 is another type, the
     * assignment in bind fails with a ClassCastException instead of the missing-view exception.
     */
    public final LinearLayout manageLl10;

    /**
     * Nine RecyclerViews; nothing here sets an adapter or layout manager on them, so callers must
     * supply both before any items appear.
     */
    public final RecyclerView recyclerviewBid;

    public final RecyclerView recyclerviewBlog;

    public final RecyclerView recyclerviewBond;

    public final RecyclerView recyclerviewCredit;

    public final RecyclerView recyclerviewProduct;

    public final RecyclerView recyclerviewQualify;

    public final RecyclerView recyclerviewRealtor;

    public final RecyclerView recyclerviewRecruit;

    public final RecyclerView recyclerviewTax;

    /**
     * Returned by getRoot() as a LinearLayout; it is the same object that bind received.
     */
    private final LinearLayout rootView;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check. Thirty-eight positional view parameters share three types, so swapping two TextView
     * arguments, say insuranceTv10 and insuranceTv2, still compiles but ties each field to the
     * other's view. Keep this list, the fields and the call in bind aligned.
     */
    private ActivityCompanyManageBinding(LinearLayout rootView, TextView countTv1, TextView countTv2,
            TextView countTv3, TextView countTv4, TextView insuranceTv1, TextView insuranceTv10,
            TextView insuranceTv11, TextView insuranceTv12, TextView insuranceTv13,
            TextView insuranceTv14, TextView insuranceTv2, TextView insuranceTv3,
            TextView insuranceTv4, TextView insuranceTv5, TextView insuranceTv6,
            TextView insuranceTv7, TextView insuranceTv8, TextView insuranceTv9,
            ImageView manageExpand1, ImageView manageExpand10, ImageView manageExpand2,
            ImageView manageExpand3, ImageView manageExpand4, ImageView manageExpand5,
            ImageView manageExpand6, ImageView manageExpand7, ImageView manageExpand8,
            ImageView manageExpand9, LinearLayout manageLl10, RecyclerView recyclerviewBid,
            RecyclerView recyclerviewBlog, RecyclerView recyclerviewBond,
            RecyclerView recyclerviewCredit, RecyclerView recyclerviewProduct,
            RecyclerView recyclerviewQualify, RecyclerView recyclerviewRealtor,
            RecyclerView recyclerviewRecruit, RecyclerView recyclerviewTax) {
        // The order of these assignments has no effect; each field is written exactly once.
        this.rootView = rootView;
        this.countTv1 = countTv1;
        this.countTv2 = countTv2;
        this.countTv3 = countTv3;
        this.countTv4 = countTv4;
        this.insuranceTv1 = insuranceTv1;
        this.insuranceTv10 = insuranceTv10;
        this.insuranceTv11 = insuranceTv11;
        this.insuranceTv12 = insuranceTv12;
        this.insuranceTv13 = insuranceTv13;
        this.insuranceTv14 = insuranceTv14;
        this.insuranceTv2 = insuranceTv2;
        this.insuranceTv3 = insuranceTv3;
        this.insuranceTv4 = insuranceTv4;
        this.insuranceTv5 = insuranceTv5;
        this.insuranceTv6 = insuranceTv6;
        this.insuranceTv7 = insuranceTv7;
        this.insuranceTv8 = insuranceTv8;
        this.insuranceTv9 = insuranceTv9;
        this.manageExpand1 = manageExpand1;
        this.manageExpand10 = manageExpand10;
        this.manageExpand2 = manageExpand2;
        this.manageExpand3 = manageExpand3;
        this.manageExpand4 = manageExpand4;
        this.manageExpand5 = manageExpand5;
        this.manageExpand6 = manageExpand6;
        this.manageExpand7 = manageExpand7;
        this.manageExpand8 = manageExpand8;
        this.manageExpand9 = manageExpand9;
        this.manageLl10 = manageLl10;
        this.recyclerviewBid = recyclerviewBid;
        this.recyclerviewBlog = recyclerviewBlog;
        this.recyclerviewBond = recyclerviewBond;
        this.recyclerviewCredit = recyclerviewCredit;
        this.recyclerviewProduct = recyclerviewProduct;
        this.recyclerviewQualify = recyclerviewQualify;
        this.recyclerviewRealtor = recyclerviewRealtor;
        this.recyclerviewRecruit = recyclerviewRecruit;
        this.recyclerviewTax = recyclerviewTax;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyManageBinding inflate(LayoutInflater inflater) {
        // No parent: the root gets no container-built LayoutParams and stays detached until a
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout attributes become LayoutParams, but
        // attachToRoot is false so the inflater returns the inflated root itself, not the parent;
        // attaching happens just below.
        View root = inflater.inflate(R.layout.activity_company_manage, parent, false);
        // Needs a non-null parent here; when attachToParent is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompanyManageBinding bind(View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // Any failed check breaks out of this labeled block, skipping the return, so execution
        // falls to the throw with id still set to the ID that failed.
        missingId: {
            // Each findViewById searches the tree under rootView, and thirty-eight such searches
            // run per call, so keep the returned binding instead of calling bind again for each
            // access.
            id = R.id.count_tv1;
            TextView countTv1 = rootView.findViewById(id);
            if (countTv1 == null) {
                break missingId;
            }

            id = R.id.count_tv2;
            TextView countTv2 = rootView.findViewById(id);
            if (countTv2 == null) {
                break missingId;
            }

            id = R.id.count_tv3;
            TextView countTv3 = rootView.findViewById(id);
            if (countTv3 == null) {
                break missingId;
            }

            id = R.id.count_tv4;
            TextView countTv4 = rootView.findViewById(id);
            if (countTv4 == null) {
                break missingId;
            }

            id = R.id.insurance_tv1;
            TextView insuranceTv1 = rootView.findViewById(id);
            if (insuranceTv1 == null) {
                break missingId;
            }

            // Because insurance_tv10 is checked before insurance_tv2, a layout missing both
            // reports insurance_tv10, as com.zy.zh.zyzh:id/insurance_tv10 in the message; the
            // reported number need not be the lowest missing one.
            id = R.id.insurance_tv10;
            TextView insuranceTv10 = rootView.findViewById(id);
            if (insuranceTv10 == null) {
                break missingId;
            }

            id = R.id.insurance_tv11;
            TextView insuranceTv11 = rootView.findViewById(id);
            if (insuranceTv11 == null) {
                break missingId;
            }

            id = R.id.insurance_tv12;
            TextView insuranceTv12 = rootView.findViewById(id);
            if (insuranceTv12 == null) {
                break missingId;
            }

            id = R.id.insurance_tv13;
            TextView insuranceTv13 = rootView.findViewById(id);
            if (insuranceTv13 == null) {
                break missingId;
            }

            id = R.id.insurance_tv14;
            TextView insuranceTv14 = rootView.findViewById(id);
            if (insuranceTv14 == null) {
                break missingId;
            }

            id = R.id.insurance_tv2;
            TextView insuranceTv2 = rootView.findViewById(id);
            if (insuranceTv2 == null) {
                break missingId;
            }

            id = R.id.insurance_tv3;
            TextView insuranceTv3 = rootView.findViewById(id);
            if (insuranceTv3 == null) {
                break missingId;
            }

            id = R.id.insurance_tv4;
            TextView insuranceTv4 = rootView.findViewById(id);
            if (insuranceTv4 == null) {
                break missingId;
            }

            id = R.id.insurance_tv5;
            TextView insuranceTv5 = rootView.findViewById(id);
            if (insuranceTv5 == null) {
                break missingId;
            }

            id = R.id.insurance_tv6;
            TextView insuranceTv6 = rootView.findViewById(id);
            if (insuranceTv6 == null) {
                break missingId;
            }

            id = R.id.insurance_tv7;
            TextView insuranceTv7 = rootView.findViewById(id);
            if (insuranceTv7 == null) {
                break missingId;
            }

            id = R.id.insurance_tv8;
            TextView insuranceTv8 = rootView.findViewById(id);
            if (insuranceTv8 == null) {
                break missingId;
            }

            id = R.id.insurance_tv9;
            TextView insuranceTv9 = rootView.findViewById(id);
            if (insuranceTv9 == null) {
                break missingId;
            }

            // Image lookups begin only after all eighteen TextViews have been found.
            id = R.id.manage_expand1;
            ImageView manageExpand1 = rootView.findViewById(id);
            if (manageExpand1 == null) {
                break missingId;
            }

            // manage_expand10 is checked second, so when it and manage_expand2 are both absent the
            // error names manage_expand10.
            id = R.id.manage_expand10;
            ImageView manageExpand10 = rootView.findViewById(id);
            if (manageExpand10 == null) {
                break missingId;
            }

            id = R.id.manage_expand2;
            ImageView manageExpand2 = rootView.findViewById(id);
            if (manageExpand2 == null) {
                break missingId;
            }

            id = R.id.manage_expand3;
            ImageView manageExpand3 = rootView.findViewById(id);
            if (manageExpand3 == null) {
                break missingId;
            }

            id = R.id.manage_expand4;
            ImageView manageExpand4 = rootView.findViewById(id);
            if (manageExpand4 == null) {
                break missingId;
            }

            id = R.id.manage_expand5;
            ImageView manageExpand5 = rootView.findViewById(id);
            if (manageExpand5 == null) {
                break missingId;
            }

            id = R.id.manage_expand6;
            ImageView manageExpand6 = rootView.findViewById(id);
            if (manageExpand6 == null) {
                break missingId;
            }

            id = R.id.manage_expand7;
            ImageView manageExpand7 = rootView.findViewById(id);
            if (manageExpand7 == null) {
                break missingId;
            }

            id = R.id.manage_expand8;
            ImageView manageExpand8 = rootView.findViewById(id);
            if (manageExpand8 == null) {
                break missingId;
            }

            id = R.id.manage_expand9;
            ImageView manageExpand9 = rootView.findViewById(id);
            if (manageExpand9 == null) {
                break missingId;
            }

            // Found after all ten ImageViews and before any RecyclerView.
            id = R.id.manage_ll10;
            LinearLayout manageLl10 = rootView.findViewById(id);
            if (manageLl10 == null) {
                break missingId;
            }

            // The RecyclerView checks come last; a missing one is reported only when all 29
            // earlier views exist.
            id = R.id.recyclerview_bid;
            RecyclerView recyclerviewBid = rootView.findViewById(id);
            if (recyclerviewBid == null) {
                break missingId;
            }

            id = R.id.recyclerview_blog;
            RecyclerView recyclerviewBlog = rootView.findViewById(id);
            if (recyclerviewBlog == null) {
                break missingId;
            }

            id = R.id.recyclerview_bond;
            RecyclerView recyclerviewBond = rootView.findViewById(id);
            if (recyclerviewBond == null) {
                break missingId;
            }

            id = R.id.recyclerview_credit;
            RecyclerView recyclerviewCredit = rootView.findViewById(id);
            if (recyclerviewCredit == null) {
                break missingId;
            }

            id = R.id.recyclerview_product;
            RecyclerView recyclerviewProduct = rootView.findViewById(id);
            if (recyclerviewProduct == null) {
                break missingId;
            }

            id = R.id.recyclerview_qualify;
            RecyclerView recyclerviewQualify = rootView.findViewById(id);
            if (recyclerviewQualify == null) {
                break missingId;
            }

            id = R.id.recyclerview_realtor;
            RecyclerView recyclerviewRealtor = rootView.findViewById(id);
            if (recyclerviewRealtor == null) {
                break missingId;
            }

            id = R.id.recyclerview_recruit;
            RecyclerView recyclerviewRecruit = rootView.findViewById(id);
            if (recyclerviewRecruit == null) {
                break missingId;
            }

            // Final check; past it, all thirty-eight views are non-null.
            id = R.id.recyclerview_tax;
            RecyclerView recyclerviewTax = rootView.findViewById(id);
            if (recyclerviewTax == null) {
                break missingId;
            }

            // The cast requires the root handed to bind to be a LinearLayout. It runs only after
            // every lookup, so a wrong root type that also lacks a child reports the missing child
            // first.
            return new ActivityCompanyManageBinding((LinearLayout) rootView, countTv1, countTv2,
                    countTv3, countTv4, insuranceTv1, insuranceTv10, insuranceTv11, insuranceTv12,
                    insuranceTv13, insuranceTv14, insuranceTv2, insuranceTv3, insuranceTv4,
                    insuranceTv5, insuranceTv6, insuranceTv7, insuranceTv8, insuranceTv9,
                    manageExpand1, manageExpand10, manageExpand2, manageExpand3, manageExpand4,
                    manageExpand5, manageExpand6, manageExpand7, manageExpand8, manageExpand9,
                    manageLl10, recyclerviewBid, recyclerviewBlog, recyclerviewBond,
                    recyclerviewCredit, recyclerviewProduct, recyclerviewQualify,
                    recyclerviewRealtor, recyclerviewRecruit, recyclerviewTax);
        }
        // Reached only through a break; the ID is converted to package:type/name so the message
        // names a view and not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks the missing view even though nothing was dereferenced, so
        // code that catches that type also catches this failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
