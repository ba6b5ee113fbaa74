/*
 * Binds only emptyLl for BookListActivity, looking it up by id in the window's decor view and
 * failing if it is missing. unbind clears that field, and calling unbind twice throws. The
 * activity finds its other views itself.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;

  public BookListActivity_ViewBinding(BookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookListActivity_ViewBinding(BookListActivity target, View source) {
    this.target = target;

    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLl = null;
  }
}
