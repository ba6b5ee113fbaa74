/*
 * Shows the user's family screen in one of two modes, chosen by the "isFamily" extra: a
 * create-or-join panel, or the details of one family loaded from the server. In family mode,
 * getNetUtil fetches the home and its members, fills the shared member list and then calls
 * initData, which decides from the user's home identity whether the relation grid and the
 * transfer-head option appear. Taps on rows, the grid, the exit buttons and the avatar lead to
 * other family screens, the confirm dialogs in showDialog, or the camera and crop flow. A photo
 * upload in updata is followed by getNetUtilPhoto, which stores the new photo on the home. A
 * broadcast receiver, registered in onCreate and removed in onDestroy, rebuilds the screen when a
 * push for the same family arrives.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.Item.FamilyInfoItem;
import com.zy.zh.zyzh.Item.HomeItem;
import com.zy.zh.zyzh.Item.MemberItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.adapter.MyFamilyGridAdapter;
import com.zy.zh.zyzh.adapter.MyFamilyListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomRedDialog;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//我的家庭
public class MyFamilyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy, so it is null
     * whenever no instance exists.
     */
    public static MyFamilyActivity myFamilyActivity;
    private LinearLayout linear;
    private TextView tv_create;
    private TextView tv_add;
    private RelativeLayout relative_name;
    private RelativeLayout relative_code;
    private RelativeLayout relative_ewm;
    private RelativeLayout relative_info;
    private TextView tv_exit;
    private TextView tv_exit1;
    private TextView tv_name;
    private TextView tv_code;
    private TextView tv_info;
    private CircleImageView image;
    private MyListView myListView;
    /**
     * Member list shared by the list adapter, the row click handler, the transfer checks and the
     * bundle passed to FamilyMemberListActivity; it is only created in family mode and is cleared
     * and refilled by getNetUtil.
     */
    private List<MemberItem> list;
    private MyFamilyListAdapter myFamilyListAdapter;
    private MyFamilyGridAdapter myFamilyGridAdapter;
    private MyGridView myGridView;
    /**
     * Family key from the intent or a new intent; every request sends it as "homeNumber".
     */
    private String familyId;
    private boolean isFamily;//是否是家庭
    /**
     * Scratch list, rebuilt before each use, holding members whose state is "0" and whose phone is
     * not empty; only its size is read here.
     */
    private List<MemberItem> memberItemList = new ArrayList<>();
    /**
     * Home id copied from the loaded home and passed on to FamilyMemberListActivity.
     */
    private String fromHomeId;//户主移动
    /**
     * Starts true and is only changed by initData: true for home identity "0", false for "1"; any
     * other identity keeps the previous value.
     */
    private boolean isHZ = true;
    private BroadcastReceiver receiveBroadCast;
    /**
     * Photo URL last loaded from the server; sent as "oldPhoto" when a new photo is stored.
     */
    private String oldPhoto = "";
    /**
     * Photo URL shown now; passed to the QR code screen and replaced after a successful upload.
     */
    private String homePhoto = "";
    /**
     * URL returned by the upload request, read by getNetUtilPhoto.
     */
    private String photoPath = "";
    /**
     * Raw home identity string from the server, forwarded to FamilyMemberInfoActivity as "huzhu".
     */
    private String huzhu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The crop paths are restored before any UI is built, so results that arrive after the
        // activity is recreated can still find the files.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedCameraPath = savedInstanceState.getString("cameraPath");
            savedUpdatePath = savedInstanceState.getString("updatePath");
        }
        setContentView(R.layout.activity_my_family);
        myFamilyActivity = this;
        // The extras must be read before init, because init branches on isFamily and sends
        // familyId in its request.
        isFamily = getIntent().getBooleanExtra("isFamily", false);
        familyId = getIntent().getStringExtra("familyId");
        setTitle("我的家庭");
        initBarBack();
        init();
        initBroadCastReceiver();
    }

    /**
     * Binds the views for whichever mode isFamily selects; it runs again from onNewIntent and from
     * the receiver, each time setting the listeners again and, in family mode, making a new list
     * and adapters and requesting fresh data.
     */
    private void init() {
        linear = getLinearLayout(R.id.linear);
        tv_add = getTextView(R.id.tv_add);
        tv_add.setOnClickListener(this);
        if (isFamily) {
            linear.setVisibility(View.GONE);
            list = new ArrayList<>();
            relative_name = getRelativeLayout(R.id.relative_name);
            relative_code = getRelativeLayout(R.id.relative_code);
            relative_ewm = getRelativeLayout(R.id.relative_ewm);
            relative_info = getRelativeLayout(R.id.relative_info);
            image = (CircleImageView) findViewById(R.id.image);
            tv_name = getTextView(R.id.tv_name);
            tv_code = getTextView(R.id.tv_code);
            tv_info = getTextView(R.id.tv_info);
            tv_exit = getTextView(R.id.tv_exit);
            tv_exit1 = getTextView(R.id.tv_exit1);
            myListView = (MyListView) findViewById(R.id.listView);
            // The adapter wraps this same list object, so getNetUtil only has to change the list
            // and call notifyDataSetChanged.
            myFamilyListAdapter = new MyFamilyListAdapter(this, list);
            myListView.setAdapter(myFamilyListAdapter);

            myGridView = (MyGridView) findViewById(R.id.gridview);
            // The grid shows the fixed labels from getGridData; the tapped index is sent as "pos",
            // so index 0 is the first label and 5 is the last.
            myFamilyGridAdapter = new MyFamilyGridAdapter(MyFamilyActivity.this, getGridData());
            myGridView.setAdapter(myFamilyGridAdapter);

            myGridView.setOnItemClickListener(new OnMultiCLickItemListener() {
                @Override
                public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", position);
                    bundle.putString("familyId", familyId);
                    bundle.putBoolean("isFamily", true);
                    openActivity(AddFamilyMemberActivity.class, bundle);
                }
            });
            myListView.setOnItemClickListener(new OnMultiCLickItemListener() {
                @Override
                public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                    //家庭成员信息
                    if (list.get(position).getState().equals("0")) {
                        // Only members whose state is "0" open the detail screen; taps on other
                        // rows do nothing.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", (Serializable) list.get(position));
                        bundle.putString("familyId", familyId);
                        bundle.putString("huzhu", huzhu);
                        openActivity(FamilyMemberInfoActivity.class, bundle);
                    }
                }
            });
            tv_exit.setOnClickListener(this);
            tv_exit1.setOnClickListener(this);
            relative_name.setOnClickListener(this);
            relative_code.setOnClickListener(this);
            relative_ewm.setOnClickListener(this);
            relative_info.setOnClickListener(this);
            image.setOnClickListener(this);
            // The right-hand title action only exists in family mode and opens the family list,
            // from which a different family can be chosen.
            setTitleRight("切换家庭", new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    openActivity(FamilyListActivity.class);
                }
            });
            // The member list and home details stay empty until this asynchronous request returns.
            getNetUtil();

        } else {
            // Without a family only the create and join actions work; tv_add gets its listener in
            // both modes.
            linear.setVisibility(View.VISIBLE);
            tv_create = getTextView(R.id.tv_create);
            tv_create.setOnClickListener(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras, which the next two lines and later code
        // rely on.
        setIntent(intent);
        isFamily = getIntent().getBooleanExtra("isFamily", false);
        familyId = getIntent().getStringExtra("familyId");
        init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Fills the header from the home item and sets the role-dependent views; it runs after the
     * member list is filled, so the transfer check below sees the new members.
     */
    private void initData(HomeItem homeItem) {
        fromHomeId = homeItem.getHomeId();
        if (!StringUtil.isEmpty(homeItem.getHomename())) {
            // The title and name keep their old text when the server sends an empty name.
            setTitle(homeItem.getHomename());
            tv_name.setText(homeItem.getHomename());
        }
        tv_code.setText(homeItem.getHomeNumber());

        huzhu = homeItem.getHomeIdentity();
        // Identity "0" shows the grid and the transfer option, "1" hides both; the label text
        // comes from these two branches only.
        if (homeItem.getHomeIdentity().equals("0")) {
            tv_info.setText("户主");
            tv_exit1.setVisibility(View.VISIBLE);
            myGridView.setVisibility(View.VISIBLE);
            isHZ = true;
        } else if (homeItem.getHomeIdentity().equals("1")) {
            tv_info.setText("普通成员");
            isHZ = false;
            myGridView.setVisibility(View.GONE);
            tv_exit1.setVisibility(View.GONE);
        }
        try {
            // Picasso falls back to the icon on error, and any exception is swallowed; if load
            // throws, homePhoto and oldPhoto keep their earlier values.
            Picasso.with(MyFamilyActivity.this).load(homeItem.getHomePhoto())
                    .error(R.mipmap.icon).placeholder(R.mipmap.icon).into(image);
            homePhoto = homeItem.getHomePhoto();
            oldPhoto = homeItem.getHomePhoto();
        } catch (Exception e) {
        }
        // The transfer option looks and acts enabled only if some member has state "0" and a
        // phone; for example, members (state "0", phone set) and (state "1") leave one match, so
        // tv_exit1 is clickable. setOnClickListener in init marks the view clickable, so this must
        // run after init to disable it.
        if (isHZ) {
            if (list.size() > 0) {
                memberItemList.clear();
                if (list != null && list.size() > 0) {
                    for (MemberItem item : list) {
                        if (item.getState().equals("0") && !StringUtil.isEmpty(item.getPhone())) {
                            memberItemList.add(item);
                        }
                    }
                }
                if (memberItemList.size() > 0) {
                    tv_exit1.setClickable(true);
                    tv_exit1.setText("/转让户主");
                    tv_exit1.setTextColor(getResources().getColor(R.color.authorizzation_text_bg));
                } else {
                    tv_exit1.setClickable(false);
                    tv_exit1.setTextColor(getResources().getColor(R.color.authorization_text_tips_bg));
                    tv_exit1.setText("/转让户主");
                }
            } else {
                tv_exit1.setClickable(false);
                tv_exit1.setTextColor(getResources().getColor(R.color.authorization_text_tips_bg));
                tv_exit1.setText("/转让户主");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Utils.isFastClick is called with the view id; when it returns false the tap is dropped.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_create://创建家庭
                openActivity(CreateFamilyActivity.class);
                break;
            case R.id.tv_add://加入家庭
                openActivity(AddFamilyActivity.class);
                break;
            case R.id.relative_name://家庭名称
                Bundle bundle1 = new Bundle();
                bundle1.putString("familyId", familyId);
                bundle1.putBoolean("isFamily", true);
                // getString reads the current text of tv_name, so the rename screen starts from
                // what is shown.
                bundle1.putString("name", getString(tv_name));
                openActivity(ModifyFamilyNameActivity.class, bundle1);
                break;
            case R.id.relative_code:
                break;
            case R.id.relative_ewm://家庭二维码
                Bundle bundle2 = new Bundle();
                bundle2.putString("familyId", familyId);
                bundle2.putString("name", getString(tv_name));
                bundle2.putString("homePhoto", homePhoto);
                openActivity(FamilyQRCodeActivity.class, bundle2);
                break;
            case R.id.relative_info:
                break;
            case R.id.tv_exit://退出家庭
                // A head with at least one member who has state "0" and a phone gets dialog type
                // 1, which opens the member list to transfer first; a head with no such member, or
                // a normal member, gets type 2, which leaves at once.
                if (isHZ) {
                    if (list.size() > 0) {
                        memberItemList.clear();
                        if (list != null && list.size() > 0) {
                            for (MemberItem item : list) {
                                if (item.getState().equals("0") && !StringUtil.isEmpty(item.getPhone())) {
                                    memberItemList.add(item);
                                }
                            }
                        }
                    } else {
                        memberItemList.clear();
                    }
                    if (memberItemList.size() > 0) {
                        showDialog("确定退出家庭吗？\n退出家庭需要您转让户主", 1);
                    } else {
                        showDialog("确定退出家庭吗？", 2);
                    }
                } else {
                    showDialog("确定退出家庭吗？", 2);
                }
                break;
            case R.id.tv_exit1://转让户主
                showDialog("确定转让户主?", 3);
                break;
            case R.id.image:
                // 113 is the request code the callbacks check; the photo dialog opens only from
                // onGranted.
                PermissionCheckUtil.checkCameraPermiss(MyFamilyActivity.this, 113, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 113) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 113) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Shows a confirm dialog whose type picks the action: 1 and 3 open FamilyMemberListActivity
     * with "pos" set to the type, 2 sends the exit request. The dialog is dismissed only after a
     * confirm.
     */
    private void showDialog(String content, int type) {
        new CommomRedDialog(this, R.style.dialog, content, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    switch (type) {
                        case 1:
                        case 3:
                            Bundle bundle = new Bundle();
                            bundle.putString("familyId", familyId);
                            bundle.putInt("pos", type);
                            bundle.putString("fromHomeId", fromHomeId);
                            bundle.putBoolean("isFamily", true);
                            // The cast works because list is created as an ArrayList in init.
                            bundle.putSerializable("list", (Serializable) list);
                            openActivity(FamilyMemberListActivity.class, bundle);
                            break;
                        case 2:
                            getNetUtilExit(false);
                            break;
                    }
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Posts homeNumber to the exit endpoint; on success the screen closes, otherwise the server
     * message is shown.
     */
    private void getNetUtilExit(boolean isHz) {
        Map<String, String> map = new HashMap<>();
        map.put("homeNumber", familyId);
        String url = UrlUtils.OUT_HOME;
        OkhttpUtils.getInstance(MyFamilyActivity.this).doPost(url, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    showToast("您已退出家庭");
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("homeNumber", familyId);
        // OkHttp callbacks run off the main thread, so each branch posts its UI work with
        // runOnUiThread.
        OkHttp3Util.doPost(MyFamilyActivity.this, UrlUtils.FIND_HOME_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MyFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before the hop to the UI thread; it can
                // only be read once.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(body)) {
                            try {
                                // Any parse or mapping error is swallowed, so a malformed body
                                // leaves the screen as it was and shows no message.
                                FamilyInfoItem familyInfoItem = new Gson().fromJson(JSONUtil.getData(body), FamilyInfoItem.class);
                                list.clear();
                                list.addAll(familyInfoItem.getMember());
                                myFamilyListAdapter.notifyDataSetChanged();

                                // Without a home object the members still appear but the header
                                // and role views keep their old state.
                                if (familyInfoItem.getHome() != null) {
                                    initData(familyInfoItem.getHome());
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            showToast(JSONUtil.getMessage(body));
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the six relation labels, in the order the grid shows them; a tap sends its index as
     * "pos".
     */
    private List<String> getGridData() {
        List<String> strings = new ArrayList<>();
        strings.add("爸爸");
        strings.add("妈妈");
        strings.add("女儿");
        strings.add("儿子");
        strings.add("爱人");
        strings.add("自定义");
        return strings;
    }

    //拍照
    Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Paths restored in onCreate; they are used only when no photo dialog exists in this instance.
     */
    private String savedCameraPath, savedUpdatePath;

    /**
     * The upload path is set before show so the dialog knows where the cropped image should go.
     */
    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both paths lets onActivityResult resume the crop and upload after the process is
        // recreated.
        outState.putString("cameraPath", getCameraPathValue());
        outState.putString("updatePath", getUpdatePathValue());
    }
    /**
     * Prefers the live dialog's path; after recreation photo_dialog_fragment is null, so the
     * restored value is used.
     */
    private String getCameraPathValue() {
        return photo_dialog_fragment != null ? photo_dialog_fragment.getCameraPath() : savedCameraPath;
    }
    private String getUpdatePathValue() {
        return photo_dialog_fragment != null ? photo_dialog_fragment.getUpdatePath() : savedUpdatePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches below read the paths from photo_dialog_fragment, or from the saved state
        // when this instance was recreated after the dialog was opened.
        if (resultCode == RESULT_OK) {
            // Request 51 is handled as the camera result: the photo at the camera path is cropped
            // 1:1 into the upload path.
            if (requestCode == 51) {//拍照完成回调
                Photo_Take_Util.startUCrop(MyFamilyActivity.this, getCameraPathValue()
                        , getUpdatePathValue(), Photo_Take_Util.maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {//相册选择回调
                // Request 52 is handled as the gallery result: the chosen URI is turned into a
                // file path and is cropped only if that file exists.
                String path = AAImageUtil.getImageAbsolutePath(MyFamilyActivity.this, data.getData());
                if (path != null && new File(path).exists()) {
                    //进行裁剪
                    Photo_Take_Util.startUCrop(MyFamilyActivity.this, path
                            , getUpdatePathValue(), Photo_Take_Util.maxWhSmall, Photo_Take_Util.oneTOone);
                } else {
                    showToast("图片在本地不存在");
                }


            } else if (requestCode == UCrop.REQUEST_CROP) {            //裁剪完成回调

                // The upload reads the upload path, not the URI that UCrop returns; the non-null
                // check only confirms that the crop produced an output.
                if (UCrop.getOutput(data) != null)
                    updata(getUpdatePathValue());
            }
        }
    }

    /**
     * Uploads the cropped file; on success it saves the returned URL in photoPath, then asks
     * getNetUtilPhoto to store it on the home and shows it. photoPath must be set first, because
     * getNetUtilPhoto reads the field.
     */
    private void updata(String path) {
        File file = new File(path);
        // OkHttp3Util.closePd is called in each failure and response branch below.
        OkHttp3Util.uploadFile(MyFamilyActivity.this, UrlUtils.UPLOADFILE, file, "photo1.jpg",
                null, false, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        MyFamilyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                showToast("连接超时，请检查您的网络");
                            }
                        });
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String res = response.body().string();
                        // The status is checked on the callback thread, and each outcome then
                        // moves to the UI thread separately.
                        if (JSONUtil.isStatus(res)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    OkHttp3Util.closePd();
                                    photoPath = JSONUtil.getData(res);
                                    getNetUtilPhoto();
                                    // oldPhoto is not changed here; it keeps the value last loaded
                                    // by initData until the home is fetched again.
                                    homePhoto = photoPath;
                                    Picasso.with(MyFamilyActivity.this).load(photoPath)
                                            .error(R.mipmap.icon).into(image);
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    OkHttp3Util.closePd();
                                    showToast(JSONUtil.getMessage(res));
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Sends the family key, the new photo URL and oldPhoto to the update endpoint, and reports the
     * result in a toast.
     */
    private void getNetUtilPhoto() {
        Map<String, String> map = new HashMap<>();
        map.put("homeNumber", familyId);
        map.put("homePhoto", photoPath);
        map.put("oldPhoto", oldPhoto);
        OkHttp3Util.doPost(MyFamilyActivity.this, UrlUtils.UPDATE_HOME_PHOTO, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MyFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                MyFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            showToast("修改图片成功");
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Listens for the add-family push action for the life of the activity; onDestroy removes the
     * same receiver.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyFamilyActivity.MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zkt_action_getui_push_add_family");
        registerReceiver(receiveBroadCast, intentFilter);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a push for the family on screen triggers a rebuild; empty or other ids are
            // ignored.
            if (intent.getAction().equals("zkt_action_getui_push_add_family")) {
                String familyId1 = intent.getStringExtra("familyId");
                if (!StringUtil.isEmpty(familyId1)) {
                    if (familyId1.equals(familyId)) {
                        // A missing "isFamily" extra reads as false, which switches the screen to
                        // the create-or-join panel.
                        isFamily = intent.getBooleanExtra("isFamily", false);
                        init();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is removed because it was registered in onCreate; the static handle is then
        // cleared.
        unregisterReceiver(receiveBroadCast);
        myFamilyActivity = null;
    }
}
