/*
 * Gives typed access to the activity_my_case_info layout, whose only required child is a ListView
 * under the listveiw ID. inflate builds the view tree, attaches it if asked, then hands it to
 * bind. bind either returns a wrapper holding the root LinearLayout and that list, or throws
 * NullPointerException naming the ID it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMyCaseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final ListView listveiw;

    private ActivityMyCaseInfoBinding(@NonNull LinearLayout rootView, @NonNull ListView listveiw) {
        this.rootView = rootView;
        this.listveiw = listveiw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_my_case_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCaseInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listveiw;
            ListView listveiw = rootView.findViewById(id);
            if (listveiw == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a LinearLayout.
            return new ActivityMyCaseInfoBinding((LinearLayout) rootView, listveiw);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
