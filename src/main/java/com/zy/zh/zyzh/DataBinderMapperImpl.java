/*
 * Maps two layouts to their generated binding classes. getDataBinder turns the global layout id
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before
 * building the binding. getLayoutId maps tag text back to a layout id, and convertBrIdToString
 * turns BR ids into names. collectDependencies adds the base adapters mapper alongside this one.
 */
package com.zy.zh.zyzh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.zh.zyzh.databinding.ActivityResvieResultBindingImpl;
import com.zy.zh.zyzh.databinding.ActivityRevisePhoneIdentityInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYRESVIERESULT = 1;

  private static final int LAYOUT_ACTIVITYREVISEPHONEIDENTITYINFO = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.zh.zyzh.R.layout.activity_resvie_result, LAYOUT_ACTIVITYRESVIERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.zh.zyzh.R.layout.activity_revise_phone_identity_info, LAYOUT_ACTIVITYREVISEPHONEIDENTITYINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and local indices start at 1. So 0 means the
    // layout is neither of these two, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRESVIERESULT: {
          // The tag must match exactly. For example, a tag of "layout/activity_resvie_result_1"
          // throws instead of returning null.
          if ("layout/activity_resvie_result_0".equals(tag)) {
            return new ActivityResvieResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resvie_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVISEPHONEIDENTITYINFO: {
          if ("layout/activity_revise_phone_identity_info_0".equals(tag)) {
            return new ActivityRevisePhoneIdentityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revise_phone_identity_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view form only checks the first view's tag and builds no binding, so even a known
    // layout returns null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same not-found value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "idCard");
      sKeys.put(2, "name");
      sKeys.put(3, "phoneNumber");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_resvie_result_0", com.zy.zh.zyzh.R.layout.activity_resvie_result);
      sKeys.put("layout/activity_revise_phone_identity_info_0", com.zy.zh.zyzh.R.layout.activity_revise_phone_identity_info);
    }
  }
}
