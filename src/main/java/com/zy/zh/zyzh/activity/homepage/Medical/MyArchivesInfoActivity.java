/*
 * Empty activity that only inherits what BaseActivity provides.
 */
package com.zy.zh.zyzh.activity.homepage.Medical;

import com.zy.zh.zyzh.beas.BaseActivity;

public class MyArchivesInfoActivity extends BaseActivity {
}
