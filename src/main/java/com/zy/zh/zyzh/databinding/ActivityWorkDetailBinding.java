/*
 * Exposes the views of the activity_work_detail layout as twenty-nine typed public fields so an
 * activity can reach them without repeated lookups. There are three TextViews whose IDs begin with
 * online, a scan image and a service text, then six numbered sets, each made of an expand image,
 * an expand RelativeLayout, an image and a layout view. The second layout view is a RecyclerView
 * and the other five are TextViews. inflate creates the view tree and passes its root to bind.
 * bind resolves every ID in a fixed order and either returns a fully populated binding or throws,
 * never a partial one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityWorkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlineConsultBtn;

  @NonNull
  public final TextView onlineReportBtn;

  @NonNull
  public final TextView onlineReserveBtn;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final ImageView workExpand1;

  @NonNull
  public final ImageView workExpand2;

  @NonNull
  public final ImageView workExpand3;

  @NonNull
  public final ImageView workExpand4;

  @NonNull
  public final ImageView workExpand5;

  @NonNull
  public final ImageView workExpand6;

  @NonNull
  public final RelativeLayout workExpandLayout1;

  @NonNull
  public final RelativeLayout workExpandLayout2;

  @NonNull
  public final RelativeLayout workExpandLayout3;

  @NonNull
  public final RelativeLayout workExpandLayout4;

  @NonNull
  public final RelativeLayout workExpandLayout5;

  @NonNull
  public final RelativeLayout workExpandLayout6;

  @NonNull
  public final ImageView workIv1;

  @NonNull
  public final ImageView workIv2;

  @NonNull
  public final ImageView workIv3;

  @NonNull
  public final ImageView workIv4;

  @NonNull
  public final ImageView workIv5;

  @NonNull
  public final ImageView workIv6;

  @NonNull
  public final TextView workLayout1;

  /**
   * Unlike workLayout1 and workLayout3 to workLayout6, which are TextViews, this is a
   * RecyclerView, so the numbered layout views cannot be handled as one TextView set; the element
   * with this ID must be a RecyclerView or the cast in bind throws.
   */
  @NonNull
  public final RecyclerView workLayout2;

  @NonNull
  public final TextView workLayout3;

  @NonNull
  public final TextView workLayout4;

  @NonNull
  public final TextView workLayout5;

  @NonNull
  public final TextView workLayout6;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null; the constructor only stores references and does no checks of its own.
   */
  private ActivityWorkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineConsultBtn, @NonNull TextView onlineReportBtn,
      @NonNull TextView onlineReserveBtn, @NonNull ImageView scanIv, @NonNull TextView serviceTv,
      @NonNull ImageView workExpand1, @NonNull ImageView workExpand2,
      @NonNull ImageView workExpand3, @NonNull ImageView workExpand4,
      @NonNull ImageView workExpand5, @NonNull ImageView workExpand6,
      @NonNull RelativeLayout workExpandLayout1, @NonNull RelativeLayout workExpandLayout2,
      @NonNull RelativeLayout workExpandLayout3, @NonNull RelativeLayout workExpandLayout4,
      @NonNull RelativeLayout workExpandLayout5, @NonNull RelativeLayout workExpandLayout6,
      @NonNull ImageView workIv1, @NonNull ImageView workIv2, @NonNull ImageView workIv3,
      @NonNull ImageView workIv4, @NonNull ImageView workIv5, @NonNull ImageView workIv6,
      @NonNull TextView workLayout1, @NonNull RecyclerView workLayout2,
      @NonNull TextView workLayout3, @NonNull TextView workLayout4, @NonNull TextView workLayout5,
      @NonNull TextView workLayout6) {
    this.rootView = rootView;
    this.onlineConsultBtn = onlineConsultBtn;
    this.onlineReportBtn = onlineReportBtn;
    this.onlineReserveBtn = onlineReserveBtn;
    this.scanIv = scanIv;
    this.serviceTv = serviceTv;
    this.workExpand1 = workExpand1;
    this.workExpand2 = workExpand2;
    this.workExpand3 = workExpand3;
    this.workExpand4 = workExpand4;
    this.workExpand5 = workExpand5;
    this.workExpand6 = workExpand6;
    this.workExpandLayout1 = workExpandLayout1;
    this.workExpandLayout2 = workExpandLayout2;
    this.workExpandLayout3 = workExpandLayout3;
    this.workExpandLayout4 = workExpandLayout4;
    this.workExpandLayout5 = workExpandLayout5;
    this.workExpandLayout6 = workExpandLayout6;
    this.workIv1 = workIv1;
    this.workIv2 = workIv2;
    this.workIv3 = workIv3;
    this.workIv4 = workIv4;
    this.workIv5 = workIv5;
    this.workIv6 = workIv6;
    this.workLayout1 = workLayout1;
    this.workLayout2 = workLayout2;
    this.workLayout3 = workLayout3;
    this.workLayout4 = workLayout4;
    this.workLayout5 = workLayout5;
    this.workLayout6 = workLayout6;
  }

  /**
   * This is the view to hand to setContentView or to a container, because neither the one-argument
   * inflate nor bind attaches it anywhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's own layout_ width and height attributes,
    // so they take effect only once the root is added to a container that supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout parameters; the third
    // argument stays false so that attaching is controlled by the branch below.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error report
    // below; the block holds the twenty-nine lookups in field order.
    missingId: {
      id = R.id.online_consult_btn;
      // Only the first missing view is reported: each null check breaks at once, so later IDs are
      // not looked up at all.
      TextView onlineConsultBtn = (TextView) rootView.findViewById(id);
      if (onlineConsultBtn == null) {
        break missingId;
      }

      id = R.id.online_report_btn;
      TextView onlineReportBtn = (TextView) rootView.findViewById(id);
      if (onlineReportBtn == null) {
        break missingId;
      }

      id = R.id.online_reserve_btn;
      TextView onlineReserveBtn = (TextView) rootView.findViewById(id);
      if (onlineReserveBtn == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = (ImageView) rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = (TextView) rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.work_expand1;
      ImageView workExpand1 = (ImageView) rootView.findViewById(id);
      if (workExpand1 == null) {
        break missingId;
      }

      id = R.id.work_expand2;
      ImageView workExpand2 = (ImageView) rootView.findViewById(id);
      if (workExpand2 == null) {
        break missingId;
      }

      id = R.id.work_expand3;
      ImageView workExpand3 = (ImageView) rootView.findViewById(id);
      if (workExpand3 == null) {
        break missingId;
      }

      id = R.id.work_expand4;
      ImageView workExpand4 = (ImageView) rootView.findViewById(id);
      if (workExpand4 == null) {
        break missingId;
      }

      id = R.id.work_expand5;
      ImageView workExpand5 = (ImageView) rootView.findViewById(id);
      if (workExpand5 == null) {
        break missingId;
      }

      id = R.id.work_expand6;
      ImageView workExpand6 = (ImageView) rootView.findViewById(id);
      if (workExpand6 == null) {
        break missingId;
      }

      id = R.id.work_expand_layout1;
      RelativeLayout workExpandLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (workExpandLayout1 == null) {
        break missingId;
      }

      id = R.id.work_expand_layout2;
      RelativeLayout workExpandLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (workExpandLayout2 == null) {
        break missingId;
      }

      id = R.id.work_expand_layout3;
      RelativeLayout workExpandLayout3 = (RelativeLayout) rootView.findViewById(id);
      if (workExpandLayout3 == null) {
        break missingId;
      }

      id = R.id.work_expand_layout4;
      RelativeLayout workExpandLayout4 = (RelativeLayout) rootView.findViewById(id);
      if (workExpandLayout4 == null) {
        break missingId;
      }

      id = R.id.work_expand_layout5;
      RelativeLayout workExpandLayout5 = (RelativeLayout) rootView.findViewById(id);
      if (workExpandLayout5 == null) {
        break missingId;
      }

      id = R.id.work_expand_layout6;
      RelativeLayout workExpandLayout6 = (RelativeLayout) rootView.findViewById(id);
      if (workExpandLayout6 == null) {
        break missingId;
      }

      id = R.id.work_iv1;
      ImageView workIv1 = (ImageView) rootView.findViewById(id);
      if (workIv1 == null) {
        break missingId;
      }

      id = R.id.work_iv2;
      ImageView workIv2 = (ImageView) rootView.findViewById(id);
      if (workIv2 == null) {
        break missingId;
      }

      id = R.id.work_iv3;
      ImageView workIv3 = (ImageView) rootView.findViewById(id);
      if (workIv3 == null) {
        break missingId;
      }

      id = R.id.work_iv4;
      ImageView workIv4 = (ImageView) rootView.findViewById(id);
      if (workIv4 == null) {
        break missingId;
      }

      id = R.id.work_iv5;
      ImageView workIv5 = (ImageView) rootView.findViewById(id);
      if (workIv5 == null) {
        break missingId;
      }

      id = R.id.work_iv6;
      ImageView workIv6 = (ImageView) rootView.findViewById(id);
      if (workIv6 == null) {
        break missingId;
      }

      id = R.id.work_layout1;
      TextView workLayout1 = (TextView) rootView.findViewById(id);
      if (workLayout1 == null) {
        break missingId;
      }

      id = R.id.work_layout2;
      // The cast is checked at run time; if work_layout2 were declared as a TextView like its
      // siblings, this line would throw ClassCastException instead of the missing-view exception.
      RecyclerView workLayout2 = (RecyclerView) rootView.findViewById(id);
      if (workLayout2 == null) {
        break missingId;
      }

      id = R.id.work_layout3;
      TextView workLayout3 = (TextView) rootView.findViewById(id);
      if (workLayout3 == null) {
        break missingId;
      }

      id = R.id.work_layout4;
      TextView workLayout4 = (TextView) rootView.findViewById(id);
      if (workLayout4 == null) {
        break missingId;
      }

      id = R.id.work_layout5;
      TextView workLayout5 = (TextView) rootView.findViewById(id);
      if (workLayout5 == null) {
        break missingId;
      }

      id = R.id.work_layout6;
      TextView workLayout6 = (TextView) rootView.findViewById(id);
      if (workLayout6 == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields; the root cast to
      // LinearLayout is the last check and throws ClassCastException if the layout root is another
      // ViewGroup.
      return new ActivityWorkDetailBinding((LinearLayout) rootView, onlineConsultBtn,
          onlineReportBtn, onlineReserveBtn, scanIv, serviceTv, workExpand1, workExpand2,
          workExpand3, workExpand4, workExpand5, workExpand6, workExpandLayout1, workExpandLayout2,
          workExpandLayout3, workExpandLayout4, workExpandLayout5, workExpandLayout6, workIv1,
          workIv2, workIv3, workIv4, workIv5, workIv6, workLayout1, workLayout2, workLayout3,
          workLayout4, workLayout5, workLayout6);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing work_iv4
    // yields a message ending in id/work_iv4 after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null so that bind's @NonNull return
    // holds; a caller that wants to tolerate a missing view has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
