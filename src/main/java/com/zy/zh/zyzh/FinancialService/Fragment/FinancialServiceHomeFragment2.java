/*
 * Builds the finance feature grid and the header identity line, both chosen by the account_roles
 * value stored in SpUtil. init picks one of three parallel icon, name and tip sets for the grid
 * adapter. It fills the name and status labels from a FindPcAppUserItem passed in, from cached
 * strings, or, when nothing is cached, through getFaceState, which fetches identity data in the
 * background and writes it back to SpUtil and the labels. The grid's click handler maps the
 * clicked position to a screen by switching on the same role value again, so each set's order must
 * match its branch there.
 */
package com.zy.zh.zyzh.FinancialService.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.FinancialService.adapter.FinancialServiceHomeGridViewAdapter;
import com.zy.zh.zyzh.FinancialService.item.FindPcAppUserItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancialProductsActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancingProgressActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyFinancingActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyLoanActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanManagementActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectListActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *  金融服务首页功能View
 */
public class FinancialServiceHomeFragment2 extends BaseFragment {
    private View mView;
    private GridView mGridView;
    private TextView name,tv_start;
    private ImageView image;
    private FinancialServiceHomeGridViewAdapter adapter;
    /**
     * Index i of icon_id1, name1 and tips1 together describes grid cell i. The three arrays must
     * stay the same length (four here), and their order must match the enterprise branch of the
     * click switch, where position 0 opens MyFinancingActivity and position 3 opens
     * MyLoanActivity.
     */
    private int [] icon_id1 ={R.mipmap.financial_service_home_fragment_icon_1,R.mipmap.financial_service_home_fragment_icon_2,
                R.mipmap.financial_service_home_fragment_icon_5,R.mipmap.financial_service_home_fragment_icon_4};
    private String []name1 ={"我要融资","我要贷款","我发布的融资","贷款查询"};
    private String []tips1 ={"发布融资项目","查找优质贷款产品","查看融资项目进度","贷款产品申请查询"};

    /**
     * Two-cell set used for role 17598914539037696; in the click switch, position 0 opens
     * LoanManagementActivity and position 1 opens ProjectListActivity.
     */
    private int [] icon_id2 ={R.mipmap.financial_service_home_fragment_icon_6,R.mipmap.financial_service_home_fragment_icon_7};
    private String []name2 ={"贷款管理","融资项目"};
    private String []tips2 ={"企业贷款审核","优质项目合作"};

    /**
     * Two-cell set used for an empty role, for 17598918224126976 and for any unmatched role. The
     * default click branch maps position 0 to FinancialProductsActivity and position 1 to
     * MyLoanActivity, matching this order.
     */
    private int [] icon_id3 ={R.mipmap.financial_service_home_fragment_icon_2,R.mipmap.financial_service_home_fragment_icon_4};
    private String []name3 ={"我要贷款","贷款查询"};
    private String []tips3 ={"查找优质贷款产品","贷款产品申请查询"};

    /**
     * User details used for the header name. The value comes from the constructor or is restored
     * from the arguments, and it may be null, in which case the enterprise and institution
     * branches show an empty name.
     */
    FindPcAppUserItem findPcAppUserItem;

    /**
     * No-argument constructor for re-creation; the item is then recovered from the arguments in
     * onCreateView.
     */
    public FinancialServiceHomeFragment2() {
    }

    /**
     * Stores the item both in the field and in the arguments Bundle, so the value survives a
     * re-creation that goes through the no-argument constructor.
     */
    public FinancialServiceHomeFragment2(FindPcAppUserItem findPcAppUserItem) {
        this.findPcAppUserItem=findPcAppUserItem;
        Bundle args = new Bundle();
        args.putSerializable("item", findPcAppUserItem);
        setArguments(args);
    }

    /**
     * mView is inflated once and reused, but init runs on every call, so the adapter, labels and
     * any identity request are redone each time the view is created. The field takes precedence;
     * the arguments are read only when it is null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView==null){
            mView=inflater.inflate(R.layout.fragment_financial_service_home2,null);
        }
        if (findPcAppUserItem==null&&getArguments()!=null){
            findPcAppUserItem=(FindPcAppUserItem) getArguments().getSerializable("item");
        }
        init();
        return mView;
    }
    private void init(){
        name=getTextView(mView,R.id.name);
        tv_start=getTextView(mView,R.id.tv_start);
        image=getImageView(mView,R.id.image);
        mGridView=getGridView(mView,R.id.mGridView);
        // An empty role is handled like the personal default. It uses the third grid set and takes
        // the name from ori_oriName, else from the login user's name, else from a network lookup
        // that leaves the labels unchanged until it returns.
        if (SpUtil.getInstance().getString("account_roles").isEmpty()){
            adapter=new FinancialServiceHomeGridViewAdapter(MyApp.getApplication(),name3,tips3,icon_id3);
            if (!SpUtil.getInstance().getString("ori_oriName").isEmpty()) {
                name.setText(SpUtil.getInstance().getString("ori_oriName"));
                tv_start.setText("已实名认证");
            } else if (!LoginInfo.getInstance(MyApp.getApplication()).getUser().getName().isEmpty()) {
                name.setText(LoginInfo.getInstance(MyApp.getApplication()).getUser().getName());
                tv_start.setText("已实名认证");
            }else {
                getFaceState();
            }
        }else {
            switch (SpUtil.getInstance().getString("account_roles")){
                case "17598920334126999"://企业
                    adapter=new FinancialServiceHomeGridViewAdapter(MyApp.getApplication(),name1,tips1,icon_id1);
                    if (findPcAppUserItem!=null) {
                        name.setText(findPcAppUserItem.getQyName());
                    }else {
                        name.setText("");
                    }
                    tv_start.setText("企业已认证");
                    break;
                // This role only sets the grid; the name and status labels keep their layout
                // values.
                case "17598918224126976":
                    adapter=new FinancialServiceHomeGridViewAdapter(MyApp.getApplication(),name3,tips3,icon_id3);
                    break;
                case "17598914539037696"://金融机构
                    adapter=new FinancialServiceHomeGridViewAdapter(MyApp.getApplication(),name2,tips2,icon_id2);
                    if (findPcAppUserItem!=null) {
                        name.setText(findPcAppUserItem.getMechanismName());
                    }else {
                        name.setText("");
                    }
                    tv_start.setText("主体已认证");
                    break;
                default://个人
                    adapter=new FinancialServiceHomeGridViewAdapter(MyApp.getApplication(),name3,tips3,icon_id3);
                    if (!SpUtil.getInstance().getString("ori_oriName").isEmpty()) {
                        name.setText(SpUtil.getInstance().getString("ori_oriName"));
                        tv_start.setText("已实名认证");
                    } else if (!LoginInfo.getInstance(MyApp.getApplication()).getUser().getName().isEmpty()) {
                        name.setText(LoginInfo.getInstance(MyApp.getApplication()).getUser().getName());
                        tv_start.setText("已实名认证");
                    }else {
                        getFaceState();
                    }
                    break;
            }
        }
        mGridView.setAdapter(adapter);
        // The role is read again here, at click time, to choose the position mapping. A position
        // with no case in its branch does nothing.
        mGridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                switch (SpUtil.getInstance().getString("account_roles")) {
                    case "17598920334126999":
                        switch (position) {
                            case 0:
                                openActivity(MyFinancingActivity.class);
                                break;
                            case 1:
                                openActivity(FinancialProductsActivity.class);
                                break;
                            case 2:
                                openActivity(FinancingProgressActivity.class);
                                break;
                            case 3:
                                openActivity(MyLoanActivity.class);
                                break;
                        }
                        break;
                    case "17598914539037696":
                        switch (position) {
                            case 0:
                                Bundle bundle0 = new Bundle();
                                bundle0.putSerializable("mechanismCode", SpUtil.getInstance().getString("mechanismCode"));
                                openActivity(LoanManagementActivity.class, bundle0);
                                break;
                            case 1:
                                Bundle bundle11 = new Bundle();
                                bundle11.putString("mechanismCode", SpUtil.getInstance().getString("mechanismCode"));
                                openActivity(ProjectListActivity.class, bundle11);
                                break;
                        }
                        break;
                    default:
                        switch (position) {
                            case 0:
                                openActivity(FinancialProductsActivity.class);
                                break;
                            case 1:
                                openActivity(MyLoanActivity.class);
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Asks IDENTITY_FACE_FIND for the user's identity status. OkHttp runs both callbacks off the
     * main thread, so each one hops to the UI thread through the host activity. Each returns
     * silently when getActivity is null because the fragment is no longer attached.
     */
    private void getFaceState() {
        OkHttp3Util.doPost(getActivity(), UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(activity, "连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the worker thread before the hop, because it can be
                // consumed only once and reading it is blocking I/O.
                final String str = response.body().string();
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A response without a success status, or one whose data parses to null,
                        // changes nothing on screen.
                        if (JSONUtil.isStatus(str)) {
                            final FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                            if (faceIdentityItem != null) {
                                // Any exception from the getters, SpUtil or the labels is caught
                                // and dropped, leaving in place whatever was written or set before
                                // it.
                                try {
                                    // Status 1 caches the identity fields and account details in
                                    // SpUtil; once a non-empty ori_oriName is saved, a later init
                                    // shows the name from the cache and sends no request. Any
                                    // other status sets is_idcode_user to false and shows the
                                    // unverified label.
                                    if (faceIdentityItem.getStatus() == 1) {
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                                        SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.getOriCardNum());
                                        SpUtil.getInstance().savaString("ori_oriName", faceIdentityItem.getOriName());
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        SpUtil.getInstance().savaString("idcode_phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                        SpUtil.getInstance().savaInteger("sex", faceIdentityItem.getSex());
                                        SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                        SpUtil.getInstance().savaString("account_accountId", LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
                                        name.setText(SpUtil.getInstance().getString("ori_oriName"));
                                        tv_start.setText("已实名认证");
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                        tv_start.setText("未实名认证");
                                    }

                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                });
            }
        });
    }
}
