/*
 * Binds the view fields of BookDetailActivity to the views with matching ids, and clears them
 * again on unbind. ButterKnife.bind(this) in the activity uses the one-argument constructor, which
 * searches the window's decor view.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  private BookDetailActivity target;

  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.bookPhoto = Utils.findRequiredViewAsType(source, R.id.book_photo, "field 'bookPhoto'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookType = Utils.findRequiredViewAsType(source, R.id.book_type, "field 'bookType'", TextView.class);
    target.publishOrg = Utils.findRequiredViewAsType(source, R.id.publish_org, "field 'publishOrg'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.bookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'bookIntroduction'", TextView.class);
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity keeps no view reference from this
    // binding.
    target.bookPhoto = null;
    target.bookName = null;
    target.bookType = null;
    target.publishOrg = null;
    target.publishTime = null;
    target.bookIntroduction = null;
  }
}
