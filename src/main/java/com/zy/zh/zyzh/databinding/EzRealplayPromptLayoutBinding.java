/*
 * Holds typed references to the ez_realplay_prompt_layout views, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind checks six ids in turn, reuses the root as
 * realplayPromptRl, and constructs the binding only when all six are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.videogo.widget.TitleBar;
import com.zy.zh.zyzh.R;

public final class EzRealplayPromptLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView realplayFullPtzPromptIv;

    /**
     * Same object as the root; bind assigns it by casting rootView rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout realplayPromptRl;

    @NonNull
    public final TextView realplayRatioTv;

    @NonNull
    public final ImageView realplayRecordIv;

    @NonNull
    public final LinearLayout realplayRecordLy;

    @NonNull
    public final TextView realplayRecordTv;

    @NonNull
    public final TitleBar titleBarLandscape;

    private EzRealplayPromptLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView realplayFullPtzPromptIv, @NonNull RelativeLayout realplayPromptRl,
            @NonNull TextView realplayRatioTv, @NonNull ImageView realplayRecordIv,
            @NonNull LinearLayout realplayRecordLy, @NonNull TextView realplayRecordTv,
            @NonNull TitleBar titleBarLandscape) {
        this.rootView = rootView;
        this.realplayFullPtzPromptIv = realplayFullPtzPromptIv;
        this.realplayPromptRl = realplayPromptRl;
        this.realplayRatioTv = realplayRatioTv;
        this.realplayRecordIv = realplayRecordIv;
        this.realplayRecordLy = realplayRecordLy;
        this.realplayRecordTv = realplayRecordTv;
        this.titleBarLandscape = titleBarLandscape;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params during inflation; attaching is a separate addView call,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ez_realplay_prompt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EzRealplayPromptLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this block leaves it on the failed id,
        // and checking stops at the first miss.
        missingId: {
            id = R.id.realplay_full_ptz_prompt_iv;
            ImageView realplayFullPtzPromptIv = rootView.findViewById(id);
            if (realplayFullPtzPromptIv == null) {
                break missingId;
            }

            // The cast comes after the first lookup. So a root that is not a RelativeLayout but
            // also lacks realplay_full_ptz_prompt_iv reports the missing id, not a
            // ClassCastException.
            RelativeLayout realplayPromptRl = (RelativeLayout) rootView;

            id = R.id.realplay_ratio_tv;
            TextView realplayRatioTv = rootView.findViewById(id);
            if (realplayRatioTv == null) {
                break missingId;
            }

            id = R.id.realplay_record_iv;
            ImageView realplayRecordIv = rootView.findViewById(id);
            if (realplayRecordIv == null) {
                break missingId;
            }

            id = R.id.realplay_record_ly;
            LinearLayout realplayRecordLy = rootView.findViewById(id);
            if (realplayRecordLy == null) {
                break missingId;
            }

            id = R.id.realplay_record_tv;
            TextView realplayRecordTv = rootView.findViewById(id);
            if (realplayRecordTv == null) {
                break missingId;
            }

            id = R.id.title_bar_landscape;
            TitleBar titleBarLandscape = rootView.findViewById(id);
            if (titleBarLandscape == null) {
                break missingId;
            }

            return new EzRealplayPromptLayoutBinding((RelativeLayout) rootView, realplayFullPtzPromptIv,
                    realplayPromptRl, realplayRatioTv, realplayRecordIv, realplayRecordLy, realplayRecordTv,
                    titleBarLandscape);
        }
        // Reached only through a break, with id on the failing lookup. getResourceName gives that
        // id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
