/*
 * Binds BookQueryActivity's annotated fields by looking up each required view by id under a root
 * view and casting it to the field's type. Clicks on the delete and query views are routed to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls every bound field and removes both listeners, and calling it a
 * second time throws IllegalStateException.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.FlowLayout;

public class BookQueryActivity_ViewBinding implements Unbinder {
  private BookQueryActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View bookDeleteView;
  private View bookQueryView;

  public BookQueryActivity_ViewBinding(BookQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookQueryActivity_ViewBinding(final BookQueryActivity target, View source) {
    this.target = target;

    View view;
    target.bookKeywordEt = Utils.findRequiredViewAsType(source, R.id.book_keyword_et, "field 'bookKeywordEt'", EditText.class);
    // This view serves both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.book_delete, "field 'bookDelete' and method 'onViewClicked'");
    target.bookDelete = Utils.castView(view, R.id.book_delete, "field 'bookDelete'", TextView.class);
    bookDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bookRecommand = Utils.findRequiredViewAsType(source, R.id.book_recommand, "field 'bookRecommand'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.historyRela = Utils.findRequiredViewAsType(source, R.id.history_rela, "field 'historyRela'", LinearLayout.class);
    // The query view has no field; it is looked up only to wire its click.
    view = Utils.findRequiredView(source, R.id.book_query, "method 'onViewClicked'");
    bookQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookQueryActivity target = this.target;
    // The first call nulls target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookKeywordEt = null;
    target.bookDelete = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.bookRecommand = null;
    target.flowlayout = null;
    target.historyRela = null;

    // Listeners are removed from the views themselves, because the activity fields were already
    // nulled above.
    bookDeleteView.setOnClickListener(null);
    bookDeleteView = null;
    bookQueryView.setOnClickListener(null);
    bookQueryView = null;
  }
}
