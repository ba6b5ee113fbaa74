/*
 * Connects the views of an inflated FirstPageFragment layout to the fragment's fields, and routes
 * clicks on six of those views to the fragment's single onViewClicked method. The constructor
 * finds each id under source and casts the view to the field's declared type. For each clickable
 * id it keeps the view in a private field and installs a debouncing listener that forwards the
 * clicked view. unbind reverses this: it nulls every fragment field the constructor set, detaches
 * the six listeners and drops its own references. unbind may run only once per binding, because a
 * second call finds target already cleared and throws.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.BannerCustom;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.ObservableScrollView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;
import com.zy.zh.zyzh.view.notice.NoticeView;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

public class FirstPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; it is non-null from construction until unbind, which uses
   * null as the marker that bindings were cleared.
   */
  private FirstPageFragment target;

  /**
   * Views that carry a click listener, kept so unbind can remove it. Four of them (title_search,
   * title_search2, message_rela, message_rela2) get no fragment field, so these fields are the
   * only references the binding holds to them.
   */
  private View noticeViewClick;
  private View goLoginClick;
  private View titleSearchClick;
  private View titleSearch2Click;
  private View messageRelaClick;
  private View messageRela2Click;

  /**
   * Each lookup throws if the id is missing from source or if the view has another type, and the
   * quoted description names the field or method in that error. Construction therefore either
   * binds everything or stops partway, with the earlier fields already assigned.
   */
  public FirstPageFragment_ViewBinding(final FirstPageFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerCustom.class);
    // titleMask is bound as a plain View, so no cast or type check applies to it.
    target.titleMask = Utils.findRequiredView(source, R.id.title_mask, "field 'titleMask'");
    target.titleRela = Utils.findRequiredViewAsType(source, R.id.title_rela, "field 'titleRela'", RelativeLayout.class);
    target.titleRela2 = Utils.findRequiredViewAsType(source, R.id.title_rela2, "field 'titleRela2'", RelativeLayout.class);
    target.mygridView = Utils.findRequiredViewAsType(source, R.id.mygridView, "field 'mygridView'", MyGridView.class);
    target.mytopgridView = Utils.findRequiredViewAsType(source, R.id.mytopgridView, "field 'mytopgridView'", MyGridView.class);
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_first_page_activity, "field 'activityRecyclerView'", RecyclerView.class);
    target.bottomBannerRecyclerview = Utils.findRequiredViewAsType(source, R.id.bottom_banner_recyclerview, "field 'bottomBannerRecyclerview'", RecyclerView.class);
    target.rv_menuGroup = Utils.findRequiredViewAsType(source, R.id.rv_menuGroup, "field 'rv_menuGroup'", RecyclerView.class);
    target.relativeMessage = Utils.findRequiredViewAsType(source, R.id.relative_message, "field 'relativeMessage'", RelativeLayout.class);
    target.relativeMessage2 = Utils.findRequiredViewAsType(source, R.id.relative_message2, "field 'relativeMessage2'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A single lookup serves both the noticeView field and its click handler: castView only
    // narrows the view already found, so the id is searched once.
    view = Utils.findRequiredView(source, R.id.nv_main, "field 'noticeView' and method 'onViewClicked'");
    target.noticeView = Utils.castView(view, R.id.nv_main, "field 'noticeView'", NoticeView.class);
    noticeViewClick = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier accepted click is
    // still being handled, so fast repeated taps reach onViewClicked once. The fragment tells the
    // sources apart through the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noticeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_notice, "field 'noticeLinearLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main_news, "field 'newsViewPager'", WrapContentHeightViewPager.class);
    target.newsTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_news, "field 'newsTitleLinearLayout'", LinearLayout.class);
    target.horizontalLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_center_title, "field 'horizontalLinearLayout'", LinearLayout.class);
    target.horizontalLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_main_center_title_scroll, "field 'horizontalLinearLayout2'", LinearLayout.class);
    target.bottomThemeTextView = Utils.findRequiredViewAsType(source, R.id.tv_first_page_bottom_theme, "field 'bottomThemeTextView'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hs_main, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.horizontalScrollView2 = Utils.findRequiredViewAsType(source, R.id.hs_main_scroll, "field 'horizontalScrollView2'", HorizontalScrollView.class);
    target.noticeLeftImageView = Utils.findRequiredViewAsType(source, R.id.img_notice_left, "field 'noticeLeftImageView'", ImageView.class);
    target.messageRoundView = Utils.findRequiredViewAsType(source, R.id.rrl_first_message, "field 'messageRoundView'", RoundRelativeLayout.class);
    target.messageRoundView2 = Utils.findRequiredViewAsType(source, R.id.rrl_first_message2, "field 'messageRoundView2'", RoundRelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyHeaderView.class);
    // Same pattern as the notice view: the login image is both a bound field and a click source
    // for the shared handler.
    view = Utils.findRequiredView(source, R.id.img_first_page_go_login, "field 'goLoginImageView' and method 'onViewClicked'");
    target.goLoginImageView = Utils.castView(view, R.id.img_first_page_go_login, "field 'goLoginImageView'", ImageView.class);
    goLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.blueLogoImageView = Utils.findRequiredViewAsType(source, R.id.img_first_page_logo_blue, "field 'blueLogoImageView'", ImageView.class);
    target.blueMsgImageView = Utils.findRequiredViewAsType(source, R.id.img_first_page_msg_blue, "field 'blueMsgImageView'", ImageView.class);
    // The search view is only a click source. The fragment gets no field for it, and its reference
    // lives only in titleSearchClick.
    view = Utils.findRequiredView(source, R.id.title_search, "method 'onViewClicked'");
    titleSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The second search view and the two message_rela views below follow the same click-only
    // pattern. Each has its own id, and all of them forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_search2, "method 'onViewClicked'");
    titleSearch2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_rela, "method 'onViewClicked'");
    messageRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_rela2, "method 'onViewClicked'");
    messageRela2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the statements below can still
    // reach the fragment.
    FirstPageFragment target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old views be garbage collected even while the
    // fragment instance itself is still referenced.
    target.scrollView = null;
    target.banner = null;
    target.titleMask = null;
    target.titleRela = null;
    target.titleRela2 = null;
    target.mygridView = null;
    target.mytopgridView = null;
    target.activityRecyclerView = null;
    target.bottomBannerRecyclerview = null;
    target.rv_menuGroup = null;
    target.relativeMessage = null;
    target.relativeMessage2 = null;
    target.refreshLayout = null;
    target.noticeView = null;
    target.noticeLinearLayout = null;
    target.viewPager = null;
    target.newsViewPager = null;
    target.newsTitleLinearLayout = null;
    target.horizontalLinearLayout = null;
    target.horizontalLinearLayout2 = null;
    target.bottomThemeTextView = null;
    target.horizontalScrollView = null;
    target.horizontalScrollView2 = null;
    target.noticeLeftImageView = null;
    target.messageRoundView = null;
    target.messageRoundView2 = null;
    target.header = null;
    target.goLoginImageView = null;
    target.blueLogoImageView = null;
    target.blueMsgImageView = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a listener left attached would keep the fragment reachable from its view.
    noticeViewClick.setOnClickListener(null);
    noticeViewClick = null;
    goLoginClick.setOnClickListener(null);
    goLoginClick = null;
    titleSearchClick.setOnClickListener(null);
    titleSearchClick = null;
    titleSearch2Click.setOnClickListener(null);
    titleSearch2Click = null;
    messageRelaClick.setOnClickListener(null);
    messageRelaClick = null;
    messageRela2Click.setOnClickListener(null);
    messageRela2Click = null;
  }
}
