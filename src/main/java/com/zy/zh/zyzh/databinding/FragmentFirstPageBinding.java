/*
 * Binds the home page layout, fragment_first_page, to public final fields typed to each child,
 * with a RelativeLayout as root. Both inflate methods end in bind, which looks up each child by id
 * in declaration order and passes all of them to the private constructor in a single call.
 * relativeTopTop is not looked up: bind takes it from the root view itself, so it is the same
 * object that getRoot returns. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id. A partly filled binding is never returned.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.BannerCustom;
import com.zy.zh.zyzh.view.IconView;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.ObservableScrollView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;
import com.zy.zh.zyzh.view.notice.NoticeView;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

/**
 * 主页
 */
public final class FragmentFirstPageBinding implements ViewBinding {
    /**
     * Root of the layout, set only in the constructor. bind gets it by casting the view it is
     * passed, and the same object is also stored in relativeTopTop.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as the app's BannerCustom, so the view at R.id.banner must be that class or a
     * subclass. A view of another class makes the cast in bind throw ClassCastException, not the
     * missing-view NullPointerException.
     */
    @NonNull
    public final BannerCustom banner;

    @NonNull
    public final RecyclerView bottomBannerRecyclerview;

    @NonNull
    public final TextView bottomLine;

    @NonNull
    public final MyHeaderView header;

    @NonNull
    public final ImageView homeTopIcon;

    /**
     * hsMain and hsMainScroll are bound from two different ids, hs_main and hs_main_scroll. Both
     * views must be present in the layout for bind to succeed.
     */
    @NonNull
    public final HorizontalScrollView hsMain;

    @NonNull
    public final HorizontalScrollView hsMainScroll;

    @NonNull
    public final ImageView imgFirstPageGoLogin;

    @NonNull
    public final ImageView imgFirstPageLogoBlue;

    @NonNull
    public final ImageView imgFirstPageMsgBlue;

    @NonNull
    public final ImageView imgMessage;

    @NonNull
    public final ImageView imgNoticeLeft;

    /**
     * ivMsg is typed as the app's IconView rather than ImageView, unlike the img fields around it.
     * Its cast in bind therefore needs an IconView at iv_msg.
     */
    @NonNull
    public final IconView ivMsg;

    @NonNull
    public final LinearLayout llMainCenterTitle;

    @NonNull
    public final LinearLayout llMainCenterTitleScroll;

    @NonNull
    public final LinearLayout llMainNews;

    @NonNull
    public final LinearLayout llMainNotice;

    /**
     * messageRela and messageRela2 come from separate ids, message_rela and message_rela2. The
     * same pairing holds for relativeMessage, rrlFirstMessage, searchIv, titleRela, titleSearch
     * and tvCount. Each half of a pair is required on its own.
     */
    @NonNull
    public final RelativeLayout messageRela;

    @NonNull
    public final RelativeLayout messageRela2;

    /**
     * mygridView and mytopgridView share the type MyGridView but map to different ids. Swapping
     * them in the constructor call would bind each field to the other's view, and no error would
     * be raised.
     */
    @NonNull
    public final MyGridView mygridView;

    @NonNull
    public final MyGridView mytopgridView;

    @NonNull
    public final NoticeView nvMain;

    /**
     * Typed to SmartRefreshLayout from the com.scwang.smartrefresh library. That library must be
     * on the classpath, and the view at refreshLayout must be of that class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout relativeMessage;

    @NonNull
    public final RelativeLayout relativeMessage2;

    /**
     * Unlike every other public field, relativeTopTop is not found by id. bind assigns the root
     * view itself, so relativeTopTop and getRoot() refer to the same object, and a change made
     * through one shows through the other.
     */
    @NonNull
    public final RelativeLayout relativeTopTop;

    @NonNull
    public final RoundRelativeLayout rrlFirstMessage;

    @NonNull
    public final RoundRelativeLayout rrlFirstMessage2;

    @NonNull
    public final RecyclerView rvFirstPageActivity;

    @NonNull
    public final RecyclerView rvMenuGroup;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final ImageView searchIv2;

    /**
     * Declared as a plain View, so bind does no cast for title_mask and accepts any view class at
     * that id.
     */
    @NonNull
    public final View titleMask;

    @NonNull
    public final RelativeLayout titleRela;

    @NonNull
    public final RelativeLayout titleRela2;

    @NonNull
    public final RelativeLayout titleSearch;

    @NonNull
    public final RelativeLayout titleSearch2;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCount2;

    @NonNull
    public final TextView tvFirstPageBottomTheme;

    /**
     * vpMain and vpMainNews share the app's WrapContentHeightViewPager type. As with the two
     * grids, only their order in the constructor call keeps them apart.
     */
    @NonNull
    public final WrapContentHeightViewPager vpMain;

    @NonNull
    public final WrapContentHeightViewPager vpMainNews;

    /**
     * Private; its only caller is bind, which passes arguments in the same order as these
     * parameters. Many parameters share a type, such as the ImageViews and the RelativeLayouts, so
     * a reordered call still compiles but binds fields to the wrong views.
     */
    private FragmentFirstPageBinding(@NonNull RelativeLayout rootView, @NonNull BannerCustom banner,
            @NonNull RecyclerView bottomBannerRecyclerview, @NonNull TextView bottomLine,
            @NonNull MyHeaderView header, @NonNull ImageView homeTopIcon,
            @NonNull HorizontalScrollView hsMain, @NonNull HorizontalScrollView hsMainScroll,
            @NonNull ImageView imgFirstPageGoLogin, @NonNull ImageView imgFirstPageLogoBlue,
            @NonNull ImageView imgFirstPageMsgBlue, @NonNull ImageView imgMessage,
            @NonNull ImageView imgNoticeLeft, @NonNull IconView ivMsg,
            @NonNull LinearLayout llMainCenterTitle, @NonNull LinearLayout llMainCenterTitleScroll,
            @NonNull LinearLayout llMainNews, @NonNull LinearLayout llMainNotice,
            @NonNull RelativeLayout messageRela, @NonNull RelativeLayout messageRela2,
            @NonNull MyGridView mygridView, @NonNull MyGridView mytopgridView,
            @NonNull NoticeView nvMain, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout relativeMessage, @NonNull RelativeLayout relativeMessage2,
            @NonNull RelativeLayout relativeTopTop, @NonNull RoundRelativeLayout rrlFirstMessage,
            @NonNull RoundRelativeLayout rrlFirstMessage2, @NonNull RecyclerView rvFirstPageActivity,
            @NonNull RecyclerView rvMenuGroup, @NonNull ObservableScrollView scrollView,
            @NonNull ImageView searchIv, @NonNull ImageView searchIv2, @NonNull View titleMask,
            @NonNull RelativeLayout titleRela, @NonNull RelativeLayout titleRela2,
            @NonNull RelativeLayout titleSearch, @NonNull RelativeLayout titleSearch2,
            @NonNull TextView tvCount, @NonNull TextView tvCount2,
            @NonNull TextView tvFirstPageBottomTheme,
            @NonNull WrapContentHeightViewPager vpMain,
            @NonNull WrapContentHeightViewPager vpMainNews) {
        // Plain assignments with no checks. The non-null guarantee comes from bind, which tests
        // each view before calling.
        this.rootView = rootView;
        this.banner = banner;
        this.bottomBannerRecyclerview = bottomBannerRecyclerview;
        this.bottomLine = bottomLine;
        this.header = header;
        this.homeTopIcon = homeTopIcon;
        this.hsMain = hsMain;
        this.hsMainScroll = hsMainScroll;
        this.imgFirstPageGoLogin = imgFirstPageGoLogin;
        this.imgFirstPageLogoBlue = imgFirstPageLogoBlue;
        this.imgFirstPageMsgBlue = imgFirstPageMsgBlue;
        this.imgMessage = imgMessage;
        this.imgNoticeLeft = imgNoticeLeft;
        this.ivMsg = ivMsg;
        this.llMainCenterTitle = llMainCenterTitle;
        this.llMainCenterTitleScroll = llMainCenterTitleScroll;
        this.llMainNews = llMainNews;
        this.llMainNotice = llMainNotice;
        this.messageRela = messageRela;
        this.messageRela2 = messageRela2;
        this.mygridView = mygridView;
        this.mytopgridView = mytopgridView;
        this.nvMain = nvMain;
        this.refreshLayout = refreshLayout;
        this.relativeMessage = relativeMessage;
        this.relativeMessage2 = relativeMessage2;
        this.relativeTopTop = relativeTopTop;
        this.rrlFirstMessage = rrlFirstMessage;
        this.rrlFirstMessage2 = rrlFirstMessage2;
        this.rvFirstPageActivity = rvFirstPageActivity;
        this.rvMenuGroup = rvMenuGroup;
        this.scrollView = scrollView;
        this.searchIv = searchIv;
        this.searchIv2 = searchIv2;
        this.titleMask = titleMask;
        this.titleRela = titleRela;
        this.titleRela2 = titleRela2;
        this.titleSearch = titleSearch;
        this.titleSearch2 = titleSearch2;
        this.tvCount = tvCount;
        this.tvCount2 = tvCount2;
        this.tvFirstPageBottomTheme = tvFirstPageBottomTheme;
        this.vpMain = vpMain;
        this.vpMainNews = vpMainNews;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that is stored in relativeTopTop.
        return rootView;
    }

    @NonNull
    public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here and attaching is done below, so the inflater uses parent
        // only to create the root's layout params. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_first_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFirstPageBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still holds the id that
        // failed, and that id is what the message reports.
        int id;
        // A break inside this labelled block jumps past the return to the error path. No binding
        // is built unless every lookup below succeeded.
        missingId: {
            // Lookups follow field order. If both banner and header are missing, only banner is
            // reported, because the first null ends the search.
            id = R.id.banner;
            // findViewById checks the root and then its descendants, returning null when no view
            // has the id. A view of the wrong class at the id throws ClassCastException at this
            // cast instead.
            BannerCustom banner = (BannerCustom) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom_banner_recyclerview;
            RecyclerView bottomBannerRecyclerview = (RecyclerView) rootView.findViewById(id);
            if (bottomBannerRecyclerview == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            TextView bottomLine = (TextView) rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.header;
            MyHeaderView header = (MyHeaderView) rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.home_top_icon;
            ImageView homeTopIcon = (ImageView) rootView.findViewById(id);
            if (homeTopIcon == null) {
                break missingId;
            }

            id = R.id.hs_main;
            HorizontalScrollView hsMain = (HorizontalScrollView) rootView.findViewById(id);
            if (hsMain == null) {
                break missingId;
            }

            id = R.id.hs_main_scroll;
            HorizontalScrollView hsMainScroll = (HorizontalScrollView) rootView.findViewById(id);
            if (hsMainScroll == null) {
                break missingId;
            }

            id = R.id.img_first_page_go_login;
            ImageView imgFirstPageGoLogin = (ImageView) rootView.findViewById(id);
            if (imgFirstPageGoLogin == null) {
                break missingId;
            }

            id = R.id.img_first_page_logo_blue;
            ImageView imgFirstPageLogoBlue = (ImageView) rootView.findViewById(id);
            if (imgFirstPageLogoBlue == null) {
                break missingId;
            }

            id = R.id.img_first_page_msg_blue;
            ImageView imgFirstPageMsgBlue = (ImageView) rootView.findViewById(id);
            if (imgFirstPageMsgBlue == null) {
                break missingId;
            }

            id = R.id.img_message;
            ImageView imgMessage = (ImageView) rootView.findViewById(id);
            if (imgMessage == null) {
                break missingId;
            }

            id = R.id.img_notice_left;
            ImageView imgNoticeLeft = (ImageView) rootView.findViewById(id);
            if (imgNoticeLeft == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            IconView ivMsg = (IconView) rootView.findViewById(id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.ll_main_center_title;
            LinearLayout llMainCenterTitle = (LinearLayout) rootView.findViewById(id);
            if (llMainCenterTitle == null) {
                break missingId;
            }

            id = R.id.ll_main_center_title_scroll;
            LinearLayout llMainCenterTitleScroll = (LinearLayout) rootView.findViewById(id);
            if (llMainCenterTitleScroll == null) {
                break missingId;
            }

            id = R.id.ll_main_news;
            LinearLayout llMainNews = (LinearLayout) rootView.findViewById(id);
            if (llMainNews == null) {
                break missingId;
            }

            id = R.id.ll_main_notice;
            LinearLayout llMainNotice = (LinearLayout) rootView.findViewById(id);
            if (llMainNotice == null) {
                break missingId;
            }

            id = R.id.message_rela;
            RelativeLayout messageRela = (RelativeLayout) rootView.findViewById(id);
            if (messageRela == null) {
                break missingId;
            }

            id = R.id.message_rela2;
            RelativeLayout messageRela2 = (RelativeLayout) rootView.findViewById(id);
            if (messageRela2 == null) {
                break missingId;
            }

            id = R.id.mygridView;
            MyGridView mygridView = (MyGridView) rootView.findViewById(id);
            if (mygridView == null) {
                break missingId;
            }

            id = R.id.mytopgridView;
            MyGridView mytopgridView = (MyGridView) rootView.findViewById(id);
            if (mytopgridView == null) {
                break missingId;
            }

            id = R.id.nv_main;
            NoticeView nvMain = (NoticeView) rootView.findViewById(id);
            if (nvMain == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.relative_message;
            RelativeLayout relativeMessage = (RelativeLayout) rootView.findViewById(id);
            if (relativeMessage == null) {
                break missingId;
            }

            id = R.id.relative_message2;
            RelativeLayout relativeMessage2 = (RelativeLayout) rootView.findViewById(id);
            if (relativeMessage2 == null) {
                break missingId;
            }

            // No lookup here, and id is left unchanged: the root itself is cast. A root that is
            // not a RelativeLayout throws ClassCastException at this point, after all the earlier
            // children were already found.
            RelativeLayout relativeTopTop = (RelativeLayout) rootView;

            id = R.id.rrl_first_message;
            RoundRelativeLayout rrlFirstMessage = (RoundRelativeLayout) rootView.findViewById(id);
            if (rrlFirstMessage == null) {
                break missingId;
            }

            id = R.id.rrl_first_message2;
            RoundRelativeLayout rrlFirstMessage2 = (RoundRelativeLayout) rootView.findViewById(id);
            if (rrlFirstMessage2 == null) {
                break missingId;
            }

            id = R.id.rv_first_page_activity;
            RecyclerView rvFirstPageActivity = (RecyclerView) rootView.findViewById(id);
            if (rvFirstPageActivity == null) {
                break missingId;
            }

            id = R.id.rv_menuGroup;
            RecyclerView rvMenuGroup = (RecyclerView) rootView.findViewById(id);
            if (rvMenuGroup == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ObservableScrollView scrollView = (ObservableScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = (ImageView) rootView.findViewById(id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.search_iv2;
            ImageView searchIv2 = (ImageView) rootView.findViewById(id);
            if (searchIv2 == null) {
                break missingId;
            }

            id = R.id.title_mask;
            View titleMask = rootView.findViewById(id);
            if (titleMask == null) {
                break missingId;
            }

            id = R.id.title_rela;
            RelativeLayout titleRela = (RelativeLayout) rootView.findViewById(id);
            if (titleRela == null) {
                break missingId;
            }

            id = R.id.title_rela2;
            RelativeLayout titleRela2 = (RelativeLayout) rootView.findViewById(id);
            if (titleRela2 == null) {
                break missingId;
            }

            id = R.id.title_search;
            RelativeLayout titleSearch = (RelativeLayout) rootView.findViewById(id);
            if (titleSearch == null) {
                break missingId;
            }

            id = R.id.title_search2;
            RelativeLayout titleSearch2 = (RelativeLayout) rootView.findViewById(id);
            if (titleSearch2 == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count2;
            TextView tvCount2 = (TextView) rootView.findViewById(id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R.id.tv_first_page_bottom_theme;
            TextView tvFirstPageBottomTheme = (TextView) rootView.findViewById(id);
            if (tvFirstPageBottomTheme == null) {
                break missingId;
            }

            id = R.id.vp_main;
            WrapContentHeightViewPager vpMain = (WrapContentHeightViewPager) rootView.findViewById(id);
            if (vpMain == null) {
                break missingId;
            }

            id = R.id.vp_main_news;
            WrapContentHeightViewPager vpMainNews = (WrapContentHeightViewPager) rootView.findViewById(id);
            if (vpMainNews == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root is cast to RelativeLayout
            // again, which cannot fail once the cast that produced relativeTopTop has passed.
            return new FragmentFirstPageBinding((RelativeLayout) rootView, banner,
                    bottomBannerRecyclerview, bottomLine, header, homeTopIcon, hsMain, hsMainScroll,
                    imgFirstPageGoLogin, imgFirstPageLogoBlue, imgFirstPageMsgBlue, imgMessage,
                    imgNoticeLeft, ivMsg, llMainCenterTitle, llMainCenterTitleScroll, llMainNews,
                    llMainNotice, messageRela, messageRela2, mygridView, mytopgridView, nvMain,
                    refreshLayout, relativeMessage, relativeMessage2, relativeTopTop,
                    rrlFirstMessage, rrlFirstMessage2, rvFirstPageActivity, rvMenuGroup, scrollView,
                    searchIv, searchIv2, titleMask, titleRela, titleRela2, titleSearch,
                    titleSearch2, tvCount, tvCount2, tvFirstPageBottomTheme, vpMain, vpMainNews);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing vp_main_news gives a message ending in
        // id/vp_main_news.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so code that
        // handles a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
