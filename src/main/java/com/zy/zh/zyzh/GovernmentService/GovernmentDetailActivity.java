/*
 * Shows a government service guide and lets the user collect it, book it, ask about it or start an
 * online declaration. onCreate reads the intent extras and calls getData, which requests the
 * matter by id, fills six collapsible sections and sets the collect icon. getData also stores a
 * DoDeclareItem in the local database. onViewClicked toggles the sections and opens the follow-up
 * screens. Declarations with forUser "01" open directly; any other forUser first goes through
 * getNetUtil's enterprise check, which may end in shopTipR's dialog. serviceId, serviceName,
 * collectId, collectCount, deptId, deptCode, serviceCode and forUser are only filled by a
 * successful getData response, so clicks made before it arrives work with null values.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentDetailItem;
import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.GovernmentService.Item.ServiceCollectItem;
import com.zy.zh.zyzh.Item.EnterpriseCertificationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseCertificationActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseinfoActivity;
import com.zy.zh.zyzh.adapter.OnlineMaterialAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the guide for one matter, fetched by the "id" extra. It also toggles the user's collection
 * of the service and caches a DoDeclareItem in the local database under deptId, serviceCode and
 * the "account_accountId" value.
 */
public class GovernmentDetailActivity extends BaseActivity {

    /**
     * Top-bar icon made visible in onCreate. getData, doCollect and cancelCollect set its image to
     * show the collect state, and clicking it toggles that state.
     */
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    /**
     * Each workExpandN arrow belongs to the section body workLayoutN. onViewClicked rotates the
     * arrow to 180 when the body is shown and back to 0 when it is hidden.
     */
    @BindView(R.id.work_expand1)
    ImageView workExpand1;
    @BindView(R.id.work_layout1)
    TextView workLayout1;
    @BindView(R.id.work_expand2)
    ImageView workExpand2;
    /**
     * The materials section is a list rather than a text view, so getData gives it a layout
     * manager and an OnlineMaterialAdapter.
     */
    @BindView(R.id.work_layout2)
    RecyclerView workLayout2;
    @BindView(R.id.work_expand3)
    ImageView workExpand3;
    @BindView(R.id.work_layout3)
    TextView workLayout3;
    @BindView(R.id.work_expand4)
    ImageView workExpand4;
    @BindView(R.id.work_layout4)
    TextView workLayout4;
    @BindView(R.id.work_expand5)
    ImageView workExpand5;
    @BindView(R.id.work_layout5)
    TextView workLayout5;
    @BindView(R.id.work_expand6)
    ImageView workExpand6;
    @BindView(R.id.work_layout6)
    TextView workLayout6;
    @BindView(R.id.online_reserve_btn)
    TextView online_reserve_btn;
    @BindView(R.id.online_report_btn)
    TextView online_report_btn;

    /**
     * Comes from the "id" extra. It is posted as "matterId" to load the detail and passed on as
     * "id" to every follow-up screen.
     */
    private String matterId;
    /**
     * isSubscribe, starLevel, typeName and deptName are only read from the extras and forwarded
     * unchanged to the next screens; starLevel also gates the declaration button.
     */
    private String isSubscribe;
    private String starLevel;
    private String typeName;
    private String deptName;
    /**
     * Filled from the detail's deptUnid. Together with serviceCode and the stored
     * "account_accountId", it forms the key used to look up the cached DoDeclareItem.
     */
    private String deptId;
    private String deptCode;
    private String serviceName;
    private String serviceId;
    private String serviceCode;
    /**
     * Taken from the extra when one is given; otherwise getData derives it as "01" or "02". "01"
     * skips the enterprise check when declaring.
     */
    private String forUser;
    private List<MaterialsItem> materialInfoVos = new ArrayList<>();
    /**
     * Id of the user's collect record. cancelCollect needs it, and it is set by getData or by a
     * successful doCollect.
     */
    private String collectId;
    /**
     * "0" means not collected. doCollect sets it to "1" and cancelCollect sets it back to "0".
     */
    private String collectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        ButterKnife.bind(this);

        initBarBack();
        setTitle("办事指南");

        imageRight.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and both buttons keep their layout visibility.
        if (null != bundle) {
            matterId = bundle.getString("id");
            isSubscribe = bundle.getString("isSubscribe");
            starLevel = bundle.getString("starLevel");
            typeName = bundle.getString("typeName");
            deptName = bundle.getString("deptName");
            forUser = bundle.getString("forUser");

            // With starLevel "1" the declare button is only greyed out, and its click handler
            // returns at once. Any other level, including a missing one, makes the button visible.
            if ("1".equals(starLevel)) {
                online_report_btn.setBackgroundResource(R.drawable.shape_gray_bg);
            } else {
                online_report_btn.setVisibility(View.VISIBLE);
            }

            online_reserve_btn.setVisibility(View.VISIBLE);
            // Loading starts only after the extras are read, because the request needs matterId.
            getData();
        }
    }

    //收藏
    private void doCollect() {

        // serviceId and serviceName come from the getData response, so collecting before that
        // response sends null values.
        Map<String, String> rootMap = new HashMap();
        rootMap.put("serviceId", serviceId);
        rootMap.put("serviceName", serviceName);

        OkhttpUtils.getInstance(this)
                .doPost(UrlUtils.COLLECT_DO, rootMap, new OkhttpListener() {
                    @Override
                    public void Ok(String json) {
                        if (JSONUtil.isStatus(json)) {
                            ServiceCollectItem serviceCollectItem = new Gson().fromJson(JSONUtil.getData(json), ServiceCollectItem.class);
                            // The returned id is kept so a later click can cancel this exact
                            // record.
                            collectId = serviceCollectItem.getId();
                            collectCount = "1";
                            imageRight.setImageResource(R.mipmap.government_collect_true);
                        } else {
                            showToast(JSONUtil.getMessage(json));
                        }
                    }

                    // Network failures are ignored: no message is shown and the icon and state
                    // stay unchanged.
                    @Override
                    public void No(Exception e) {

                    }
                });
    }

    //取消收藏
    private void cancelCollect() {
        // Sends only collectId; the click handler calls this only when collectId is not empty.
        Map<String, String> rootMap = new HashMap();
        rootMap.put("id", collectId);
        OkhttpUtils.getInstance(this)
                .doPost(UrlUtils.COLLECT_CANCEL, rootMap, new OkhttpListener() {
                    @Override
                    public void Ok(String json) {
                        if (JSONUtil.isStatus(json)) {
                            collectCount = "0";
                            imageRight.setImageResource(R.mipmap.government_collect_false);
                        } else {
                            showToast(JSONUtil.getMessage(json));
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }

    /**
     * Fetches the matter detail and applies it to the screen, the collect state and the local
     * declaration cache, in that order.
     */
    private void getData() {
        Map<String, String> rootMap = new HashMap<>();
        rootMap.put("matterId", matterId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MATTER_QUERY_MATTER_BY_ID, rootMap,
                new OkhttpListener() {
                    @Override
                    public void Ok(String json) {
                        if (!JSONUtil.isStatus(json)) {
                            showToast(JSONUtil.getMessage(json));
                            return;
                        }
                        GovernmentDetailItem governmentDetailItem = new Gson().fromJson(JSONUtil.getData(json), GovernmentDetailItem.class);
                        // A missing data object stops the method before any view or field is
                        // changed.
                        if (governmentDetailItem == null) {
                            return;
                        }
                        serviceName = governmentDetailItem.getServiceName();
                        serviceId = governmentDetailItem.getId();

                        serviceTv.setText(serviceName);
                        // Every text section falls back to "暂无" when the server value is empty.
                        workLayout1.setText(StringUtil.isEmpty(governmentDetailItem.getApplyConditionDesc()) ? "暂无":governmentDetailItem.getApplyConditionDesc());

                        workLayout2.setLayoutManager(new LinearLayoutManager(GovernmentDetailActivity.this));
                        materialInfoVos = governmentDetailItem.getMaterialInfoVos();
                        // A null or empty material list becomes a single "暂无" row, so the section
                        // never shows as blank. This placeholder list is only given to the
                        // adapter; the DoDeclareItem below still gets the raw server list.
                        if (materialInfoVos == null || materialInfoVos.size() == 0) {
                            materialInfoVos = new ArrayList<>();
                            MaterialsItem item = new MaterialsItem();
                            item.setMaterialName("暂无");
                            materialInfoVos.add(item);
                        }
                        OnlineMaterialAdapter adapter = new OnlineMaterialAdapter(GovernmentDetailActivity.this, materialInfoVos);
                        workLayout2.setAdapter(adapter);

                        // A legalDays value of "20" is shown as "20个工作日".
                        workLayout3.setText(StringUtil.isEmpty(governmentDetailItem.getLegalDays()) ? "暂无" : governmentDetailItem.getLegalDays() + "个工作日");

                        String charge = governmentDetailItem.getIsCharge();
                        String chargeText;
                        // An empty value shows "暂无" and "N" shows "不涉及收费"; any other value, for
                        // example "Y", shows "收费".
                        if(StringUtil.isEmpty(charge)){
                            chargeText = "暂无";
                        }else if("N".equals(charge)){
                            chargeText = "不涉及收费";
                        }else{
                            chargeText = "收费";
                        }
                        workLayout4.setText(chargeText);

                        workLayout5.setText(StringUtil.isEmpty(governmentDetailItem.getLegalStandard()) ? "暂无" : governmentDetailItem.getLegalStandard());
                        workLayout6.setText(StringUtil.isEmpty(governmentDetailItem.getProblemDesc()) ? "暂无" : governmentDetailItem.getProblemDesc());

                        //收藏
                        collectId = governmentDetailItem.getCollectId();
                        // Only "0" shows the not-collected icon. Any other value, null included,
                        // shows the collected icon, and a click then takes the cancel path.
                        collectCount = governmentDetailItem.getCollectCount();
                        if ("0".equals(collectCount)) {
                            imageRight.setImageResource(R.mipmap.government_collect_false);
                        } else {
                            imageRight.setImageResource(R.mipmap.government_collect_true);
                        }
                        // The cached item joins detail fields with identity values read through
                        // SpUtil under the "idcode_*" keys and "account_accountId".
                        DoDeclareItem doDeclareItem = new DoDeclareItem();
                        doDeclareItem.setDeptId(governmentDetailItem.getDeptUnid());
                        deptId = governmentDetailItem.getDeptUnid();
                        deptCode = governmentDetailItem.getDeptCode();
                        doDeclareItem.setDeptName(governmentDetailItem.getDeptName());
                        doDeclareItem.setDocumentNo(SpUtil.getInstance().getString("idcode_idcartnum"));
                        doDeclareItem.setPhone(SpUtil.getInstance().getString("idcode_phone"));
                        doDeclareItem.setUserName(SpUtil.getInstance().getString("idcode_userName"));
                        doDeclareItem.setProvinceUserCode(SpUtil.getInstance().getString("account_accountId"));
                        // forUser is derived only when no extra supplied it. A server value
                        // containing "01" (for example "01,02") gives "01"; a null value or one
                        // such as "02" gives "02".
                        if (StringUtil.isEmpty(forUser)) {
                            if (governmentDetailItem.getForUser() != null && governmentDetailItem.getForUser().contains("01")) {
                                forUser = "01";
                            } else {
                                forUser = "02";
                            }
                        }
                        doDeclareItem.setForUser(forUser);
                        doDeclareItem.setLimitdays(governmentDetailItem.getLegalDays());
                        doDeclareItem.setGovernmentMaterialVos(governmentDetailItem.getMaterialInfoVos());
                        // Stores the same material list again as a JSON string alongside the
                        // object list.
                        doDeclareItem.setMaterialsString(new Gson().toJson(doDeclareItem.getGovernmentMaterialVos()));
                        doDeclareItem.setServiceCode(governmentDetailItem.getServiceCode());
                        serviceCode = governmentDetailItem.getServiceCode();
                        doDeclareItem.setServiceName(governmentDetailItem.getServiceName());
                        doDeclareItem.setLimitdays(governmentDetailItem.getLegalDays());


                        // Looks for a record already cached for this department, service and
                        // account.
                        DoDeclareItem temporaryItem = DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(deptId, serviceCode, SpUtil.getInstance().getString("account_accountId"));

                        // With no cached record, the newly built item is inserted. Otherwise the
                        // stored record is passed back to insertDoDeclareItem with only forUser
                        // changed, and the new item is discarded.
                        if (temporaryItem == null) {
                            DatabaseHelper.getInstance(MyApp.getApplication()).insertDoDeclareItem(doDeclareItem);
                        } else {
                            temporaryItem.setForUser(forUser);
                            DatabaseHelper.getInstance(MyApp.getApplication()).insertDoDeclareItem(temporaryItem);
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }

    /**
     * A single handler serves every clickable view; the view id picks the action.
     */
    @OnClick({R.id.work_expand_layout1, R.id.work_expand_layout2, R.id.work_expand_layout3,
            R.id.work_expand_layout4, R.id.work_expand_layout5, R.id.work_expand_layout6, R.id.online_consult_btn,
            R.id.online_reserve_btn, R.id.online_report_btn,R.id.image_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work_expand_layout1:
                // Each section toggles on its current visibility: GONE shows the body and turns
                // the arrow, and anything else hides it again.
                if (workLayout1.getVisibility() == View.GONE) {
                    workExpand1.setRotation(180);
                    workLayout1.setVisibility(View.VISIBLE);
                } else {
                    workExpand1.setRotation(0);
                    workLayout1.setVisibility(View.GONE);
                }
                break;
            case R.id.work_expand_layout2:
                if (workLayout2.getVisibility() == View.GONE) {
                    workExpand2.setRotation(180);
                    workLayout2.setVisibility(View.VISIBLE);
                } else {
                    workExpand2.setRotation(0);
                    workLayout2.setVisibility(View.GONE);
                }
                break;
            case R.id.work_expand_layout3:
                if (workLayout3.getVisibility() == View.GONE) {
                    workExpand3.setRotation(180);
                    workLayout3.setVisibility(View.VISIBLE);
                } else {
                    workExpand3.setRotation(0);
                    workLayout3.setVisibility(View.GONE);
                }
                break;
            case R.id.work_expand_layout4:
                if (workLayout4.getVisibility() == View.GONE) {
                    workExpand4.setRotation(180);
                    workLayout4.setVisibility(View.VISIBLE);
                } else {
                    workExpand4.setRotation(0);
                    workLayout4.setVisibility(View.GONE);
                }
                break;
            case R.id.work_expand_layout5:
                if (workLayout5.getVisibility() == View.GONE) {
                    workExpand5.setRotation(180);
                    workLayout5.setVisibility(View.VISIBLE);
                } else {
                    workExpand5.setRotation(0);
                    workLayout5.setVisibility(View.GONE);
                }
                break;
            case R.id.work_expand_layout6:
                if (workLayout6.getVisibility() == View.GONE) {
                    workExpand6.setRotation(180);
                    workLayout6.setVisibility(View.VISIBLE);
                } else {
                    workExpand6.setRotation(0);
                    workLayout6.setVisibility(View.GONE);
                }
                break;
            // deptCode is only known after getData succeeds, so an earlier click forwards null.
            case R.id.online_reserve_btn://在线预约
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", matterId);
                bundle2.putString("isSubscribe", isSubscribe);
                bundle2.putString("starLevel", starLevel);
                bundle2.putString("deptName", deptName);
                bundle2.putString("typeName", typeName);
                bundle2.putString("deptCode", deptCode);
                openActivity(OnlineReserveActivity.class, bundle2);
                break;
            // Consultation forwards deptId where reservation forwards deptCode; the other extras
            // are the same.
            case R.id.online_consult_btn://在线咨询
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", matterId);
                bundle1.putString("isSubscribe", isSubscribe);
                bundle1.putString("starLevel", starLevel);
                bundle1.putString("deptName", deptName);
                bundle1.putString("typeName", typeName);
                bundle1.putString("deptId", deptId);
                openActivity(MyConsultationActivity.class, bundle1);
                break;
            case R.id.online_report_btn: //在线申报
                // Star level "1" disables online declaration here as well as in onCreate.
                if ("1".equals(starLevel)) {
                    return;
                }
                // Personal matters ("01") open the declaration screen directly; all others must
                // pass the enterprise check in getNetUtil first.
                if ("01".equals(forUser)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", matterId);
                    bundle.putString("isSubscribe", isSubscribe);
                    bundle.putString("starLevel", starLevel);
                    bundle.putString("deptName", deptName);
                    bundle.putString("deptId", deptId);
                    bundle.putString("serviceCode", serviceCode);
                    bundle.putString("forUser", forUser);
                    openActivity(OnlineDeclarationActivity.class, bundle);
                } else {
                    getNetUtil();
                }

                break;
            case R.id.image_right:
                // The icon toggles on collectCount. If it is collected but collectId is empty,
                // nothing is sent.
                if ("0".equals(collectCount)) {
                    //请求收藏接口
                    doCollect();

                }else {
                    if (!StringUtil.isEmpty(collectId)) {
                        //请求取消收藏接口
                        cancelCollect();

                    }
                }
                break;
        }
    }

    /**
     * Posts with no parameters to get the user's enterprise certification state. Only isStart "3"
     * lets the declaration go ahead.
     */
    private void getNetUtil() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QY_STTART, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    EnterpriseCertificationItem enterpriseinfoItem =
                            new Gson().fromJson(JSONUtil.getData(json), EnterpriseCertificationItem.class);
                    if (enterpriseinfoItem != null) {
                        if ("3".equals(enterpriseinfoItem.getIsStart())) {
                            // Uses the same database key as getData. If that load failed or did
                            // not run, a blank item is created and gets only the enterprise
                            // fields.
                            DoDeclareItem doDeclareItem = DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(deptId, serviceCode, SpUtil.getInstance().getString("account_accountId"));
                            if (doDeclareItem == null) {
                                doDeclareItem = new DoDeclareItem();

                            }
                            // Overwrites the cached user name with the enterprise record's name
                            // and adds the registration number and company name, so the
                            // declaration screen can read them from the database.
                            doDeclareItem.setOrgCode(enterpriseinfoItem.getRegisterNumber());
                            doDeclareItem.setEnterpriseName(enterpriseinfoItem.getQyName());
                            doDeclareItem.setUserName(enterpriseinfoItem.getName());
                            if (doDeclareItem != null) {
                                DatabaseHelper.getInstance(MyApp.getApplication()).insertDoDeclareItem(doDeclareItem);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("id", matterId);
                            bundle.putString("isSubscribe", isSubscribe);
                            bundle.putString("starLevel", starLevel);
                            bundle.putString("deptName", deptName);
                            bundle.putString("deptId", deptId);
                            bundle.putString("serviceCode", serviceCode);
                            bundle.putString("forUser", forUser);
                            openActivity(OnlineDeclarationActivity.class, bundle);
                        } else {
                            // Any other isStart value is passed to the dialog, which uses it to
                            // choose where to send the user.
                            shopTipR(enterpriseinfoItem.getIsStart());
                        }
                    } else {
                        // A missing data object is treated as no status, which leads the dialog to
                        // EnterpriseinfoActivity.
                        shopTipR("");
                    }
                } else {
                    showToast(JSONUtil.getMessage(json));
                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Asks the user to certify their enterprise. On confirm, status "1" or "2" opens
     * EnterpriseCertificationActivity with the same number in "from"; any other status, ""
     * included, opens EnterpriseinfoActivity. Choosing "取消" starts no screen from this listener.
     */
    private void shopTipR(String status) {
        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, "你还未进行企业实名认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {

                    if ("1".equals(status)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "企业认证");
                        bundle.putInt("from", 1);
                        openActivity(EnterpriseCertificationActivity.class, bundle);
                    } else if ("2".equals(status)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "企业认证");
                        bundle.putInt("from", 2);
                        openActivity(EnterpriseCertificationActivity.class, bundle);
                    } else {
                        openActivity(EnterpriseinfoActivity.class);
                    }

                }
            }
        });
        // The button labels are set after construction and before show().
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("去认证");
        commomDialog.show();
    }
}
