/*
 * onCreate builds one page and one indicator dot for each image, wires the pager to the dots, and
 * then asks for consent if the flag is unset. Consent is checked twice: once when the screen opens
 * and again when the start button on the last page is tapped. Both checks go through
 * showProtocolDialog, which shows at most one dialog at a time. The dialog's buttons either store
 * the flag or close the screen.
 */
package com.zy.zh.zyzh.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityGuideBinding;
import com.zy.zh.zyzh.myUtils.AgreementClickable;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页. WelcomeActivity opens it on the first launch and while the privacy protocol is not
 * accepted ("isAllowProtocol" unset). It shows the guide pages with their dots and asks for the
 * user agreement / privacy policy consent; "同意" stores isAllowProtocol (push and the device
 * headers of the requests wait for it), "不同意" leaves the app. The last page's button opens
 * MainActivity with from=guide.
 */
public class GuideActivity extends BaseActivity {
    /**
     * Parallel arrays indexed by page position. IMAGES sets the page count, so TITLES and TEXTS
     * need at least as many entries.
     */
    private static final int[] IMAGES = {R.mipmap.main_home, R.mipmap.main_work, R.mipmap.main_life};
    private static final int[] TITLES = {R.string.guide_page1_title, R.string.guide_page2_title, R.string.guide_page3_title};
    private static final int[] TEXTS = {R.string.guide_page1_text, R.string.guide_page2_text, R.string.guide_page3_text};

    private ActivityGuideBinding binding;
    private final List<View> pages = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private Dialog protocolDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPages();
        // The pages are built first, so the dialog opens over a ready pager.
        if (!SpUtil.getInstance().getBoolean("isAllowProtocol")) {
            showProtocolDialog();
        }
    }

    private void initPages() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Converts 8dp to pixels for both the dot's size and its margins. At density 3 this gives
        // 24px dots with 12px margins on each side, which puts 24px between neighbouring dots.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < IMAGES.length; i++) {
            View page = inflater.inflate(R.layout.item_guide_page, binding.guideViewPager, false);
            ((ImageView) page.findViewById(R.id.iv_guide_image)).setImageResource(IMAGES[i]);
            ((TextView) page.findViewById(R.id.tv_guide_title)).setText(TITLES[i]);
            ((TextView) page.findViewById(R.id.tv_guide_text)).setText(TEXTS[i]);
            // Only the last page shows the start button.
            if (i == IMAGES.length - 1) {
                View start = page.findViewById(R.id.tv_guide_start);
                start.setVisibility(View.VISIBLE);
                start.setOnClickListener(v -> enterMain());
            }
            pages.add(page);

            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            binding.dotLayout.addView(dot, params);
            dots.add(dot);
        }
        // The adapter hands out the prebuilt views. Each view is both what gets added to the
        // container and the key returned for it, so isViewFromObject only needs to compare
        // identity.
        binding.guideViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that go off screen are detached here but stay in pages, so instantiateItem
                // can add them again later.
                container.removeView((View) object);
            }
        });
        binding.guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        // The change listener fires only when the page changes, so the dot for the first page is
        // set by hand.
        selectDot(0);
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // Exactly one dot, the one at position, gets the selected background.
            dots.get(i).setBackgroundResource(i == position ? R.drawable.shape_blue_bg : R.drawable.shape_gray_bg);
        }
    }

    /**
     * 立即体验: the main screen, once the protocol is accepted.
     */
    private void enterMain() {
        // If the flag is still unset, the consent dialog opens again and MainActivity does not.
        if (!SpUtil.getInstance().getBoolean("isAllowProtocol")) {
            showProtocolDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "guide");
        openActivity(MainActivity.class, bundle);
        finish();
    }

    /**
     * 用户协议与隐私政策: the two names open their pages in WebViewActivity.
     */
    private void showProtocolDialog() {
        // Stops a second dialog from stacking on top of one that is already showing.
        if (protocolDialog != null && protocolDialog.isShowing()) {
            return;
        }
        protocolDialog = new Dialog(this, R.style.dialog);
        protocolDialog.setContentView(R.layout.dialog_guide_protocol);
        // The dialog cannot be cancelled with back or an outside tap, so the user has to pick
        // agree or disagree.
        protocolDialog.setCancelable(false);
        protocolDialog.setCanceledOnTouchOutside(false);

        String user = getString(R.string.guide_protocol_user);
        String privacy = getString(R.string.guide_protocol_privacy);
        String text = getString(R.string.guide_protocol_content, user, privacy);
        SpannableString content = new SpannableString(text);
        int userStart = text.indexOf(user);
        // The privacy name is searched for only after the user-agreement name. This way the second
        // span lands on its own occurrence, even if the same text appears earlier in the string.
        int privacyStart = text.indexOf(privacy, userStart + user.length());
        content.setSpan(new AgreementClickable(v -> openProtocol(R.string.app_app_treaty)),
                userStart, userStart + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AgreementClickable(v -> openProtocol(R.string.app_app_secreate)),
                privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = protocolDialog.findViewById(R.id.tv_guide_protocol_content);
        tvContent.setText(content);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        protocolDialog.findViewById(R.id.tv_guide_protocol_agree).setOnClickListener(v -> {
            // Saving the flag is what lets enterMain proceed. It also keeps onCreate from asking
            // again on later launches.
            SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
            protocolDialog.dismiss();
        });
        protocolDialog.findViewById(R.id.tv_guide_protocol_disagree).setOnClickListener(v -> {
            protocolDialog.dismiss();
            // Disagreeing closes the guide screen without storing anything.
            finish();
        });
        protocolDialog.show();
    }

    /**
     * urlRes is a string resource holding the page address. It is passed to WebViewActivity as the
     * "url" extra.
     */
    private void openProtocol(int urlRes) {
        Bundle bundle = new Bundle();
        bundle.putString("url", getString(urlRes));
        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, so its window does not outlive the destroyed
        // activity.
        if (protocolDialog != null && protocolDialog.isShowing()) {
            protocolDialog.dismiss();
        }
        super.onDestroy();
    }
}
