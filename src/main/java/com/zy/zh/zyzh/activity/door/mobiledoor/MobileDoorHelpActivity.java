/*
 * Shows a help screen for opening a door by phone, with the int extra "type" choosing the title
 * and picture: 1 gives the QR-code version and 2 the remote network version. Any other value, or
 * no extras at all, leaves the layout's own defaults. Tapping door_know closes the screen.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class MobileDoorHelpActivity extends BaseActivity {

    @BindView(R.id.door_title)
    TextView doorTitle;
    @BindView(R.id.door_pic)
    ImageView doorPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_door_help);
        // Binding has to follow setContentView so that the annotated ids exist in the view tree.
        ButterKnife.bind(this);
        setTitle("手机开门");
        initBarBack();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // getInt returns 0 when the key is absent, and 0 matches neither branch.
            int type = bundle.getInt("type");
            if (type == 1){
                doorTitle.setText("二维码开门");
                doorPic.setImageResource(R.mipmap.pic_door_code);
            }else if (type == 2){
                doorTitle.setText("网络远程开门");
                doorPic.setImageResource(R.mipmap.pic_door_remote);
            }
        }

    }

    @OnClick(R.id.door_know)
    public void onViewClicked() {
        finish();
    }
}
