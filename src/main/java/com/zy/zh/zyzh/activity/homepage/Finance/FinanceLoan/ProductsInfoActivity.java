/*
 * Shows one financial product and routes the user into applying for it. The ProductDtosItem passed
 * in the intent fills the header at once. getNetUtil then fetches the full product, refines the
 * rate and amount, builds the tab pages and sets type, which decides the apply path. Tapping the
 * send button sends logged-out users to the login screen. Logged-in users go to an
 * enterprise-certification check when type is "1" or a personal identity check when type is "2",
 * and each check opens ApplyProductsActivity only when it passes. A broadcast receiver, registered
 * for the activity's lifetime, shows a success dialog after an application and reloads the product
 * after login.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zy.zh.zyzh.Fragment.ProductsInfoBaseFragment;
import com.zy.zh.zyzh.Fragment.ProductsInfoDataFragment;
import com.zy.zh.zyzh.Fragment.ProductsInfoTransactionFragment;
import com.zy.zh.zyzh.Item.EnterpriseCertificationItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.ProductDtosItem;
import com.zy.zh.zyzh.Item.ProductsInfoItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseinfoActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.ExamineNoActivity;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.DialogApplyProductsOk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsInfoActivity extends BaseActivity {

    private TextView tv_type, tv_bank, tv_interest, tv_num, tv_data, tv_send;
    /**
     * Product summary from the intent extra "item". When it is null the header shows "--"
     * placeholders and neither the product request nor the send handler is set up.
     */
    private ProductDtosItem item;
    private ViewPager viewpager;
    private ImageView image;
    private TabLayout mTableLayout;
    /**
     * Full product returned by PRODUCT_FIND_BY_ID. Both apply paths forward it to
     * ApplyProductsActivity together with item and type.
     */
    private ProductsInfoItem productsInfoItem;
    /**
     * Apply path taken from the product type in getNetUtil: "2" for product type "2" and "1" for
     * every other type. It stays null until that request succeeds.
     */
    private String type;

    //用id 请求id获取更新页面
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_info);
        initBarBack();
        // item must be read before init, which branches on it.
        item = (ProductDtosItem) getIntent().getSerializableExtra("item");
        init();
        // The receiver registered here is unregistered in onDestroy. Keeping the two calls paired
        // matters, because unregisterReceiver throws for a receiver that was never registered.
        initBroadCastReceiver();
    }

    private void init() {
        tv_type = getTextView(R.id.tv_type);
        tv_bank = getTextView(R.id.tv_bank);
        tv_interest = getTextView(R.id.tv_interest);
        tv_num = getTextView(R.id.tv_num);
        tv_data = getTextView(R.id.tv_data);
        image = getImageView(R.id.image);
        image.setVisibility(View.VISIBLE);
        tv_send = getTextView(R.id.tv_send);
        if (item != null) {

            setTitle(item.getProductName());
            tv_bank.setText(item.getOrganName());
            tv_type.setText(item.getProductName());
            // Same range formatting as the detail screen, so "3.5-6" is shown as "3.5%-6%". These
            // intent values are provisional, and getNetUtil may overwrite them.
            tv_interest.setText(item.getFinancingInteretRate().replace("-", "%-") + "%");
            tv_num.setText(item.getFinancingMoney() + "万");
            tv_data.setText(item.getTheFinancing() + "个月");
            // The product request starts only when an item exists, so with a null item the page
            // stays on placeholders unless the login broadcast triggers a load.
            getNetUtil();
            tv_send.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    try {
                        // Login state is checked at tap time rather than at creation. A user who
                        // logs in later therefore reaches the apply path without reopening this
                        // page.
                        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "products");
                            openActivity(NewLoginActivity.class, bundle);
                        } else {
                            // While type is still empty, because the product has not loaded or its
                            // request failed, the tap is ignored. Any exception thrown inside this
                            // handler is caught and dropped without feedback.
                            if (!StringUtil.isEmpty(type)) {
                                if (type.equals("1")) {
                                    getNetUtilQy();
                                } else if (type.equals("2")) {
                                    getNetUtilSelect();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                }
            });

        } else {
            // Without an item there is nothing to request, so only the generic title and "--"
            // placeholders are shown.
            setTitle("金融产品详情");
            tv_bank.setText("--");
            tv_type.setText("--");
            tv_interest.setText("--");
            tv_num.setText("--");
            tv_data.setText("--");
        }

        image.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        // id and organName are added only when they are non-empty. When this runs from the login
        // broadcast with a null item, the request goes out with an empty map.
        if (item != null) {
            if (!StringUtil.isEmpty(item.getId())) {
                map.put("id", item.getId());
            }
            if (!StringUtil.isEmpty(item.getOrganName())) {
                map.put("organName", item.getOrganName());
            }
        }
        OkhttpUtils.getInstance(this).doPost(
                UrlUtils.PRODUCT_FIND_BY_ID,
                map,
                new OkhttpListener() {

                    @Override
                    public void Ok(String response) {
                        if (JSONUtil.isStatus(response)) {
                            productsInfoItem = new Gson().fromJson(JSONUtil.getData(response), ProductsInfoItem.class);
                            if (productsInfoItem != null) {

                                // Server values replace the intent values only when present. An
                                // empty rate or amount keeps what the header showed from the
                                // intent.
                                if (!StringUtil.isEmpty(productsInfoItem.getFinancingInteretRate())) {
                                    tv_interest.setText(productsInfoItem.getFinancingInteretRate().replace("-", "%-") + "%");
                                }

                                if (!StringUtil.isEmpty(productsInfoItem.getFinancingMoney())) {
                                    tv_num.setText(productsInfoItem.getFinancingMoney() + "万");
                                }

                                // The tab views are looked up and a new adapter is built on every
                                // successful response. A reload after the login broadcast
                                // therefore sets a fresh adapter on the same pager.
                                mTableLayout = findViewById(R.id.tab);
                                viewpager = findViewById(R.id.viewpager);

                                String[] list;
                                List<Fragment> mFragments = new ArrayList<>();
                                // The basic-information page always comes first. The titles array
                                // must match mFragments in length and order, because the adapter
                                // pairs them by position.
                                mFragments.add(ProductsInfoBaseFragment.newInstance(productsInfoItem));

                                TitleFragmentPagerAdapter adapter;
                                // Product type "2" gets two tabs, basic info and transaction
                                // records, and sets type to "2". Any other product type adds an
                                // application-materials page built from getProductMaintence and
                                // sets type to "1". The second argument given to
                                // ProductsInfoTransactionFragment matches the type chosen.
                                if (productsInfoItem.getProductType().equals("2")) {
                                    list = new String[]{"基本信息", "交易记录"};
                                    mFragments.add(ProductsInfoTransactionFragment.newInstance(productsInfoItem.getId(), "2"));
                                    adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, list);

                                    type = "2";
                                } else {
                                    list = new String[]{"基本信息", "申请资料", "交易记录"};
                                    mFragments.add(ProductsInfoDataFragment.newInstance(productsInfoItem.getProductMaintence()));
                                    mFragments.add(ProductsInfoTransactionFragment.newInstance(productsInfoItem.getId(), "1"));
                                    type = "1";
                                    adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, list);
                                }

                                viewpager.setAdapter(adapter);
                                // The tab labels come from the page titles supplied by the
                                // adapter.
                                mTableLayout.setupWithViewPager(viewpager);

                            }
                        } else {
                            showToast(JSONUtil.getMessage(response));
                        }

                    }

                    // A failed product request leaves the intent values in place, leaves type
                    // unset and builds no tabs.
                    @Override
                    public void No(Exception error) {

                    }
                }
        );
    }

    /**
     * Looks up the personal identity record of the logged-in user, keyed by getSysUserId. This
     * runs only from the tap handler's logged-in branch, so getUser is called only after the login
     * check has passed.
     */
    private void getNetUtilSelect() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", LoginInfo.getInstance(ProductsInfoActivity.this).getUser().getSysUserId());
        OkhttpUtils.getInstance(this).doPost(
                UrlUtils.IDENTITY_FACE_FIND,
                map,
                new OkhttpListener() {

                    @Override
                    public void Ok(String response) {
                        if (JSONUtil.isStatus(response)) {
                            FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(response), FaceIdentityItem.class);
                            if (faceIdentityItem != null) {
                                try {
                                    // Status 1 caches the raw data, card numbers and name in
                                    // SpUtil and opens ApplyProductsActivity. Status 2 opens the
                                    // review-pending screen with both ID photos. Any other status,
                                    // or an exception while handling one, leaves the user on this
                                    // page.
                                    switch (faceIdentityItem.getStatus()) {
                                        case 1:
                                            //已经实名认证
                                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(response));
                                            SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                                            SpUtil.getInstance().savaString("ori_idcode_idcartnum",faceIdentityItem.getOriCardNum());
                                            SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                                            Bundle bundle = new Bundle();
                                            // This bundle carries the same three extras as the
                                            // enterprise path, so ApplyProductsActivity receives
                                            // the same input whichever check passed.
                                            bundle.putSerializable("item", item);
                                            bundle.putString("type", type);
                                            bundle.putSerializable("productsInfoItem", productsInfoItem);
                                            openActivity(ApplyProductsActivity.class, bundle);
                                            break;
                                        case 2:
                                            //审核中
                                            Bundle bundle2 = new Bundle();
                                            bundle2.putString("idcode_front", faceIdentityItem.getPhotoFront());
                                            bundle2.putString("idcode_back", faceIdentityItem.getPhotoBack());
                                            openActivity(ExamineNoActivity.class, bundle2);
                                            break;
                                    }

                                } catch (Exception e) {
                                }

                            }
                        } else {
                            showToast(JSONUtil.getMessage(response));
                        }

                    }

                    @Override
                    public void No(Exception error) {

                    }
                }
        );
    }

    /**
     * Asks for the enterprise certification state without request parameters. The result decides
     * whether a type "1" product can be applied for.
     */
    private void getNetUtilQy() {
        OkhttpUtils.getInstance(this).doPost(
                UrlUtils.QY_STTART,
                null,
                new OkhttpListener() {

                    @Override
                    public void Ok(String response) {
                        if (JSONUtil.isStatus(response)) {
                            EnterpriseCertificationItem enterpriseCertificationItem = new Gson().fromJson(JSONUtil.getData(response), EnterpriseCertificationItem.class);
                            if (enterpriseCertificationItem != null) {
                                // Only an isStart of "3" counts as certified. In that case the
                                // enterprise id is copied into the stored user and the
                                // account_roles preference is written before the application page
                                // opens. Any other state, or a null data object, opens
                                // EnterpriseinfoActivity instead.
                                if ("3".equals(enterpriseCertificationItem.getIsStart())) {
                                    UserItem userItem = LoginInfo.getInstance(ProductsInfoActivity.this).getUser();
                                    userItem.setQyId(enterpriseCertificationItem.getQyId());
                                    SpUtil.getInstance().savaString("account_roles", "17598920334126999");
                                    // The user is saved after setQyId so that the persisted user
                                    // JSON includes the enterprise id.
                                    LoginInfo.getInstance(ProductsInfoActivity.this).saveUserInfo(new Gson().toJson(userItem), ProductsInfoActivity.this);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", item);
                                    bundle.putString("type", type);
                                    bundle.putSerializable("productsInfoItem", productsInfoItem);
                                    openActivity(ApplyProductsActivity.class, bundle);
                                } else {
                                    openActivity(EnterpriseinfoActivity.class);
                                }
                            } else {
                                openActivity(EnterpriseinfoActivity.class);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(response));
                        }

                    }

                    @Override
                    public void No(Exception error) {

                    }
                }
        );
    }

    private void initBroadCastReceiver() {
        // One receiver handles both actions. The field holds it so that onDestroy can unregister
        // the same instance.
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_apply_products_ok");
        intentFilter.addAction("zkt_action_refresh_login");
        registerReceiver(receiveBroadCast, intentFilter);
    }

    private BroadcastReceiver receiveBroadCast;

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // action_apply_products_ok shows the success dialog over this page.
            // zkt_action_refresh_login re-runs getNetUtil so that the product, tabs and type are
            // refreshed after the user logs in.
            if (intent.getAction().equals("action_apply_products_ok")) {
                new DialogApplyProductsOk(ProductsInfoActivity.this, R.style.dialog).show();
            } else if (intent.getAction().equals("zkt_action_refresh_login")) {
                getNetUtil();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This call pairs with the registration made in onCreate, so the receiver stops getting
        // broadcasts once the activity is gone.
        unregisterReceiver(receiveBroadCast);
    }
}
