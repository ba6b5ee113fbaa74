/*
 * Collects the user's reason for cancelling the account and sends it to the server; on success it
 * ends the local login and moves to LogoutSuccessActivity. Typing passes through
 * FilterEmojiTextWatcher, which strips inserted text matching its pattern, while the subclass in
 * init keeps a length counter up to date. After the feedback request succeeds, a second request
 * reloads home-page menu and banner data into DatabaseHelper and sends a
 * "zkt_action_refresh_login" broadcast. Network callbacks arrive off the main thread, so each one
 * reads the body there and then switches to runOnUiThread for views, toasts and the progress
 * dialog.
 */
package com.zy.zh.zyzh.activity.logout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.beans.logout.LogoutFeedbackBean;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LogoutFeedbackActivity extends BaseActivity {

    @BindView(R.id.et_logout_feedback_content)
    EditText contentEditText;
    @BindView(R.id.tv_logout_feedback_sure)
    TextView sureTextView;
    @BindView(R.id.tv_logout_feedback_num)
    TextView numTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_feedback);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("注销反馈");
        init();
    }

    @OnClick(R.id.tv_logout_feedback_sure)
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.tv_logout_feedback_sure:
                sureLogout();
                break;
        }
    }

    private void init() {
        contentEditText.addTextChangedListener(new FilterEmojiTextWatcher(this){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Runs after super.onTextChanged, so if the watcher has just deleted an emoji, s
                // is already shortened and the counter shows the remaining length.
                numTextView.setText(s.length()+"/500");
            }
        });
    }

    private void sureLogout(){
        // Trimming makes whitespace-only input count as empty, so it is rejected before any
        // request is made.
        String content = contentEditText.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            showToast("请填写您注销的原因");
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("remark",content);
        OkHttp3Util.doPost(this, UrlUtils.LOGOUT_FEEDBACK, map, true, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on OkHttp's worker thread, because reading it is blocking
                // I/O and can happen only once; only the resulting string goes to the UI thread.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // The local login is cancelled before the home-data request is issued
                            // and before LogoutSuccessActivity opens.
                            LoginInfo.getInstance(LogoutFeedbackActivity.this).cancelLogin(LogoutFeedbackActivity.this);
                            getNetUtilHome();
                            // The data part of the response becomes the bean handed to the success
                            // screen under the "bean" key.
                            LogoutFeedbackBean bean = new Gson().fromJson(JSONUtil.getData(result), LogoutFeedbackBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean",bean);
                            openActivity(LogoutSuccessActivity.class,bundle);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }

                    }
                });
            }
        });
    }

    /**
     * After logout, on an accepted response, writes the fixed and ordinary menus, banners,
     * activity menu groups and recommendation groups through DatabaseHelper, then sends the
     * refresh broadcast.
     */
    private void getNetUtilHome() {
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            MenuData menuData = new Gson().fromJson(result, MenuData.class);
                            // The broadcast below is sent whenever JSONUtil accepts the result,
                            // even if the parsed status is not 1 and nothing was written.
                            if (menuData.getStatus() == 1) {
                                DatabaseHelper.getInstance(LogoutFeedbackActivity.this).insertFixedAppMenu(menuData.getData().getMenuVo().getFixedAppMenu());
                                DatabaseHelper.getInstance(LogoutFeedbackActivity.this).insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());
                                DatabaseHelper.getInstance(LogoutFeedbackActivity.this).insertBannerListBean(menuData.getData().getBanner().getBannerList());
                                DatabaseHelper.getInstance(LogoutFeedbackActivity.this).insertMenuGroupVoListBean(menuData.getData().getBanner().getAppActivityMenuGroupVoList());
                                List<MenuData.DataBean.RecommendMenuGroupVosBean> list = menuData.getData().getRecommendMenuGroupVos();
                                for (MenuData.DataBean.RecommendMenuGroupVosBean bean : list) {
                                    // Each group's nested menu list is stored as a JSON string in
                                    // its own field before the groups are inserted.
                                    bean.setAppActivityMenuVosjaon(new Gson().toJson(bean.getAppActivityMenuVos()));
                                }
                                DatabaseHelper.getInstance(LogoutFeedbackActivity.this).insertRecommendMenuGroupVosBean(menuData.getData().getRecommendMenuGroupVos());
                            }
                            sendBroadcast(new Intent("zkt_action_refresh_login"));

                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }

                    }
                });
            }
        });
    }

    /**
     * TextWatcher that deletes newly inserted text matching an emoji pattern straight from the
     * edited buffer.
     */
    public class FilterEmojiTextWatcher implements TextWatcher{

        private Context mContext;

        public FilterEmojiTextWatcher(Context context){
            mContext = context;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(count - before >= 1){//新增字符串长度>=1,说明不是delete调用
                // Example: replacing 1 character with 3 at start 4 gives before 1 and count 3, so
                // only indices 5 and 6 are checked. Index 4 is treated as a replacement and is not
                // examined.
                int delStart = start + before;//要删除的字符串起始位置
                int delEnd = start + count;//要删除的字符串的结束位置
                CharSequence inputStr = s.subSequence(delStart, delEnd);//要输入的字符串

                // find succeeds on any single match, so if one character of a pasted chunk
                // matches, the whole inserted chunk is removed.
                if(isEmoji(inputStr.toString())){//为表情符号
                    //删除表情符号
                    SpannableStringBuilder builder = (SpannableStringBuilder) s;
                    // The cast assumes the EditText passes its buffer as a SpannableStringBuilder,
                    // and throws ClassCastException otherwise. The delete fires onTextChanged
                    // again with count 0, which the guard above skips, so no loop follows.
                    builder.delete(delStart,delEnd);
                }
            }
        }


       //判断是否包含表情符号
        private boolean isEmoji(String str){
            // A match anywhere in str counts, including the non-surrogate ranges such as U+0080 to
            // U+00FF.
            Matcher matcher = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]|[\u2100-\u2FFF]|[\u3040-\u32FF]|[0-\u007F][\u20D0-\u20FF]|[\u0080-\u00FF]").matcher(str);
            return matcher.find();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
