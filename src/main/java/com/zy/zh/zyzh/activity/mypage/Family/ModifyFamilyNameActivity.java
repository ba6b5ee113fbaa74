/*
 * Lets the user rename a family. The current name and family id come as intent extras, and the
 * name prefills the text field. The title-bar 完成 action rejects an empty name, then getNetUtil
 * posts the id and the new name. On success it opens MyFamilyActivity for the same family and
 * closes itself; otherwise it shows the server's message and stays open for another try.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ModifyFamilyNameActivity extends BaseActivity {

    private EditText et_name;
    private ImageView image;
    private boolean isFamily;
    private String familyId,name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_family);
        isFamily=getIntent().getBooleanExtra("isFamily",false);
        familyId=getIntent().getStringExtra("familyId");
        name=getIntent().getStringExtra("name");
        setTitle("修改家庭名称");
        initBarBack();
        init();
        setTitleRight("完成", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An empty field stops here with a prompt, and no request is sent.
                if(StringUtil.isEmpty(getString(et_name))){
                    showToast("请输入家庭名字");
                    return;
                }
                getNetUtil();

            }
        });
    }

    private void init() {
        image=getImageView(R.id.image);
        et_name=getEditText(R.id.et_name);
        et_name.setText(name);
        // Places the caret after the prefilled name so that typing adds to it.
        et_name.setSelection(getString(et_name).length());
        image.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The clear icon empties the field, so a name must be typed again before 完成 will
                // send anything.
                et_name.setText("");
            }
        });
    }

    /*-----网络请求---*/
    private void getNetUtil(){
        Map<String,String>parmas=new HashMap<>();
        parmas.put("homeNumber",familyId);
        // The name is read when the request is built, so it is whatever the field holds at the
        // moment 完成 is pressed.
        parmas.put("homename",getString(et_name));
        OkHttp3Util.doPost(this, UrlUtils.UPDATE_HOME_NAME, parmas, true, new Callback() {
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
                // Read on OkHttp's background thread; only the string is handed to the UI thread.
                final String res=response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if(JSONUtil.isStatus(res)){
                            Bundle bundle=new Bundle();
                            bundle.putString("familyId",familyId);
                            // The next screen gets the same familyId, and isFamily is set to true
                            // whatever value this screen was started with.
                            bundle.putBoolean("isFamily",true);
                            openActivity(MyFamilyActivity.class,bundle);
                            // Finishing takes this editor off the back stack, so pressing back
                            // from MyFamilyActivity does not return to it.
                            finish();
                        }else{
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

}
