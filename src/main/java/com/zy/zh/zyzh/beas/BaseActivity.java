/*
 * Serves as the abstract base for the app's activities, giving them shared setup, title-bar
 * helpers, permission handling and in-app display of push messages. onCreate fixes font scaling,
 * colours the status bar, adds the activity to the application's list, starts the push SDK when
 * the agreement flag is saved, applies festival grayscale, and registers a receiver for push and
 * cid-update broadcasts. A push broadcast is parsed into a MessageItem and, while the activity is
 * not paused and the app is in the foreground, its style code picks a maintenance dialog, a
 * default dialog, or a system notification plus a top popup. The isPaused flag is set by onPause
 * and onResume and gates those dialogs. The isNeedCheck flag limits the missing-permission dialog
 * to one showing per instance. onDestroy reverses the receiver, EventBus and activity-list
 * registrations made earlier.
 */
package com.zy.zh.zyzh.beas;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Receiver.NotificationClickReceiver;
import com.zy.zh.zyzh.Util.DensityUtil;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.Util.permissions.OnPermission;
import com.zy.zh.zyzh.Util.permissions.XXPermissions;
import com.zy.zh.zyzh.activity.GuideActivity;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.WelcomeActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.ExamineNoActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.ExamineOkActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.login.ACTLoginActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.StatusBarUtil;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomMessageDialog;
import com.zy.zh.zyzh.view.CommomStopServiceDialog;
import com.zy.zh.zyzh.view.CustomViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the permission-result callback so the results of checkPermissions come back to
 * onRequestPermissionsResult.
 */
public abstract class BaseActivity extends AppCompatActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Set to this activity in onCreate and null before it; the receiver, dialogs, notification
     * code and login lookups use it.
     */
    public Context context;
    /**
     * Only initConfig fills this, from the stored "isConfig" preference; until a subclass calls
     * it, the field stays false.
     */
    public boolean isConfig = false;

    /**
     * True from onPause until the next onResume; MyReceiver drops push dialogs while it is true
     * rather than queueing them.
     */
    private boolean isPaused = false;
    public boolean isEven=false;
    /**
     * Registers this activity with EventBus when passed true and records the choice; onDestroy
     * unregisters only while the flag is true, so a later call with false would leave the
     * registration in place.
     */
    public void isEven(boolean isEven) {
        this.isEven=isEven;
        if(isEven)
            EventBus.getDefault().register(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LogUtil.showLog(getClass().getName() + "======>>>>>onCreate");
        // Removing the saved fragment state before super.onCreate stops the fragment manager from
        // restoring fragments of the previous instance, so subclasses build their fragments anew.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        DensityUtil.disabledDisplayDpiChange(getResources());
        context = this;
        //修改顶部状态栏为白色底色黑色字体
        StatusBarUtil.setStatus(this, getResources().getColor(R.color.white));
        StatusBarUtil.statusBarLightMode(this);
        //防止页面刷新字体大小发生改变
        Resources resource = this.getResources();
        DisplayMetrics dm = resource.getDisplayMetrics();
        // Making scaledDensity equal to density turns sp sizes into dp sizes, so the user's system
        // font scale does not enlarge text.
        dm.scaledDensity = dm.density;
        //缓存Activity
        MyApp.getApplication().addActivity(this);
        //注册广播
        initBroadCastReceiver();
        //重新打开App时初始化个推
        if (!PushManager.getInstance().isPushTurnedOn(context)
                && SpUtil.getInstance().getBoolean("isAllowProtocol")) {
            // The SDK is started with the application instance only when push is off and the user
            // has accepted the agreement, which lets it resume after the app is reopened.
            PushManager.getInstance().initialize(MyApp.instance);
        }

        // With the festival flag on, saturation 0 turns the whole window gray; otherwise 1 leaves
        // colours unchanged.
        setGray(SpUtil.getInstance().getBoolean(Constant.FESTIVAL_IS_OPEN) ? 0 : 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removing the key again when saving keeps fragment state out of the bundle, which pairs
        // with the removal in onCreate.
        if (outState != null) {
            outState.remove("android:support:fragments");
        }
    }

    /**
     * 设置节日模式
     *
     * @param value 1 与之前效果相同 0 变灰
     */
    public void setGray(float value) {
        // Builds a saturation colour matrix and draws the decor view through a hardware layer with
        // that filter, so every child view is affected. A value of 0 gives grayscale, 1 gives the
        // original colours, and 0.5 gives half saturation.
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(value);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public Resources getResources() {
        // 修改字体大小不受影响
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected void setWindowTranslucentFlags() {
        // From API 19 the status and navigation bars become translucent and the tint manager
        // paints a white status bar behind the content. From API 23 the light-status-bar flag
        // switches its icons to dark so they stay visible on white.
        final int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        if (version >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Sets brightness for this window only: values from 0 to 1 set a level, and a negative value
     * hands control back to the system setting.
     */
    public void setWindowBrightness(float brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * 读取本地缓存的配置开关
     */
    public void initConfig() {
        isConfig = SpUtil.getInstance().getBoolean("isConfig");
    }

    /**
     * 初始化ActionBar标题后退按钮
     */
    public void initBarBack() {
        // Needs a view with id image_back in the current layout; without it findViewById returns
        // null and setVisibility throws.
        ImageView back = (ImageView) getViewById(R.id.image_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 关闭页面
                sendBroadcast(new Intent("action_closeAppPage"));
                finish();
            }
        });
    }

    /**
     * Unlike initBarBack, this sends no broadcast and does not finish; the supplied listener
     * decides what back does.
     */
    public void initBarBack2(OnMultiClickListener onMultiClick) {
        ImageView back = (ImageView) getViewById(R.id.image_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(onMultiClick);
    }

    /**
     * Turns the bar white and recolours the title so it stays readable on the white background; it
     * needs actionbarLayoutId and bar_title in the layout.
     */
    public void setTitleBg() {
        RelativeLayout actionbarLayoutId = (RelativeLayout) getViewById(R.id.actionbarLayoutId);
        actionbarLayoutId.setBackgroundResource(R.color.white);
        TextView title = (TextView) getViewById(R.id.bar_title);
        title.setTextColor(getResources().getColor(R.color.authorizzation_text_bg));
    }

    /**
     * 设置ActionBar标题
     */
    public void setTitle(String title) {
        // This overload takes String literals, so such calls write to the custom bar_title view
        // rather than to the window title.
        TextView textItem = (TextView) getViewById(R.id.bar_title);
        textItem.setText(title);
    }

    /**
     * 设置ActionBar标题
     */
    @Override
    public void setTitle(int title) {
        // Overrides Activity.setTitle(int) without calling super, so the resource text goes only
        // to bar_title.
        TextView textItem = (TextView) getViewById(R.id.bar_title);
        textItem.setText(title);
    }

    /**
     * 设置右按钮
     */
    public void setTitleRight(String text, OnMultiClickListener listener) {
        // Shows the right-hand text button, which is hidden by default, and attaches its click
        // listener; the next overloads do the same for an image or without a listener.
        TextView rightText = (TextView) getViewById(R.id.bar_title_right);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        rightText.setOnClickListener(listener);
    }

    /**
     * 菜单图标圖像
     */
    public void setTitleRight(int resId, OnMultiClickListener listener) {
        ImageView image_right = (ImageView) getViewById(R.id.image_right);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(resId);
        image_right.setOnClickListener(listener);
    }

    /**
     * 菜单图标圖像
     */
    public void setTitleRight(int resId) {
        ImageView image_right = (ImageView) getViewById(R.id.image_right);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(resId);
    }

    public void setTitleRight(String text) {
        TextView rightText = (TextView) getViewById(R.id.bar_title_right);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

    /**
     * 显示消息提示
     */
    public void showToast(String message) {
        // An empty message falls back to a generic error text, so a call always produces a toast.
        if (!StringUtil.isEmpty(message))
            DialogUtil.getInstance()
                    .showToast(getApplicationContext(), message);
        else {
            DialogUtil.getInstance().showToast(getApplicationContext(), "返回值错误");
        }
    }

    /**
     * 打开一个Activity
     */
    public void openActivity(Class<?> pClass) {
        LogUtil.showLog(pClass.getName());
        // Each opening path starts the activity and then sets a slide-left transition, which must
        // follow startActivity to apply to it.
        Intent intent = new Intent(this, pClass);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        LogUtil.showLog(pClass.getName());
        Intent intent = new Intent(this, pClass);
        // Passes the caller's bundle as extras on top of the plain openActivity path.
        intent.putExtras(pBundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
    }

    //打开登录页面
    public void openLoginActivity() {
        Intent intent = new Intent(this, NewLoginActivity.class);
        Bundle bundle = new Bundle();
        // loginType 1 tells the login screen how it was reached; the value is read by that screen.
        bundle.putInt("loginType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
    }

    @Override
    public void onPause() {
        try {
            LogUtil.showLog(getClass().getName() + "======>>>>>onPause");
            // While auto-login is on, leaving any screen except the account login screen clears
            // the stored "is_pass" flag.
            if(LoginInfo.getInstance(context).isAutoLogin()&&!(this instanceof ACTLoginActivity)){
                SpUtil.getInstance().savaBoolean("is_pass",false);
            }
            super.onPause();
            MobclickAgent.onPause(this);
            // Set after super.onPause so the receiver stops showing dialogs for this screen while
            // it is in the background.
            isPaused = true;
            //关闭加载框
            OkHttp3Util.closePd();
            OkhttpUtils.getInstance(this).closePd();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRestart() {
        LogUtil.showLog(getClass().getName() + "======>>>>>onRestart");
        super.onRestart();
    }

    /**
     * 根据id查找控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        // The unchecked cast lets callers assign straight to the view type; a wrong type throws
        // ClassCastException at the assignment, and an id not in the layout yields null.
        return (T) findViewById(id);
    }

    public CodeEditView getCodeEditText(int id) {
        // These typed wrappers only fix the generic type of getViewById, so the same null and cast
        // rules apply.
        return getViewById(id);
    }

    public CustomViewPager getCustomViewPager(int id){
        return getViewById(id);
    }
    public EditText getEditText(int id) {
        return getViewById(id);
    }

    public TextView getTextView(int id) {
        return getViewById(id);
    }

    public Button getButton(int id) {
        return getViewById(id);
    }

    public ImageButton getImageButton(int id) {
        return getViewById(id);
    }

    public ImageView getImageView(int id) {
        return getViewById(id);
    }

    public LinearLayout getLinearLayout(int id) {
        return getViewById(id);
    }

    public RelativeLayout getRelativeLayout(int id) {
        return getViewById(id);
    }

    public ListView getListView(int id) {
        return getViewById(id);
    }

    public CheckBox getCheckBox(int id) {
        return getViewById(id);
    }

    public Spinner getSpinner(int id) {
        return getViewById(id);
    }

    public String getString(EditText editText) {
        return ETUtil.getString(editText);
    }

    public String getHintString(EditText editText) {
        return ETUtil.getHintString(editText);
    }

    public String getString(TextView textView) {
        // Returns the trimmed text; a null view throws here.
        return textView.getText().toString().trim();
    }

    public String getString(Spinner spinner) {
        // getSelectedItem is null when nothing is selected, so the NullPointerException it causes
        // is caught and an empty string returned.
        try {
            return spinner.getSelectedItem().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public UserItem getUser_2() {
        return LoginInfo.getInstance(this).getUser();
    }

    public String getUserid() {
        // Reads the id from the user that LoginInfo stores, so it depends on that stored record
        // being present.
        return getUser_2().getSysUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (isNeedCheck && !(this instanceof WelcomeActivity)) {
            if (!(this instanceof GuideActivity)) {


            }
        }
        // Clearing the flag after super.onResume lets push dialogs show again while this screen is
        // visible.
        isPaused = false;
    }

    /**
     * Notified for every permission result this activity receives, whatever the request code, not
     * only for requests made by checkPermissions.
     */
    public PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void onGranted(int requestCode);

        void onDenied(int requestCode);
    }

    /**
     * Request code used by checkPermissions; only results with this code can trigger the
     * missing-permission dialog.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * 判断是否需要检测，防止不停的弹框
     */
    public boolean isNeedCheck = true;

    /**
     * 所有需要的权限数组
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * 申请权限
     */
    public void requestPermission() {
        // Asks for needPermissions through XXPermissions. A partial grant or any denial, permanent
        // or not, ends in the same single missing-permission dialog.
        XXPermissions.with(this)
                .permission(needPermissions)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (!isAll) {
                            if (isNeedCheck) {
                                showMissingPermissionDialog();
                                isNeedCheck = false;
                            }
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            if (isNeedCheck) {
                                showMissingPermissionDialog();
                                isNeedCheck = false;
                            }
                        } else {
                            if (isNeedCheck) {
                                showMissingPermissionDialog();
                                isNeedCheck = false;
                            }
                        }
                    }
                });
    }

    /**
     * 检查并申请未授权的权限
     */
    public void checkPermissions(String... permissions) {
        // Requests only the permissions still denied, under request code 0, and the answer arrives
        // in onRequestPermissionsResult. When none are left, no request is made and no callback
        // follows.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 判断单个权限是否允许
     */
    public boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is requested again if it is not granted, or if the system says a
            // rationale should be shown; a granted permission normally has no rationale, so it is
            // skipped.
            if (PermissionChecker.checkSelfPermission(this, perm) !=
                    PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(
                            this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as all granted, because the loop never finds a denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 0 can show the dialog, and only once per instance because
        // of isNeedCheck.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                if (isNeedCheck) {
                    showMissingPermissionDialog();
                    isNeedCheck = false;
                }
            }
        }
        if (permissionCallback != null) {
            // Only the first result decides the callback: results of granted then denied call
            // onGranted, and an empty array calls onDenied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallback.onGranted(requestCode);
            } else {
                permissionCallback.onDenied(requestCode);
            }
        }
    }

    public void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
       // Confirming opens the app's system settings page; cancelling closes this activity, so a
       // screen that needs the permission is not left open without it.
       CommomDialog dialog= new CommomDialog(BaseActivity.this, R.style.dialog,
                "当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                           startAppSettings();
                        } else {
                            finish();
                        }
                    }
                });
       dialog.setTitle("提示");
       dialog.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings action at this app's own detail page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MainActivity passes every key to the default handling. Other screens send the close-page
        // broadcast and finish on back, and consume the menu key so nothing happens.
        if (this instanceof MainActivity) {

        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //关闭页面
                sendBroadcast(new Intent("action_closeAppPage"));
                finish();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private BroadcastReceiver receiveBroadCast;
    // Below API 33 in-app receivers are registered with this signature permission, declared and
    // held only by this app (AndroidManifest.xml), so other apps' broadcasts do not reach them.
    public static final String RECEIVER_PERMISSION = "com.zy.zh.zyzh.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

    /**
     * 广播初始化
     */
    private void initBroadCastReceiver() {
        // Listens for two actions: a push to show in-app and a request to re-send the push client
        // id.
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("zkt_action_getui_push_dialog");
        filter.addAction("zkt_action_update_cid");
        // The receiver is not exported, so only broadcasts from this app reach it. It is
        // unregistered in onDestroy, so each registration is paired with exactly one destroy.
        // (androidx core 1.6 has no ContextCompat.registerReceiver with flags: the platform call,
        // whose flag exists from API 33; before that receivers take no such flag.)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiveBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiveBroadCast, filter, RECEIVER_PERMISSION, null);
        }
    }

    /**
     * 重新给用户绑定cid
     */
    private void getNetUtilCid() {
        // Posts the push client id held by the SDK; failures are ignored, and the response is
        // closed without being read.
        Map<String, String> params = new HashMap<>();
        params.put("cid", PushManager.getInstance().getClientid(context));
        OkHttp3Util.doPost(null, UrlUtils.UPDATE_CID, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * 广播接收器
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "data" extra holds the message JSON. The message id and a JSON copy of the param
            // object are lifted to the top level, so the later database update can use
            // getMessageId.
            if (intent.getAction().equals("zkt_action_getui_push_dialog")) {
                String messages = intent.getStringExtra("data");
                MessageItem messageItem = new Gson().fromJson(messages, MessageItem.class);
                messageItem.setMessageId(messageItem.getParam().getMessageId());
                messageItem.setParamString(new Gson().toJson(messageItem.getParam()));

                // Messages arriving while this screen is paused are dropped here rather than shown
                // later.
                if (!isPaused) {
                    ShowDialog(messageItem);
                }
            } else if (intent.getAction().equals("zkt_action_update_cid")) {
                getNetUtilCid();
            }
        }
    }

    /**
     * 弹出消息提示框
     */
    private void ShowDialog(final MessageItem messageItem) {
        try {
            // Nothing is shown unless the app is in the foreground, even when this activity is not
            // paused.
            if (ViewUtil.isForeground(context)) {
                //弹出提示框
                String title = messageItem.getTitle();
                String content = messageItem.getText();
                //原生push不弹框
                if(messageItem.getMessageType().equals("5")){
                    return;
                }

                // Maps the style code to a display type. For example "weihu" becomes 0 and opens
                // the maintenance dialog, "dingbu" becomes 2 and posts a notification with a
                // popup, and an unknown code stays -1 and falls to the default dialog.
                // "yididenglu" becomes 3, which shows nothing.
                int showType = -1;
                switch (messageItem.getStyleCode()) {//消息的显示样式Code，default标准 ；yididenglu：类似易迪登录  ；weihu：维护通知；dingbu：顶部通知
                    case "default":
                        showType = 1;
                        break;
                    case "weihu":
                        showType = 0;
                        break;
                    case "yididenglu":
                        showType = 3;
                        break;
                    case "dingbu":
                        showType = 2;
                        break;
                }
                switch (showType) {
                    case 0:
                        initProtectDialog(messageItem, title, content);
                        break;
                    case 1:
                        initDefaultDialog(messageItem, title, content);
                        break;
                    case 2:
                        setNotification(context,messageItem);
                        break;
                    case 3:

                        break;
                    default:
                        initDefaultDialog(messageItem, title, content);
                }
            }
        } catch (Exception ex) {
            LogUtil.showLog(ex.getMessage());
            LogUtil.showLog("推送数据有问题");
        }
    }

    //初始化维护通知提示框
    private void initProtectDialog(final MessageItem messageItem, String title, String content) {
        // On confirm the message is marked read in the local database, and a read broadcast lets
        // other screens refresh their unread counts. Actions "1" and "4" then open the target URL
        // in WebViewActivity in a new task, with the read broadcast sent a second time first.
        // Action "2" only logs, and a cancel does nothing.
        CommomStopServiceDialog commomStopServiceDialog = new CommomStopServiceDialog(context,
                R.style.notify_message_dialog, title, content,
                new CommomStopServiceDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            //改变未读为已读
                            DatabaseHelper.getInstance(context).updataMessage(messageItem.getMessageId());
                            sendBroadcast(new Intent("zkt_action_push_type_read"));
                            LogUtil.showLog("总未读消息数=" + DatabaseHelper.getInstance(context).getIsMessage());

                            //消息被点击打开对应的页面or链接
                            Intent intent = new Intent();
                            switch (messageItem.getActionOnAccept()) {
                                case "1":
                                case "4":
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("url", messageItem.getParam().getTarget());
                                    intent.setClass(context, WebViewActivity.class);
                                    intent.putExtras(bundle);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    sendBroadcast(new Intent("zkt_action_push_type_read"));

                                    startActivity(intent);

                                    break;
                                case "2":
                                    LogUtil.showLog("进入原生");

                                    break;
                                default:
                                    break;
                            }

                        }
                    }
                });
        commomStopServiceDialog.show();
    }

    //初始化默认消息提示框
    private void initDefaultDialog(final MessageItem messageItem, String title, String content) {
        // On confirm the message is marked read first. Message type "1" carries an identity-check
        // result: it is written into the stored user, then state "0" opens ExamineOkActivity with
        // name and id number, state "4" opens ExamineNoActivity with the card images, and other
        // states only save. Other types with action "1" or "4" open the target URL.
        CommomMessageDialog commomMessageDialog = new CommomMessageDialog(context,
                R.style.notify_message_dialog, title, content,
                new CommomMessageDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            //改变未读为已读
                            DatabaseHelper.getInstance(context).updataMessage(messageItem.getMessageId());
                            sendBroadcast(new Intent("zkt_action_push_type_read"));

                            //消息被点击打开对应的页面or链接
                            Intent intent = new Intent();
                            if (messageItem.getMessageType().equals("1")) {
                                UserItem userItem = LoginInfo.getInstance(context).getUser();
                                userItem.setIdentityState(messageItem.getParam().getIdentityState());
                                LoginInfo.getInstance(context).saveUserInfo(new Gson().toJson(userItem), context);

                                if (messageItem.getParam().getIdentityState().equals("0")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("idcode_userName", messageItem.getParam().getName());
                                    LogUtil.showLog(messageItem.getParam().getIdCardNum());
                                    bundle.putString("idcode_idcartnum", messageItem.getParam().getIdCardNum());
                                    intent.setClass(context, ExamineOkActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else if (messageItem.getParam().getIdentityState().equals("4")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("idcode_front", messageItem.getParam().getFront());
                                    bundle.putString("idcode_back", messageItem.getParam().getBack());
                                    intent.setClass(context, ExamineNoActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else if ("1".equals(messageItem.getActionOnAccept())
                                    || "4".equals(messageItem.getActionOnAccept())) {
                                final Bundle bundle = new Bundle();
                                bundle.putString("url", messageItem.getParam().getTarget());
                                intent.setClass(context, WebViewActivity.class);
                                intent.putExtras(bundle);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(intent);
                            } else {
                                LogUtil.showLog("进入原生");
                            }
                        }
                    }
                });
        commomMessageDialog.show();
    }

    /**
     * 推送兼容8.0
     *
     * @param context
     */
    private void setNotification(Context context, MessageItem messageItem) {
        if (messageItem != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // From Android 8.0 a notification needs a channel, so one with high importance is
            // created under the same id the builder uses below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0
                String notificationChannelId = "CHANNEL_ID";
                String notificationChannelName = "消息";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = null;
                notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, importance);

                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID");
            // A tap on the notification goes as a broadcast to NotificationClickReceiver, with the
            // message serialized again as JSON under "data".
            Intent notifyIntent = new Intent(context, NotificationClickReceiver.class);
            notifyIntent.setAction("zkt_action_getui_push");
            notifyIntent.putExtra("data", new Gson().toJson(messageItem));
            // The message id, cut to int, serves as both the PendingIntent request code and the
            // notification id. A repeated id replaces its notification and, with
            // FLAG_UPDATE_CURRENT, refreshes the extras. The cast keeps the low 32 bits, so
            // 4294967297 becomes 1.
            int requestCode = (int) messageItem.getId();
            //requestCode要每次都不同否则notifyIntent.putExtra("data", message);不能携带最新的对象
            PendingIntent notificationClickPendingIntent = PendingIntent.getBroadcast(context, requestCode, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentTitle(messageItem.getTitle())
                    .setContentText(messageItem.getText())
                    .setContentIntent(notificationClickPendingIntent)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.xxx_launcher))
                    .setSmallIcon(R.mipmap.push_small)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setLights(0xffff0000, 200, 200)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)//设置可显示通知的公共版本
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            notificationManager.notify(requestCode, builder.build());
            // The same message is also shown as a top popup, so it appears in the notification
            // shade and on screen together.
            initTopPopwindow(messageItem, notificationManager, requestCode);
        }
    }
    /**
     * 展示顶部弹出式消息
     */
    private void initTopPopwindow(final MessageItem messageItem, final NotificationManager notificationManager, final int requestCode) {
        // Builds a popup the width of the screen minus the dp_15 dimension: a 1080-pixel screen
        // and a 45-pixel dimension give 1035 pixels, with the height wrapping the content.
        final PopupWindow mPopupWindow;
        LayoutInflater inflater = LayoutInflater.from(this);
        View shareView = inflater.inflate(R.layout.dialog_top_message, null);
        // Measuring with unspecified specs (0) sizes the inflated view before the popup lays it
        // out.
        shareView.measure(0, 0);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int mDeviceWidth = dm.widthPixels;
        int mWindowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(shareView, mDeviceWidth - (int) getResources().getDimension(R.dimen.dp_15), mWindowHeight);
        // Focusable, with outside touches not dismissing it, so the popup stays until the timer or
        // a tap on it.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 设置弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.popwindowAnimStyle);
        //设置顶部居中显示
        mPopupWindow.showAtLocation(shareView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Texts are filled after showAtLocation; the views are already attached, so they redraw
        // with the content.
        RelativeLayout rl_notify = (RelativeLayout) shareView.findViewById(R.id.rl_notify);
        TextView tv_title = (TextView) shareView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) shareView.findViewById(R.id.tv_content);
        tv_title.setText(messageItem.getTitle());
        tv_content.setText(messageItem.getText());

        rl_notify.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Tapping removes the matching shade notification (same id) and sends the
                // broadcast that the notification's own tap would have sent, so both paths are
                // handled by the same receiver.
                notificationManager.cancel(requestCode);
                Intent notidicationIntent = new Intent(context, NotificationClickReceiver.class);
                notidicationIntent.setAction("zkt_action_getui_push");
                notidicationIntent.putExtra("data", new Gson().toJson(messageItem));
                sendBroadcast(notidicationIntent);
            }
        });

        //延时关闭
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                mPopupWindow.dismiss();
            }
        }, 5000);

    }

    /**
     * Posts the user id and type to the status endpoint. Callbacks run off the main thread, so the
     * body is read there and the UI work moves to runOnUiThread. A non-success result shows the
     * server message and a network failure shows a timeout toast.
     */
    private void getNetUtilStatus(final String type, String userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userid);
        params.put("type", type);
        OkHttp3Util.doPost(this, UrlUtils.FIND_USER_STATUS, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (!JSONUtil.isStatus(res)) {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus only when isEven registered it, which keeps the two calls
        // paired.
        if(isEven)
            EventBus.getDefault().unregister(this);
        try {
            //关闭加载框
            OkHttp3Util.closePd();
            OkhttpUtils.getInstance(this).closePd();
        } catch (Exception e) {
        }
        // Removes this instance from the application's activity list, pairing with addActivity in
        // onCreate.
        MyApp.getApplication().removeActivity(this);
        super.onDestroy();
        // Unregisters the receiver registered in onCreate.
        unregisterReceiver(receiveBroadCast);
    }
}
