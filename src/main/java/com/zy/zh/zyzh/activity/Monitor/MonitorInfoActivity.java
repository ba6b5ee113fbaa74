/*
 * Sets up a camera detail screen with a back-enabled title bar, an empty title and eight row
 * views. init only looks the rows up and stores them in fields. onClick switches on the clicked
 * view's id; its one case, for the play row, does nothing yet.
 */
package com.zy.zh.zyzh.activity.Monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class MonitorInfoActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout relative_play,relative_voice,relative_px,relative_screen,
            relative_info_screenshot,relative_info_videotape,relative_info_playback,
            relative_info_setting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_info);
        initBarBack();
        setTitle("");
        init();
    }

    /**
     * Looks up each row through BaseActivity's getRelativeLayout; no listener is attached here.
     */
    private void init() {
        relative_play=getRelativeLayout(R.id.relative_play);
        relative_voice=getRelativeLayout(R.id.relative_voice);
        relative_px=getRelativeLayout(R.id.relative_px);
        relative_screen=getRelativeLayout(R.id.relative_screen);
        relative_info_screenshot=getRelativeLayout(R.id.relative_info_screenshot);
        relative_info_videotape=getRelativeLayout(R.id.relative_info_videotape);
        relative_info_playback=getRelativeLayout(R.id.relative_info_playback);
        relative_info_setting=getRelativeLayout(R.id.relative_info_setting);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.relative_play:
                break;
        }
    }

}
