/*
 * Collects free-text feedback of up to 200 characters, rejects any insertion that contains emoji,
 * and shows a live character count. Tapping send with non-empty text posts it as proDescription. A
 * success response shows a thank-you toast and closes the screen; an error shows the server
 * message and keeps the text so the user can send again.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FeedbackActivity extends BaseActivity {

    private TextView tv_send;
    private EditText et_content;
    private TextView tv_num;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initBarBack();
        setTitle("意见反馈");
        init();
    }

    // Shows the current length of the feedback text
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the full text length after every edit. Because of the 200-character length
            // filter, the count shown stays between 0 and 200.
            tv_num.setText(""+et_content.getText().toString().length());
        }
    };
    private void init(){
        et_content = getEditText(R.id.et_content);
        // The emoji filter runs first. When it returns "", the insertion is dropped before the
        // length filter trims whatever is left to fit 200.
        et_content.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(200)});
        et_content.addTextChangedListener(textWatcher);
        tv_send = getTextView(R.id.tv_send);
        tv_num = getTextView(R.id.tv_num);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Whitespace-only input is judged by StringUtil.isEmpty, so whether it passes
                // depends on that helper.
                if (StringUtil.isEmpty(getString(et_content))){
                    showToast("问题不能为空");
                }else {
                    getNetUtil();
                }

            }
        });
    }

    private void getNetUtil() {
        Map<String,String> params = new HashMap<>();
        params.put("proDescription",getString(et_content));
        // Both callbacks call OkHttp3Util.closePd on the main thread before showing any message.
        OkHttp3Util.doPost(this, UrlUtils.FEEDBACK_ADD, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FeedbackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    // A failure while reading the body goes through the same path as a network
                    // failure, so the user sees the timeout toast and closePd still runs.
                    onFailure(call, e);
                    return;
                }
                FeedbackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)){
                           showToast("谢谢你的反馈，我们将在24小时之内处理");
                           finish();
                        }else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });

            }
        });
    }
    // Matches emoji and miscellaneous symbol ranges
    private Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    // Rejects input that contains emoji
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted text is scanned, not only the start–end slice. Returning ""
            // discards the entire insertion, so a paste of "好😀" loses both characters. Returning
            // null keeps the input unchanged.
            Matcher emoji1 = emoji.matcher(source);
            if(emoji1.find()) {
                showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };
}
