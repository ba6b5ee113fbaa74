/*
 * Collects a company's verification data (name, code and a license photo) and passes it to
 * LegalPersonInfoActivity. Typing in the name field sends a name search, and the results fill a
 * drop-down popup. Picking a suggestion runs a second lookup that fills the code field and sets
 * qyId. Tapping the photo area checks camera permission and opens a photo dialog. The chosen image
 * is cropped with UCrop and uploaded, and the returned address goes into qyPicturesAs and the
 * image view. Submit goes ahead only when name, code, photo address and qyId are all non-empty.
 */
package com.zy.zh.zyzh.activity.mypage.RealName;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.Item.EnterpriseItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LegalPersonInfoActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EnterpriseinfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_send;
    private EditText et_name;
    private EditText et_code;
    private LinearLayout authentication_ll1;
    private RelativeLayout authentication_rela1;
    private ImageView authentication_front_iv;

    /**
     * Static handle set in onCreate. onDestroy clears it only while it still points at this
     * instance, so destroying an older instance cannot wipe out a newer one.
     */
    public static EnterpriseinfoActivity enterpriseinfoActivity;
    /**
     * Created in showPhotoDialog. onActivityResult reads its camera and upload paths, so the
     * dialog must have been created before any photo result is handled.
     */
    Photo_Dialog_Fragment photo_dialog_fragment;

    /**
     * Enterprise id set only by getNetUtil. Every edit of the name field clears it, so submit is
     * blocked until a lookup for the current name succeeds.
     */
    private String qyId;
    /**
     * Address returned by the upload service for the cropped license photo; it stays empty until
     * an upload succeeds.
     */
    private String qyPicturesAs;

    private LinearLayout linear;
    /**
     * Non-null only while a suggestion popup is open; hidePop dismisses it and sets it back to
     * null.
     */
    private PopupWindow popupWindow;
    /**
     * Built again in each showPop call around datass; showHistoryPop does nothing while it is
     * still null.
     */
    private ArrayAdapter<String> adapter;

    /**
     * datass is the list the adapter displays; datas holds the latest server results.
     * showHistoryPop copies datas into datass, so the adapter keeps the same list object.
     */
    private List<String> datass = new ArrayList<>();
    private List<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_info);
        enterpriseinfoActivity = this;
        initBarBack();
        setTitle("\u4f01\u4e1a\u5b9e\u540d\u8ba4\u8bc1");
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (enterpriseinfoActivity == this) {
            enterpriseinfoActivity = null;
        }
    }

    private void init() {
        et_name = getEditText(R.id.et_name);
        et_code = getEditText(R.id.et_code);
        linear = getLinearLayout(R.id.linear);
        authentication_rela1 = getRelativeLayout(R.id.authentication_rela1);
        authentication_ll1 = getLinearLayout(R.id.authentication_ll1);
        authentication_front_iv = getImageView(R.id.authentication_front_iv);

        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(this);
        authentication_rela1.setOnClickListener(this);

        // Gaining focus opens a popup only when none is open, using whatever datass holds; losing
        // focus always closes it.
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (popupWindow == null) {
                        if (datass == null) {
                        } else {
                            showPop();
                        }
                    }
                } else {
                    hidePop();
                }
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears qyId, including the setText done when a suggestion is picked;
                // getNetUtil sets it again after a pick.
                qyId = null;
                if (StringUtil.isEmpty(s.toString())) {
                    hidePop();
                } else {
                    // Each edit that leaves non-empty text sends one search request with the full
                    // current text.
                    getNetUtilQuery();
                }
            }
        });

        // Tapping the outer layout closes the suggestion popup.
        linear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                hidePop();
            }
        });
    }

    /**
     * Refreshes the suggestion list with the latest query results.
     */
    private void showHistoryPop() {
        // Does nothing until showPop has built an adapter at least once. Using clear plus addAll
        // keeps the list object the adapter holds, so notifyDataSetChanged sees the new rows. For
        // example, 3 results with the popup open refresh it in place, and 0 results hide it.
        if (adapter != null) {
            datass.clear();
            datass.addAll(datas);
            if (datass.size() == 0) {
                hidePop();
            } else {
                if (popupWindow != null && popupWindow.isShowing()) {
                    adapter.notifyDataSetChanged();
                } else {
                    showPop();
                }
            }
        }
    }

    /**
     * Shows the company name suggestions below the name field.
     */
    private void showPop() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_history, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listView);

        // With more than five suggestions the list is capped at 180dp, so it scrolls instead of
        // growing; five or fewer keep wrap_content.
        if (datass.size() > 5) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.height = ScreenUtils.dp2px(EnterpriseinfoActivity.this, 180.0F);
            listView.setLayoutParams(linearParams);
        }
        adapter = new ArrayAdapter<>(this, R.layout.popup_item_history, datass);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // setText fires afterTextChanged, which clears qyId and sends another search. That
                // search returns this exact name as its single result, and the response handler
                // skips it, so the popup stays closed.
                et_name.setText(datass.get(position));
                et_name.setSelection(getString(et_name).length());
                ETUtil.hideSoftKeyboard(EnterpriseinfoActivity.this, et_name);
                et_name.clearFocus();
                hidePop();
                if (StringUtil.isEmpty(getString(et_name))) {
                } else {
                    // Fetches the code and qyId for the chosen name; this is the only path that
                    // sets qyId.
                    getNetUtil();
                }
            }
        });
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.showAsDropDown(et_name);
    }

    private void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Posts the current name to the search service. Callbacks run off the UI thread, so every view
     * change is posted through runOnUiThread. Network failures are ignored and the popup is left
     * as it was.
     */
    private void getNetUtilQuery() {
        Map<String, String> params = new HashMap<>();
        params.put("qyName", getString(et_name));
        OkHttp3Util.doPost(this, UrlUtils.FIND_ENTERPRISE_NAME, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                if (JSONUtil.isStatus(str)) {
                    // If the field was emptied while the request was in flight, the result is
                    // dropped and the popup hidden.
                    if (StringUtil.isEmpty(getString(et_name))) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hidePop();
                            }
                        });
                        return;
                    }
                    final List<String> result = new Gson().fromJson(JSONUtil.getData(str), new TypeToken<List<String>>() {
                    }.getType());
                    if (result != null && result.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // datas is replaced by the parsed list; showHistoryPop then copies
                                // it into the adapter's list.
                                datas = result;
                                // A single result equal to the typed text means nothing more to
                                // suggest. For example, typing ABC with result [ABC] shows no
                                // popup, while [ABC Ltd] shows one row.
                                if (datas.size() == 1) {
                                    boolean is = datas.get(0).equals(getString(et_name));
                                    if (is) {
                                    } else {
                                        showHistoryPop();
                                    }
                                } else {
                                    showHistoryPop();
                                }

                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hidePop();
                            }
                        });
                    }

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hidePop();
                            showToast(JSONUtil.getMessage(str));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Submit checks name, code, photo address and qyId in that order and stops at the first
        // empty one with a toast. Only when all four pass does it open LegalPersonInfoActivity
        // with them under the keys qyId, qyPicturesAs, name and code.
        switch (view.getId()) {
            case R.id.tv_send:
                if (StringUtil.isEmpty(getString(et_name))) {
                    showToast("\u516c\u53f8\u540d\u5b57\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }

                if (StringUtil.isEmpty(qyPicturesAs)) {
                    showToast("\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167");
                    return;
                }

                // A name typed by hand without a successful lookup is refused here, even if the
                // code field was filled in manually.
                if (StringUtil.isEmpty(qyId)) {
                    showToast("\u62b1\u6b49\uff0c\u672a\u627e\u5230\u4f01\u4e1a\u4fe1\u606f");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("qyId", qyId);
                bundle.putString("qyPicturesAs", qyPicturesAs);
                bundle.putString("name", getString(et_name));
                bundle.putString("code", getString(et_code));
                openActivity(LegalPersonInfoActivity.class, bundle);
                break;
            case R.id.authentication_rela1:
                // 117 is the request code given to the permission check; both callbacks compare
                // against it before acting.
                PermissionCheckUtil.checkCameraPermiss(this, 117, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 117) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 117) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }
                    }
                });
                break;
        }
    }


    // Looks up the enterprise code for the chosen company name
    private void getNetUtil() {
        Map<String, String> params = new HashMap<>();
        params.put("qyName", getString(et_name));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.CERTIFICATION_TO_ENTERPRISE_CODE, params, new OkhttpListener() {
            @Override
            public void No(Exception e) {
            }

            @Override
            public void Ok(String str) {
                // Setting et_code leaves qyId alone, because only et_name has a text watcher that
                // clears it.
                if (JSONUtil.isStatus(str)) {
                    EnterpriseItem item = new Gson().fromJson(JSONUtil.getData(str), EnterpriseItem.class);
                    if (item != null) {
                        qyId = item.getQyId();
                        et_code.setText(item.getSocialCreditCode());
                        et_code.setSelection(getString(et_code).length());
                        ETUtil.hideSoftKeyboard(EnterpriseinfoActivity.this, et_code);
                        et_code.clearFocus();
                    } else {
                        showToast("\u6ca1\u6709\u67e5\u5230\u60a8\u8981\u8ba4\u8bc1\u7684\u4f01\u4e1a");
                    }
                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }
        });
    }

    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        // Fixes the file the crop is written to; onActivityResult reads the same path back as the
        // crop destination and as the upload source.
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only with RESULT_OK; a cancelled camera, gallery or crop step does
        // nothing.
        if (resultCode == RESULT_OK) {


            if (requestCode == 51) {
                // Photo taken with the camera: crop it
                Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.OneTwo);
            } else if (requestCode == 52) {
                // Picture picked from the gallery: resolve its path, then crop it
                String filenamepath = AAImageUtil.getImageAbsolutePath(this, data.getData());

                if (filenamepath != null && new File(filenamepath).exists()) {
                    Photo_Take_Util.startUCrop(this, filenamepath, photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.OneTwo);
                } else {
                    showToast("\u56fe\u7247\u5728\u672c\u5730\u4e0d\u5b58\u5728");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Uploads only when UCrop reports an output Uri; the file sent is read from the
                // dialog's update path, not from that Uri.
                if (UCrop.getOutput(data) != null) {
                    updata(photo_dialog_fragment.getUpdatePath());
                }
            }
        }
    }

    /**
     * Sends the file as an upload with fileType "0" under the name photo1.jpg. Every outcome
     * closes the progress dialog on the UI thread before showing a toast.
     */
    private void updata(String filenamepath) {

        File file = new File(filenamepath);
        Map<String, String> params = new HashMap<>();
        params.put("fileType", "0");
        OkHttp3Util.uploadFile(this, UrlUtils.UPLOADFILE, file, "photo1.jpg", params, false, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                EnterpriseinfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                    }
                });

                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();

                if (JSONUtil.isStatus(res)) {
                    EnterpriseinfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast("\u56fe\u7247\u4e0a\u4f20\u6210\u529f");

                            // The response data is taken as the image address: it is kept for
                            // submit, authentication_ll1 is hidden, and Picasso loads the image
                            // into authentication_front_iv.
                            qyPicturesAs = JSONUtil.getData(res);
                            authentication_ll1.setVisibility(View.GONE);
                            Picasso.with(EnterpriseinfoActivity.this).load(qyPicturesAs).into(authentication_front_iv);

                        }
                    });
                } else {
                    EnterpriseinfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(res));
                        }
                    });
                }
            }
        });
    }

}
