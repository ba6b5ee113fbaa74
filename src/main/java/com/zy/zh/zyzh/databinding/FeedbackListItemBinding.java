/*
 * Binds a feedback_list_item row: an image, a RoundRelativeLayout and three text views for title,
 * content and time, under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind resolves img, rl_round, tv_context, tv_time and tv_title in that order and constructs the
 * binding only when all five exist. The first absent id is reported in a NullPointerException
 * carrying its resource name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class FeedbackListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    /**
     * The lookup's type is inferred from this field, so a view with id rl_round that is some other
     * class fails with ClassCastException.
     */
    @NonNull
    public final RoundRelativeLayout rlRound;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private FeedbackListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull RoundRelativeLayout rlRound, @NonNull TextView tvContext, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.rlRound = rlRound;
        this.tvContext = tvContext;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params at inflation, and the caller must add it
     * to a container itself.
     */
    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order decides which id appears in the message when several are absent; for
        // example, img is reported before rl_round.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rl_round;
            RoundRelativeLayout rlRound = rootView.findViewById(id);
            if (rlRound == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast of the root is the last check and throws ClassCastException if
            // the root has another type.
            return new FeedbackListItemBinding((LinearLayout) rootView, img, rlRound, tvContext, tvTime, tvTitle);
        }
        // Reached only via a break, when id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
