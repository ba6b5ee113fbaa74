/*
 * Shows one family member's electronic health code as a single ViewPager page and runs the network
 * calls behind it. onCreate reads the member's name, ID number, phone and a serialized
 * MyFamilyHealthCodeItem from the intent. init then has initViewPager build the page: it draws a
 * QR bitmap from the item's health code, starts a colour query (get_qrcode) and a display-flag
 * query (getdata), and wires the page's buttons. The medical record and health archive buttons
 * open directly for the logged-in user; for anyone else they run getNetUtilSelect,
 * getNetUtilStatus and getNetUtilSend in turn to check verification, check authorization and
 * request access. Each OkHttp3Util callback reads the body on the callback thread and posts view
 * work to the UI thread.
 */
package com.zy.zh.zyzh.healthCode.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.QrCodeNoPhoneItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.IdcardUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZxingCodeUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.healthCode.adapter.MyFamilyHealthCodeAdapter;
import com.zy.zh.zyzh.healthCode.item.MyFamilyHealthCodeItem;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomImageOrDialog;
import com.zy.zh.zyzh.view.CommomRedDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FamilyHealthCodesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Pager holding the single health-code page built by initViewPager; the adapter reads the same
     * viewList.
     */
    private ViewPager zhouText;
    private List<View> viewList;
    private MyFamilyHealthCodeAdapter adapter;
    private RelativeLayout rl_member;
    private LinearLayout ll_no_data;
    private LinearLayout ll_tv_show;
    private String title;
    /**
     * First bound in init to the activity layout's image view with this click listener, then
     * reassigned in initViewPager to the page's own image view.
     */
    private ImageView image;
    private BroadcastReceiver receiveBroad;
    private String name;
    /**
     * Filled from the "id" extra; besides being sent as the document number, it is the source of
     * the sex value sent to GET_QRCODE.
     */
    private String certNo;
    private String phone;
    /**
     * Member record passed in as a serializable extra; its uid decides the own-versus-family path
     * for the record buttons, and its health code seeds the first QR image.
     */
    private MyFamilyHealthCodeItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_codes);
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        certNo = getIntent().getStringExtra("id");
        phone = getIntent().getStringExtra("phone");
        item = (MyFamilyHealthCodeItem) getIntent().getSerializableExtra("otherItem");
        // A missing or empty "title" extra falls back to the default health-code title.
        if (StringUtil.isEmpty(title)) {
            setTitle("电子健康码");
        } else {
            setTitle(title);
        }
        initBarBack();
        init();
        initBroadReceiver();
    }

    private void init() {
        zhouText = (ViewPager) findViewById(R.id.zhouText);
        rl_member = findViewById(R.id.rl_member);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        image = getImageView(R.id.image);
        image.setOnClickListener(this);
        viewList = new ArrayList<>();
        initViewPager();
        // The adapter is created after initViewPager has filled viewList, so the pager already has
        // its one page when setAdapter runs.
        adapter = new MyFamilyHealthCodeAdapter(context, viewList, item);
        zhouText.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //根据身份证号和姓名换取二维码
    private void get_qrcode(LinearLayout ll_payment_info, TextView tv_mName) {
        // Posts name, document number, sex and the phone from the intent to GET_QRCODE, then
        // recolours the page header and label from the returned color field.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("documentNo", certNo);
        // The sex code is derived from the ID number: a gender of "M" sends "1", and any other
        // result sends "2".
        map.put("sex", IdcardUtils.getGenderByIdCard(certNo).equals("M") ? "1" : "2");
        map.put("telephone", phone);
        OkHttp3Util.doPost(FamilyHealthCodesActivity.this, UrlUtils.GET_QRCODE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp callback thread; only the parsed string is
                // handed to the UI thread, because views may only be touched there.
                String str = response.body().string();
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            Gson gson = new Gson();
                            QrCodeNoPhoneItem item = gson.fromJson(str, QrCodeNoPhoneItem.class);
                            // Colour 2 paints the header yellow and 3 paints it red; every other
                            // value, including 1 and unknown codes, falls through to green.
                            switch (item.getData().getColor()) {
                                case 2:
                                    //黄码
                                    ll_payment_info.setBackgroundResource(R.color.yellow_health_code);
                                    tv_mName.setText("黄码");
                                    break;
                                case 3:
                                    //红码
                                    ll_payment_info.setBackgroundResource(R.color.red_health_code);
                                    tv_mName.setText("红码");
                                    break;
                                default:
                                    //绿码
                                    ll_payment_info.setBackgroundResource(R.color.green_health_code);
                                    tv_mName.setText("绿码");
                                    break;
                            }
                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts with no parameters to HAVE_INOCULATE and uses the integer status inside the response
     * data to toggle ll_tv_show.
     */
    private void getdata() {
        OkHttp3Util.doPost(this, UrlUtils.HAVE_INOCULATE, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            int status = JSONUtil.getIntStatus(JSONUtil.getData(res));
                            // Only a status of exactly 1 shows the block; any other value,
                            // including 0, hides it.
                            if (status == 1) {
                                ll_tv_show.setVisibility(View.VISIBLE);
                            } else {
                                ll_tv_show.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Inflates the one health-code page, fills it with the member's name, the current date and
     * time and the QR code, and attaches every button handler. The handlers capture these local
     * views, so later refreshes update this page in place.
     */
    private void initViewPager() {
        // Side length in pixels for the square QR bitmap; 170dp becomes 510px on a 3x-density
        // screen, and it is used for both width and height.
        int sw = ScreenUtils.dp2px(FamilyHealthCodesActivity.this, 170);
        View view = LayoutInflater.from(context).inflate(R.layout.my_qr_code_item, null);
        viewList.add(view);
        TextView tv_mName = (TextView) view.findViewById(R.id.tv_mName);
        LinearLayout ll_payment_info = (LinearLayout) view.findViewById(R.id.ll_payment_info);
        LinearLayout img_explain = view.findViewById(R.id.img_explain);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);
        RelativeLayout rl_health_record = view.findViewById(R.id.rl_health_record);
        RelativeLayout rl_emr = view.findViewById(R.id.rl_emr);
        image = (ImageView) view.findViewById(R.id.image);
        // Assigned before getdata runs below, so the getdata callback finds the view set.
        ll_tv_show = view.findViewById(R.id.ll_tv_show);
        /**二维码**/
        final ImageView qrImage = view.findViewById(R.id.image_or);
        final LinearLayout img_refresh_code = view.findViewById(R.id.img_refresh_code);
        tv_name.setText("姓名:  " + item.getName());
        // Despite its name, this view shows the current date in the "M月d日" pattern, and tv_time
        // shows the clock time.
        tv_phone.setText(AADate.getCurrentTime("M月d日"));
        tv_time.setText(AADate.getCurrentTime("HH:  mm:  ss"));
        //设置局部颜色
        SpannableString s1 = new SpannableString("替他人生成的健康码为临时码,有效期为24小时!");
        // Characters 10 to 12 of the tip are "临时码", and only that word is drawn in blue (#1E90FF).
        s1.setSpan(new ForegroundColorSpan(Color.parseColor("#1E90FF")), 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(s1);
        // The loading icon stays in place until a QR bitmap replaces it below.
        qrImage.setImageResource(R.mipmap.payment_loading_icon);
        getdata();
        try {
            final Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.payment_logo);
            // An empty health code keeps the loading icon; otherwise the code is encoded into a sw
            // by sw QR bitmap with the app logo in it.
            if (StringUtil.isEmpty(item.getHealthCode())) {
                Glide.with(context).load(R.mipmap.payment_loading_icon).into(qrImage);
            } else {
                qrImage.setImageBitmap(ZxingCodeUtil.createCodeWithLogo(item.getHealthCode(), bmp, sw, sw, "1"));
            }
        } catch (WriterException e1) {
            e1.printStackTrace();
        }
        // The tag holds the raw code string, and the enlarge dialog reads the tag rather than
        // item, so it shows whatever code was drawn most recently.
        qrImage.setTag(item.getHealthCode());
        qrImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommomImageOrDialog dialog = new CommomImageOrDialog(context, false, new CommomImageOrDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                    }
                });
                dialog.setContent((String) v.getTag());
                dialog.show();
            }
        });
        // This only explains the colour; it opens the reason dialog from getQrCodeNoPhone and does
        // not change the page.
        img_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQrCodeNoPhone();
            }
        });
        img_refresh_code.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The refresh request uses the certNo/certType/phone keys, not the
                // documentNo/telephone keys used by the colour query; certType is fixed to "01".
                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                map.put("certNo", certNo);
                map.put("certType", "01");
                map.put("phone", phone);
                // Passing true pairs with the closePd calls in both branches of the response
                // handler below.
                OkHttp3Util.doPost(FamilyHealthCodesActivity.this, UrlUtils.MAKE_OTHER_CODE, map, true, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("连接超时，请检查您的网络");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String str = response.body().string();
                        FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (JSONUtil.isStatus(str)) {
                                    Gson gson = new Gson();
                                    String data = JSONUtil.getData(str);
                                    // The data node is parsed into a new MyFamilyHealthCodeItem;
                                    // the item field itself is left unchanged.
                                    MyFamilyHealthCodeItem get_item = gson.fromJson(data, MyFamilyHealthCodeItem.class);
                                    OkHttp3Util.closePd();
                                    try {
                                        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.payment_logo);
                                        // The date and time labels are reset to the moment of
                                        // refresh, then the tag and image are updated to match the
                                        // new code.
                                        tv_phone.setText(AADate.getCurrentTime("M月d日"));
                                        tv_time.setText(AADate.getCurrentTime("HH:  mm:  ss"));
                                        qrImage.setTag(get_item.getHealthCode());
                                        if (StringUtil.isEmpty(get_item.getHealthCode())) {
                                            Glide.with(context).load(R.mipmap.payment_loading_icon).into(qrImage);
                                        } else {
                                            // Uses the logo bitmap and sw size again, so a
                                            // refreshed image has the same dimensions as the first
                                            // one.
                                            Bitmap bitmap = ZxingCodeUtil.createCodeWithLogo(get_item.getHealthCode(), bmp, sw, sw, "1");
                                            qrImage.setImageBitmap(bitmap);
                                        }
                                    } catch (WriterException e1) {
                                        e1.printStackTrace();
                                    }
                                } else {
                                    OkHttp3Util.closePd();
                                    showToast(JSONUtil.getMessage(str));
                                }
                            }
                        });
                    }
                });
            }
        });
        rl_emr.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When the member's uid equals the logged-in user's sysUserId, the case list opens
                // directly; any other uid goes through the verification and authorization chain
                // with is=false.
                if (item.getUid().equals(LoginInfo.getInstance(FamilyHealthCodesActivity.this).getUser().getSysUserId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getUid());
                    openActivity(MyCaseActivity.class, bundle);
                } else {
                    //是否向家庭成员发送请求 查看该成员的电子病历信息
                    getNetUtilSelect(false);
                }
            }
        });
        rl_health_record.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same own-versus-family split as the medical record button, but the family path
                // passes is=true, which selects the health archive.
                if (item.getUid().equals(LoginInfo.getInstance(FamilyHealthCodesActivity.this).getUser().getSysUserId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getUid());
                    openActivity(MyArchivesActivity.class, bundle);
                } else {
                    //是否向家庭成员发送请求 查看该成员的健康档案信息
                    getNetUtilSelect(true);
                }
            }
        });
        // Runs last so that both views it recolours are already bound and attached to the page.
        get_qrcode(ll_payment_info, tv_mName);
    }

    @Override
    public void onClick(View v) {
        // The click proceeds only when Utils.isFastClick returns true for this view id; otherwise
        // it is dropped.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.image) {
            // Opens a fixed informational page in WebViewActivity through the "url" bundle key.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://xgfy.hnwsjsw.gov.cn/h5/view/index.html");
            openActivity(WebViewActivity.class, bundle);
        }
    }

    /**
     * Builds the same GET_QRCODE request as get_qrcode, except that the telephone comes from the
     * logged-in account and not from the intent extra, and shows the returned reason in a dialog.
     */
    private void getQrCodeNoPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("sex", IdcardUtils.getGenderByIdCard(certNo).equals("M") ? "1" : "2");
        map.put("telephone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
        map.put("documentNo", certNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_QRCODE, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    Gson gson = new Gson();
                    QrCodeNoPhoneItem item = gson.fromJson(s, QrCodeNoPhoneItem.class);
                    String title = "";
                    // Unlike get_qrcode, colours outside 1 to 3 leave the dialog title empty
                    // instead of defaulting to green.
                    switch (item.getData().getColor()) {
                        case 1:
                            title = "绿码";
                            break;
                        case 2:
                            title = "黄码";
                            break;
                        case 3:
                            title = "红码";
                            break;
                        default:
                            title = "";
                            break;
                    }
                    // The dialog body is the server's reasonMsg; the close listener dismisses it
                    // whichever button is pressed.
                    CommomDialog dialog = new CommomDialog(FamilyHealthCodesActivity.this, R.style.dialog, item.getData().getReasonMsg(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }, true);
                    dialog.setPositiveButton("确认");
                    dialog.setTitle(title);
                    dialog.setTitleBold(true);
                    dialog.setLinearLayoutShow(true);
                    dialog.setContentColor(getResources().getColor(R.color.text_black_light));
                    dialog.show();
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //查询该成员的实名认证状态
    private void getNetUtilSelect(final boolean is) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUid());
        // The true flag starts the progress state that every path in this chain ends with closePd.
        OkHttp3Util.doPost(FamilyHealthCodesActivity.this, UrlUtils.IDENTITY_FACE_FIND, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            String data = JSONUtil.getData(str);
                            Gson gson = new Gson();
                            FaceIdentityItem item = gson.fromJson(data, FaceIdentityItem.class);
                            // A null data object is treated the same as status 2: the member is
                            // not verified, and the toast names the feature that was requested.
                            if (item == null) {
                                OkHttp3Util.closePd();
                                if (is) {
                                    showToast("该成员暂未实名认证，无法查看健康档案");
                                } else {
                                    showToast("该成员暂未实名认证，无法查看电子病历");
                                }
                            } else {
                                // Status 1 moves to getNetUtilStatus without closing progress, so
                                // that step's callback closes it; status 2 closes progress here
                                // and stops.
                                switch (item.getStatus()) {
                                    case 1:
                                        // Type mapping used in all later steps: "0" is the health
                                        // archive and "1" is the medical record. For example, a
                                        // tap on the health record row gives is=true and sends
                                        // "0".
                                        if (is) {
                                            getNetUtilStatus("0");
                                        } else {
                                            getNetUtilStatus("1");
                                        }
                                        break;
                                    case 2:
                                        OkHttp3Util.closePd();
                                        if (is) {
                                            showToast("该成员暂未实名认证，无法查看健康档案");
                                        } else {
                                            showToast("该成员暂未实名认证，无法查看电子病历");
                                        }
                                        break;
                                }
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * Second step: asks FIND_USER_STATUS whether the current user may already view this member's
     * data of the given type.
     */
    private void getNetUtilStatus(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUid());
        map.put("type", type);
        OkHttp3Util.doPost(FamilyHealthCodesActivity.this, UrlUtils.FIND_USER_STATUS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is closed first, on success and error alike, because this
                        // callback ends the progress started by getNetUtilSelect.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            // Data "1" means access is granted and opens the matching screen with
                            // the member's uid; "0" asks whether to send a request; any other
                            // value does nothing.
                            if (JSONUtil.getData(res).equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", item.getUid());
                                if (type.equals("0")) {
                                    openActivity(MyArchivesActivity.class, bundle);
                                } else if (type.equals("1")) {
                                    openActivity(MyCaseActivity.class, bundle);
                                }
                            } else if (JSONUtil.getData(res).equals("0")) {
                                String str = "";
                                if (type.equals("0")) {
                                    str = "是否向家庭成员发送请求 查看该成员的健康档案信息";
                                } else if (type.equals("1")) {
                                    str = "是否向家庭成员发送请求 查看该成员的电子病历信息";
                                }
                                // Only a confirm press moves on to getNetUtilSend with the same
                                // type; cancelling ends the chain without a request.
                                CommomRedDialog dialog1 = new CommomRedDialog(FamilyHealthCodesActivity.this, R.style.dialog, str, new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            getNetUtilSend(type);
                                        }
                                    }
                                });
                                dialog1.setTitle("请求家庭成员授权");
                                dialog1.show();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Last step: posts the member's uid and type to SEND_PUSH_INFO so that the member is asked to
     * grant access, then reports the outcome in a toast.
     */
    private void getNetUtilSend(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUid());
        map.put("type", type);
        OkHttp3Util.doPost(FamilyHealthCodesActivity.this, UrlUtils.SEND_PUSH_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                FamilyHealthCodesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Called with the flag false, yet it still closes progress on every path,
                        // just as the earlier steps do.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            showToast("发送成功，等待对方同意");
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    private void initBroadReceiver() {
    }
}
