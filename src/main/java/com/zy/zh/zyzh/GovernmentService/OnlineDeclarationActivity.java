/*
 * Runs a multi-step online declaration for one government service: a basic form, an optional
 * material-upload page and a confirmation page shown as ViewPager tabs. The draft lives in a local
 * database row, and the pages and this activity talk through broadcasts that change pages, ask for
 * an attachment or trigger submission. Attachments come from the camera, the gallery (both cropped
 * with UCrop) or a file picker. After upload, each file is appended to the chosen material in the
 * stored draft. On submit, the latest stored draft is posted to the server.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.BasicFormFragment;
import com.zy.zh.zyzh.Fragment.MaterialUploadingFragment;
import com.zy.zh.zyzh.Fragment.OnlineDeclarationFragment;
import com.zy.zh.zyzh.GovernmentService.Fragment.BasicFormFragment1;
import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.GovernmentService.Item.fileVoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AACamera;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.InsureHelperListDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OnlineDeclarationActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TabLayout tab;

    /**
     * All of these come from the launching Intent's extras; forUser must be non-null because
     * initFragmetList calls contains on it.
     */
    private String matterId, isSubscribe, starLevel, deptName, serviceCode, deptId, forUser;
    private String cameraPath, path;
    /**
     * Index order matters: the dialog reports the tapped index, and showListDialog switches on 0
     * to 2; index 3 has no case, so nothing is launched.
     */
    private String[] title = {"拍照上传", "选择图片", "选择文件", "取消"}; // 底部弹框
    private BroadcastReceiver receiveBroadCast;
    private DoDeclareItem doDeclareItem;
    /**
     * Index of the material that asked for an attachment; set from the add-photo broadcast and
     * read later when the upload response arrives.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_declaration);

        matterId = getIntent().getStringExtra("id");
        isSubscribe = getIntent().getStringExtra("isSubscribe");
        starLevel = getIntent().getStringExtra("starLevel");
        deptName = getIntent().getStringExtra("deptName");
        serviceCode = getIntent().getStringExtra("serviceCode");
        deptId = getIntent().getStringExtra("deptId");
        forUser = getIntent().getStringExtra("forUser");
        // The draft is looked up by department, service code and the logged-in account id, so each
        // account keeps its own draft per service.
        doDeclareItem = DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(deptId, serviceCode, SpUtil.getInstance().getString("account_accountId"));

        setTitle("网上申报");
        initBarBack();

        // Must run before init, because init builds the pager adapter from mFragmentList.
        initFragmetList();
        init();
        initBroadCastReceiver();

        // Opens the service guide, passing on the same extras this activity received.
        setTitleRight("办事指南", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", matterId);
                bundle.putString("isSubscribe", isSubscribe);
                bundle.putString("starLevel", starLevel);
                bundle.putString("deptName",  deptName);
                bundle.putString("forUser", forUser);
                openActivity(GovernmentDetailActivity.class, bundle);
            }
        });
    }

    private void init() {
        mViewPager = (ViewPager) findViewById(R.id.ViewPagerLayout);
        tab = (TabLayout) findViewById(R.id.tab);

        // The adapter gets all three titles whatever number of fragments initFragmetList added.
        TitleFragmentPagerAdapter mAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titleName);
        // viewPager加载adapter
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);

        tab.setupWithViewPager(mViewPager);
        // Selecting tab 1 or 2 broadcasts a refresh action so that page can reload its data; tab 0
        // sends nothing.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                switch (position) {
                    case 1:
                        sendBroadcast(new Intent("action_declaration_data"));
                        break;
                    case 2:
                        sendBroadcast(new Intent("action_declaration_data1"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    String[] titleName = {"1.基本表单", "2.材料上传", "3.申报确认"};

    /**
     * The first page depends on whether forUser contains "01". The material page is added only
     * when the draft has a non-empty material list, so the pager holds either two or three pages.
     */
    public void initFragmetList() {
        // 基本表单
        if (forUser.contains("01")) {
            mFragmentList.add(BasicFormFragment.newInstance(doDeclareItem));
        } else {
            mFragmentList.add(BasicFormFragment1.newInstance(doDeclareItem));
        }

        // 材料上传
        if (doDeclareItem.getGovernmentMaterialVos() != null && doDeclareItem.getGovernmentMaterialVos().size() > 0)
            mFragmentList.add(MaterialUploadingFragment.newInstance(doDeclareItem));
        // 申报确认
        mFragmentList.add(OnlineDeclarationFragment.newInstance(deptId, serviceCode, SpUtil.getInstance().getString("account_accountId")));
    }

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_declaration_next1");//下一页
        intentFilter.addAction("action_declaration_next2");//下一页
        intentFilter.addAction("action_declaration_next3");//下一页
        intentFilter.addAction("action_declaration_next_1");//上一页
        intentFilter.addAction("action_declaration_next_2");//上一页
        intentFilter.addAction("action_declaration_add_photo");//获取照片
        // From API 33 the receiver is registered as not exported; on older versions senders must
        // hold RECEIVER_PERMISSION.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiveBroadCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiveBroadCast, intentFilter, RECEIVER_PERMISSION, null);
        }
    }

    // 接收广播
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // next1/next2 move forward to page 1 or 2, next_1/next_2 move back to page 0 or 1, and
            // next3 submits. For example, next_2 sets the current item to 1.
            if (intent.getAction().equals("action_declaration_next1")) {
                mViewPager.setCurrentItem(1);
            } else if (intent.getAction().equals("action_declaration_next2")) {
                mViewPager.setCurrentItem(2);
            } else if (intent.getAction().equals("action_declaration_next3")) {
                // Submission happens only when isShow is true or missing; a sender passing false
                // gets a prompt to complete the form instead.
                if (intent.getBooleanExtra("isShow", true))
                    getNetUtil();
                else
                    showToast("请完善材料申请表信息");
            } else if (intent.getAction().equals("action_declaration_next_1")) {
                mViewPager.setCurrentItem(0);
            } else if (intent.getAction().equals("action_declaration_next_2")) {
                mViewPager.setCurrentItem(1);
            } else if (intent.getAction().equals("action_declaration_add_photo")) {
                // The position must be stored before the dialog opens, since the result arrives
                // later through onActivityResult and updata.
                pos = intent.getIntExtra("position", 0);
                showListDialog();
            }
        }
    }

    // 底部弹框
    private void showListDialog() {
        InsureHelperListDialog dialog = new InsureHelperListDialog(OnlineDeclarationActivity.this, null, title, 0, 0);
        dialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // 拍照
                        cameraPath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";
                        AACamera.cameraMethod(OnlineDeclarationActivity.this, 51, cameraPath);
                        break;
                    case 1:
                        //打开相册
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, 52);
                        break;
                    case 2:
                        //打开文件管理器
                        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                        // Any MIME type and any extension may be picked; CATEGORY_OPENABLE limits
                        // results to content that can be opened as a stream.
                        intent1.setType("*/*");//任意类型、任意后缀
                        intent1.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent1, 1);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 接收照片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Requests 51 (camera) and 52 (gallery) go to
        // cropping; request 1 (file) and the crop result go to upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 51) {
                // The camera file is cropped into a fixed photo path, and the crop result comes
                // back under UCrop.REQUEST_CROP.
                Photo_Take_Util.startUCrop(this, cameraPath, AAPath.getPathPhoto("pathphoto.jpg"), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {
                // Gallery content is turned into a real path first; a null path or a missing file
                // stops here with a toast.
                String pathPhoto = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (pathPhoto == null || !new File(pathPhoto).exists()) {
                    showToast("图片在本地不存在");
                    return;
                }
                Photo_Take_Util.startUCrop(this, pathPhoto, AAPath.getPathPhoto1(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 1) {
                Uri uri = data.getData();
                //得到的url是uri,要转换为file路径，我返回的是String
                String urlpath;
                // From Android 7.0 the content is copied into app storage to get a readable path;
                // older versions resolve the path directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//android7.0及以上
                    urlpath = getFilePathFromURI(this, uri);
                } else {//android7.0以下
                    urlpath = AAImageUtil.getImageAbsolutePath(this, uri);
                }
                // An empty path means the copy or lookup failed.
                if (StringUtil.isEmpty(urlpath)) {
                    showToast("文件过大或者文件类型错误");
                } else {
                    updata(urlpath);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // 剪裁后图片返回
                Uri outUri = UCrop.getOutput(data);
                if (outUri != null) {
                    updata(outUri.getPath());
                }
            }
        }
    }

    /**
     * 上传照片
     */
    private void updata(String path) {
        File file = new File(path);
        OkHttp3Util.showPd(this, "");
        // Uploads the file while a progress dialog is shown; both callbacks run off the UI thread,
        // so each closes the dialog and touches views inside runOnUiThread.
        OkHttp3Util.uploadFile(this, UrlUtils.DECLARE_UPLOAD_MATERIAL, file, path, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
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
                // The body is read on the callback thread before switching to the UI thread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {

                            fileVoItem fileVoItem = new Gson().fromJson(JSONUtil.getData(res), com.zy.zh.zyzh.GovernmentService.Item.fileVoItem.class);
                            if (fileVoItem != null) {
                                // The server's filePath and fileName are copied into fileid and
                                // filename on the same object.
                                fileVoItem.setFileid(fileVoItem.getFilePath());
                                fileVoItem.setFilename(fileVoItem.getFileName());
                            }

                            // The draft is read again from the database rather than taken from the
                            // field, so edits other pages stored since onCreate are kept.
                            DoDeclareItem doDeclareItem1 = DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(doDeclareItem.getDeptId(), doDeclareItem.getServiceCode(), doDeclareItem.getProvinceUserCode());

                            List<MaterialsItem> list = new ArrayList<>();
                            list.addAll(doDeclareItem1.getGovernmentMaterialVos());

                            // pos indexes the draft's material list; a missing file list is
                            // created so the first attachment can be added.
                            List<com.zy.zh.zyzh.GovernmentService.Item.fileVoItem> fileVoItemList = list.get(pos).getFileVo();

                            if (fileVoItemList != null) {
                                fileVoItemList.add(fileVoItem);
                            } else {
                                fileVoItemList = new ArrayList<>();
                                fileVoItemList.add(fileVoItem);
                            }

                            MaterialsItem materialsItem = list.get(pos);
                            materialsItem.setFileVo(fileVoItemList);
                            list.set(pos, materialsItem);
                            doDeclareItem1.setGovernmentMaterialVos(list);
                            // materialsString is rebuilt from the updated list, so the stored JSON
                            // matches the material objects written back.
                            doDeclareItem1.setMaterialsString(new Gson().toJson(doDeclareItem1.getGovernmentMaterialVos()));

                            // 刷新数据
                            DatabaseHelper.getInstance(MyApp.getApplication()).insertDoDeclareItem(doDeclareItem1);
                            // Tells the material page to reload the attachments it shows.
                            sendBroadcast(new Intent("action_declaration_shuxin_photo"));

                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });

            }
        });
    }

    /**
     * Builds the submit form from the latest stored draft, with status fixed to "0" and the
     * material list sent as one JSON string field.
     */
    private void getNetUtil() {

        Map<String, String> map = new HashMap<>();
        DoDeclareItem doDeclareItem1 = DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(doDeclareItem.getDeptId(), doDeclareItem.getServiceCode(), doDeclareItem.getProvinceUserCode());
        LogUtil.showLog(new Gson().toJson(doDeclareItem1));

        map.put("userName", doDeclareItem1.getUserName());
        map.put("deptName", doDeclareItem1.getDeptName());
        map.put("provinceUserCode", doDeclareItem1.getProvinceUserCode());
        map.put("enterpriseName", doDeclareItem1.getEnterpriseName());
        map.put("serviceCode", doDeclareItem1.getServiceCode());
        map.put("status", "0");
        map.put("serviceName", doDeclareItem1.getServiceName());
        map.put("deptId", doDeclareItem1.getDeptId());
        map.put("forUser", doDeclareItem1.getForUser());
        map.put("phone", doDeclareItem1.getPhone());
        map.put("limitdays", doDeclareItem1.getLimitdays());
        map.put("documentNo", doDeclareItem1.getDocumentNo());
        map.put("orgCode", doDeclareItem1.getOrgCode());

        map.put("governmentMaterialVos", new Gson().toJson(doDeclareItem1.getGovernmentMaterialVos()));

        OkhttpUtils.getInstance(this).doPost(UrlUtils.DECLARE_DO_DECLARE, map, new OkhttpListener() {
            @Override
            public void Ok(String jsonMsg) {
                // On success the user goes to the declaration list; a network error reaches No and
                // does nothing.
                if (JSONUtil.isStatus(jsonMsg)) {
                    showToast("申报成功");
                    openActivity(DeclarationListActivity.class);
                } else {
                    showToast(JSONUtil.getMessage(jsonMsg));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * android 7.0适配，通过系统相册拿到的uri读取不到，需要根据uri获取文件地址
     * @param context 环境
     * @param uri     得到的uri
     * @return null 或按照uri找到的真实文件地址
     */
    public String getFilePathFromURI(Context context, Uri uri) {

        // The copy goes to the app's internal files directory, which needs no storage permission;
        // a file with the same name is overwritten.
        File cacheDir = context.getFilesDir();

        //根据模型构造带后缀的文件名称
        String fileName = getFileName(uri);
        if (!TextUtils.isEmpty(fileName)) {
            //文件目录下的file文件
            File cacheFile = new File(cacheDir + File.separator + fileName);
            try {
                // The target's canonical path must sit inside the files directory. A name that
                // resolves elsewhere, for example "..", returns null without copying.
                if (!cacheFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
            copyFile(context, uri, cacheFile);
            // copyFile deletes the file on a copy error and creates nothing when no stream opens,
            // so this check catches both cases.
            if (!cacheFile.exists()) {
                return null;
            }
            return cacheFile.getAbsolutePath();

        }
        return null;
    }

    /**
     * 文件名称
     *
     * @param uri uri
     * @return 获取到的文件名称
     */
    public static String getFileName(Uri uri) {
        // Takes the text after the last '/' of the URI path. For example, "/document/42" gives
        // "42". It returns null when the URI is null or the path has no '/'.
        if (uri == null) {
            return null;
        }
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * 拷贝文件
     *
     * @param context 环境
     * @param uri     uri
     * @param file    文件
     */
    public void copyFile(Context context, Uri uri, File file) {
        try {
            // A null stream from the resolver means nothing can be read, so no file is created.
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return;
            }
            OutputStream output = new FileOutputStream(file);
            copyStream(input, output);
            input.close();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file so the caller's exists check fails.
            file.delete();
        }
    }

    /**
     * Copies in 2048-byte chunks and returns the total bytes. For example, 5000 bytes are read as
     * 2048, 2048 and 904, and 5000 is returned. Both buffered wrappers are closed in finally,
     * which also closes the streams the caller passed in.
     */
    public int copyStream(InputStream input, OutputStream output) throws Exception {
        final int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushes any buffered tail to the output before close.
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    @Override
    protected void onDestroy() {
        MyApp.getApplication().removeActivity(this);
        super.onDestroy();
        // Unregisters the receiver from initBroadCastReceiver so it no longer receives broadcasts
        // after the activity is gone.
        unregisterReceiver(receiveBroadCast);
    }
}
