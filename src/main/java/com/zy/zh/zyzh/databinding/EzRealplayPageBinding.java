/*
 * Holds typed references to the views of the ez_realplay_page layout, so callers reach them as
 * fields instead of repeating lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves nineteen child views by id, reuses the LinearLayout root as realplayPageLy,
 * and hands everything to the private constructor. bind fails fast on the first absent id, so an
 * instance exists only when every listed view was found. All references are final and set once, so
 * a binding stays tied to the single tree it was built from.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.videogo.widget.TitleBar;
import com.zy.zh.zyzh.R;

/**
 * The constructor is private, so instances come only from bind. getRoot returns the same
 * LinearLayout object that realplayPageLy holds.
 */
public final class EzRealplayPageBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot as ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageVideotape;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final ImageView realplayCaptureIv;

    @NonNull
    public final RelativeLayout realplayCaptureRl;

    @NonNull
    public final ImageView realplayCaptureWatermarkIv;

    @NonNull
    public final ImageButton realplayFullAnimBtn;

    /**
     * This field is not looked up by id: bind fills it with the root view itself, so it is the
     * same object as rootView.
     */
    @NonNull
    public final LinearLayout realplayPageLy;

    @NonNull
    public final RelativeLayout realplayPlayRl;

    @NonNull
    public final ImageView realplayPtzDirectionIv;

    @NonNull
    public final SurfaceView realplaySv;

    @NonNull
    public final RelativeLayout relativeInfoPlayback;

    @NonNull
    public final RelativeLayout relativeInfoScreenshot;

    @NonNull
    public final RelativeLayout relativeInfoSetting;

    @NonNull
    public final RelativeLayout relativeInfoVideotape;

    @NonNull
    public final RelativeLayout relativePlayback;

    @NonNull
    public final RelativeLayout relativeScreenshot;

    @NonNull
    public final RelativeLayout relativeSetting;

    @NonNull
    public final RelativeLayout relativeVideotape;

    @NonNull
    public final TitleBar titleBarPortrait;

    @NonNull
    public final TextView tvVideotape;

    /**
     * Only stores the references; all checking happens in bind, which passes only views it has
     * already found non-null.
     */
    private EzRealplayPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVideotape,
            @NonNull LinearLayout linear, @NonNull ImageView realplayCaptureIv,
            @NonNull RelativeLayout realplayCaptureRl, @NonNull ImageView realplayCaptureWatermarkIv,
            @NonNull ImageButton realplayFullAnimBtn, @NonNull LinearLayout realplayPageLy,
            @NonNull RelativeLayout realplayPlayRl, @NonNull ImageView realplayPtzDirectionIv,
            @NonNull SurfaceView realplaySv, @NonNull RelativeLayout relativeInfoPlayback,
            @NonNull RelativeLayout relativeInfoScreenshot, @NonNull RelativeLayout relativeInfoSetting,
            @NonNull RelativeLayout relativeInfoVideotape, @NonNull RelativeLayout relativePlayback,
            @NonNull RelativeLayout relativeScreenshot, @NonNull RelativeLayout relativeSetting,
            @NonNull RelativeLayout relativeVideotape, @NonNull TitleBar titleBarPortrait,
            @NonNull TextView tvVideotape) {
        this.rootView = rootView;
        this.imageVideotape = imageVideotape;
        this.linear = linear;
        this.realplayCaptureIv = realplayCaptureIv;
        this.realplayCaptureRl = realplayCaptureRl;
        this.realplayCaptureWatermarkIv = realplayCaptureWatermarkIv;
        this.realplayFullAnimBtn = realplayFullAnimBtn;
        this.realplayPageLy = realplayPageLy;
        this.realplayPlayRl = realplayPlayRl;
        this.realplayPtzDirectionIv = realplayPtzDirectionIv;
        this.realplaySv = realplaySv;
        this.relativeInfoPlayback = relativeInfoPlayback;
        this.relativeInfoScreenshot = relativeInfoScreenshot;
        this.relativeInfoSetting = relativeInfoSetting;
        this.relativeInfoVideotape = relativeInfoVideotape;
        this.relativePlayback = relativePlayback;
        this.relativeScreenshot = relativeScreenshot;
        this.relativeSetting = relativeSetting;
        this.relativeVideotape = relativeVideotape;
        this.titleBarPortrait = titleBarPortrait;
        this.tvVideotape = tvVideotape;
    }

    /**
     * Returns the root stored at construction, which is the view that inflate created or that was
     * handed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. The root therefore gets no
     * layout params from a parent, and the caller must add it to a container itself.
     */
    @NonNull
    public static EzRealplayPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params and addView attaches the view afterwards. When attachToParent is true, parent must be
     * non-null, or parent.addView throws NullPointerException.
     */
    @NonNull
    public static EzRealplayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ez_realplay_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing id throws while the root is already
        // added to the parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout containing the listed ids, not only one made
     * by inflate.
     */
    @NonNull
    public static EzRealplayPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives failures a single exit. Each step stores its id before
        // searching, so a break leaves id holding exactly the lookup that returned null. Because
        // lookups run in this order, when several ids are absent only the first is reported, for
        // example image_videotape before linear.
        missingId: {
            id = R.id.image_videotape;
            // findViewById searches the root and all its descendants. The result type is inferred
            // from the variable, so a view of the wrong class fails with ClassCastException rather
            // than the missing-id error.
            ImageView imageVideotape = rootView.findViewById(id);
            if (imageVideotape == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.realplay_capture_iv;
            ImageView realplayCaptureIv = rootView.findViewById(id);
            if (realplayCaptureIv == null) {
                break missingId;
            }

            id = R.id.realplay_capture_rl;
            RelativeLayout realplayCaptureRl = rootView.findViewById(id);
            if (realplayCaptureRl == null) {
                break missingId;
            }

            id = R.id.realplay_capture_watermark_iv;
            ImageView realplayCaptureWatermarkIv = rootView.findViewById(id);
            if (realplayCaptureWatermarkIv == null) {
                break missingId;
            }

            id = R.id.realplay_full_anim_btn;
            ImageButton realplayFullAnimBtn = rootView.findViewById(id);
            if (realplayFullAnimBtn == null) {
                break missingId;
            }

            // The root is taken as-is with no id check. If the root is not a LinearLayout, this
            // cast throws ClassCastException, but only after the six lookups above have succeeded.
            LinearLayout realplayPageLy = (LinearLayout) rootView;

            id = R.id.realplay_play_rl;
            RelativeLayout realplayPlayRl = rootView.findViewById(id);
            if (realplayPlayRl == null) {
                break missingId;
            }

            id = R.id.realplay_ptz_direction_iv;
            ImageView realplayPtzDirectionIv = rootView.findViewById(id);
            if (realplayPtzDirectionIv == null) {
                break missingId;
            }

            id = R.id.realplay_sv;
            SurfaceView realplaySv = rootView.findViewById(id);
            if (realplaySv == null) {
                break missingId;
            }

            id = R.id.relative_info_playback;
            RelativeLayout relativeInfoPlayback = rootView.findViewById(id);
            if (relativeInfoPlayback == null) {
                break missingId;
            }

            id = R.id.relative_info_screenshot;
            RelativeLayout relativeInfoScreenshot = rootView.findViewById(id);
            if (relativeInfoScreenshot == null) {
                break missingId;
            }

            id = R.id.relative_info_setting;
            RelativeLayout relativeInfoSetting = rootView.findViewById(id);
            if (relativeInfoSetting == null) {
                break missingId;
            }

            id = R.id.relative_info_videotape;
            RelativeLayout relativeInfoVideotape = rootView.findViewById(id);
            if (relativeInfoVideotape == null) {
                break missingId;
            }

            id = R.id.relative_playback;
            RelativeLayout relativePlayback = rootView.findViewById(id);
            if (relativePlayback == null) {
                break missingId;
            }

            id = R.id.relative_screenshot;
            RelativeLayout relativeScreenshot = rootView.findViewById(id);
            if (relativeScreenshot == null) {
                break missingId;
            }

            id = R.id.relative_setting;
            RelativeLayout relativeSetting = rootView.findViewById(id);
            if (relativeSetting == null) {
                break missingId;
            }

            id = R.id.relative_videotape;
            RelativeLayout relativeVideotape = rootView.findViewById(id);
            if (relativeVideotape == null) {
                break missingId;
            }

            id = R.id.title_bar_portrait;
            TitleBar titleBarPortrait = rootView.findViewById(id);
            if (titleBarPortrait == null) {
                break missingId;
            }

            id = R.id.tv_videotape;
            TextView tvVideotape = rootView.findViewById(id);
            if (tvVideotape == null) {
                break missingId;
            }

            // The root ends up in two places: as the private rootView and, through realplayPageLy,
            // as a public field.
            return new EzRealplayPageBinding((LinearLayout) rootView, imageVideotape, linear, realplayCaptureIv,
                    realplayCaptureRl, realplayCaptureWatermarkIv, realplayFullAnimBtn, realplayPageLy,
                    realplayPlayRl, realplayPtzDirectionIv, realplaySv, relativeInfoPlayback, relativeInfoScreenshot,
                    relativeInfoSetting, relativeInfoVideotape, relativePlayback, relativeScreenshot, relativeSetting,
                    relativeVideotape, titleBarPortrait, tvVideotape);
        }
        // Reached only by a break, since the block otherwise returns. getResourceName turns the
        // stored numeric id into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view; for example, when tv_videotape is absent it ends in
        // id/tv_videotape.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
