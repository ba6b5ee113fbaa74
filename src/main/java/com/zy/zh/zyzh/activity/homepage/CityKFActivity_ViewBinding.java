/*
 * Binds CityKFActivity's four annotated view fields to views looked up by id, and clears those
 * fields again in unbind.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class CityKFActivity_ViewBinding implements Unbinder {
  private CityKFActivity target;

  public CityKFActivity_ViewBinding(CityKFActivity target) {
    // The one-argument form uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CityKFActivity_ViewBinding(CityKFActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.areaCurrent = Utils.findRequiredViewAsType(source, R.id.area_current, "field 'areaCurrent'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityKFActivity target = this.target;
    // Unbinding works once only; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLl = null;
    target.listView = null;
    target.areaCurrent = null;
    target.contentLl = null;
  }
}
