/*
 * Empty activity that inherits all of its behavior from BaseActivity unchanged.
 */
package com.zy.zh.zyzh.activity;

import com.zy.zh.zyzh.beas.BaseActivity;

public class AlyDomeActivity  extends BaseActivity {
}
