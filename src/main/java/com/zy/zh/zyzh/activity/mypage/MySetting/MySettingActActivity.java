/*
 * Lets the user set a gesture password by drawing the same pattern on the nine-point grid twice.
 * The first valid drawing is kept in preferences under act_tmp_password, and that stored value
 * tells the callback whether a new drawing is the first one or the confirmation. Every rejection
 * clears it back to empty. On a match, the pattern is encrypted with key bytes decoded from a
 * fixed Base64 string and stored as act_password. The activity then finishes with RESULT_OK and a
 * "second" extra of "1". Leaving by the bar arrow or the back key also returns RESULT_OK, but
 * without that extra.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.view.act.LinkageGroup;
import com.zy.zh.zyzh.view.act.Lock9View;

public class MySettingActActivity extends BaseActivity {

    private Lock9View lock9View;
    private TextView hintDescTv;
    private LinkageGroup linkageParentView;
    private String password;
    /**
     * Key bytes for AesUtils.encrypt, decoded once in onCreate and reused when the confirmed
     * pattern is stored.
     */
    private byte[] sourceBytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_act);

        initBarBack();
        setTitle("设置手势密码");

        linkageParentView = (LinkageGroup)findViewById(R.id.linkage_parent_view);
        hintDescTv = (TextView)findViewById(R.id.hint_desc_tv);
        lock9View = (Lock9View)findViewById(R.id.lock_9_view);

        password = SpUtil.getInstance().getString("act_password");
        // The constant is Base64-decoded, and the decoded bytes, not the string's own characters,
        // become the encryption key.
        sourceBytes = Base64.decode("HNZYZHSSPASSWORDSYSYSY".getBytes(), Base64.NO_WRAP);

        // The linkage preview is made visible here, so each visibility check below passes and the
        // preview mirrors and clears along with the grid.
        linkageParentView.setVisibility(View.VISIBLE);

        lock9View.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onNodeConnected(int[] connectedNodes) {
                if(linkageParentView.getVisibility() == View.VISIBLE){
                    // Mirrors the nodes connected so far onto the preview, using the grid's
                    // current line color.
                    linkageParentView.autoLinkage(connectedNodes, lock9View.lineColor);
                }
            }

            @Override
            public boolean onGestureFinished(int[] connectedNodes) {// 密码数组
                // Node indices are joined in drawing order, so nodes 0, 4, 8, 5 become "0485". Two
                // drawings match only if the same nodes are joined in the same order.
                StringBuilder sb = new StringBuilder();
                for (int i : connectedNodes) {
                    sb.append(i);
                }
                String pwd = sb.toString();
                String tempPwd = SpUtil.getInstance().getString("act_tmp_password");
                // An empty stored value means this is the first drawing; anything else means it is
                // the confirmation.
                if(tempPwd.isEmpty()){
                    // A first drawing with fewer than four nodes stores nothing, so the next
                    // drawing is again treated as the first.
                    if(connectedNodes.length < 4){
                        hintDescTv.setTextColor(Color.RED);
                        hintDescTv.setText("至少链接4个点,请重新绘制");
                        if(linkageParentView.getVisibility() == View.VISIBLE){
                            linkageParentView.clearLinkage();
                        }
                        return true;
                    }else{
                        if(linkageParentView.getVisibility() == View.VISIBLE){
                            linkageParentView.clearLinkage();
                        }
                        hintDescTv.setTextColor(Color.GRAY);
                        hintDescTv.setText("请再次绘制解锁图案");
                        // Saved only after the length check, so a short first drawing never
                        // becomes the value to confirm.
                        SpUtil.getInstance().savaString("act_tmp_password",  pwd);
                    }
                }else{
                    if(connectedNodes.length < 4){
                        // A short confirmation drawing also discards the first drawing, so the
                        // user starts over with two fresh drawings.
                        SpUtil.getInstance().savaString("act_tmp_password", "");
                        hintDescTv.setTextColor(Color.RED);
                        hintDescTv.setText("至少链接4个点,请重新绘制");
                        if(linkageParentView.getVisibility() == View.VISIBLE){
                            linkageParentView.clearLinkage();
                        }
                        return true;
                    }else{
                        if(tempPwd.equals(pwd)){
                            hintDescTv.setText("设置手势密码成功");
                            hintDescTv.setTextColor(Color.GRAY);
                            // Resets the service's static counter and pause flag and marks a
                            // gesture password as set, all before the pattern is encrypted and
                            // stored.
                            MyService.currentSecond = 0;
                            MyService.isPause = true;
                            SpUtil.getInstance().savaBoolean("is_pass", true);
                            SpUtil.getInstance().savaBoolean("is_RunForeground", false);
                            // Cleared so that a later visit to this screen starts again from a
                            // first drawing.
                            SpUtil.getInstance().savaString("act_tmp_password", "");
                            try {
                                String ss = AesUtils.encrypt(sourceBytes, pwd);
                                SpUtil.getInstance().savaString("act_password", ss);
                            }catch (Exception e) {
                                Log.e("手势密码加密错误--", e.getMessage());
                                e.printStackTrace();
                            }
                            if(linkageParentView.getVisibility() == View.VISIBLE){
                                linkageParentView.clearLinkage();
                            }
                            Intent intent = getIntent();
                            Bundle bundle=new Bundle();
                            // The "second" extra is added only here, so the caller can tell a
                            // completed setup from the back paths, which return RESULT_OK without
                            // it.
                            bundle.putString("second" ,"1");
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }else{
                            if(linkageParentView.getVisibility() == View.VISIBLE){
                                linkageParentView.clearLinkage();
                            }
                            hintDescTv.setText("两次绘制不一致,请重新绘制");
                            hintDescTv.setTextColor(Color.RED);
                            // A mismatch clears the first drawing, so the next attempt again needs
                            // two drawings.
                            SpUtil.getInstance().savaString("act_tmp_password", "");
                            return true;
                        }
                    }
                }
                // Reached on a valid first drawing and on success; every rejection branch returns
                // true instead.
                return false;
            }
        });


    }

    @Override
    public void initBarBack() {
        ImageView backImage = (ImageView)findViewById(R.id.image_back);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles back on key release by returning RESULT_OK with the unchanged launch intent;
        // other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return false;
    }


}
