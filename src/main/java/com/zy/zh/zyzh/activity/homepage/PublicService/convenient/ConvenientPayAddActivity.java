/*
 * Collects what a new bill-payment account needs: the account number the user types, an
 * organisation chosen through StructureListActivity, and a ticked agreement checkbox. The
 * organisation name, code and city arrive in the intent and are replaced whenever the picker
 * returns a result. Sending checks all three inputs, hides the keyboard and shows a confirmation
 * dialog. Only a confirmed dialog goes on to ConvenientPayInfoActivity, carrying the type, the
 * organisation and the account number.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.view.ConvenientPayDialog;

public class ConvenientPayAddActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout relative_top;
    private TextView tv_send;
    private EditText et_code;
    private TextView tv_check;
    private int type;//0-水费，1-电费，2-燃气费
    private TextView tv_name;
    private String accountMechanism;
    private String mechanismNumber;
    private CheckBox checkbox;
    private String orderNumber;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_pay_add);
        // A missing type extra leaves -1, which is passed unchanged to the picker and to the next
        // screen.
        type = getIntent().getIntExtra("type", -1);
        mechanismNumber = getIntent().getStringExtra("mechanismNumber");
        accountMechanism = getIntent().getStringExtra("accountMechanism");
        city = getIntent().getStringExtra("city");
        LogUtil.showLog("机构编码："+mechanismNumber);
        LogUtil.showLog("机构名称："+accountMechanism);
        setTitle("新增缴费");
        initBarBack();
        init();
    }

    private void init() {
        relative_top = getRelativeLayout(R.id.relative_top);
        tv_send = getTextView(R.id.tv_send);
        et_code = getEditText(R.id.et_code);
        tv_check = getTextView(R.id.tv_check);
        tv_name = getTextView(R.id.tv_name);
        if (!StringUtil.isEmpty(accountMechanism)) {
            tv_name.setText(accountMechanism);
        }
        checkbox = getCheckBox(R.id.checkbox);
        // The agreement starts unchecked each time the screen is created, so it has to be ticked
        // before sending.
        checkbox.setChecked(false);

        relative_top.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_check.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which Utils.isFastClick returns false are ignored before any branch runs.
        if (!Utils.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.relative_top:
                //选择机构，打开列表界面
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("from", "add");
                bundle.putString("city", city);
                Intent intent = new Intent(this,StructureListActivity.class);
                intent.putExtras(bundle);
                // Request code 1 is the one onActivityResult checks, so the picker's reply updates
                // the organisation only under this code.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_send:
                getNetUtilOrderId();
                break;
            case R.id.tv_check:
                //办理缴费相关信息--协议
                Bundle bundle_content = new Bundle();
                bundle_content.putString("url", getResources().getString(R.string.app_protocol_life));
                openActivity(WebViewActivity.class, bundle_content);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // A cancelled picker leaves the earlier organisation, code and city in place. On
            // RESULT_OK all three are replaced and the shown name is updated to match.
            if (resultCode == RESULT_OK) {
                accountMechanism = data.getStringExtra("accountMechanism");
                mechanismNumber = data.getStringExtra("mechanismNumber");
                tv_name.setText(accountMechanism);
                city = data.getStringExtra("city");
            }
        }
    }

    //校验输入后弹出确认框
    private void getNetUtilOrderId() {
        // The checks run in this order and stop at the first failure: empty account number, no
        // organisation chosen, agreement not ticked. Only when all three pass is the dialog shown.
        if (StringUtil.isEmpty(getString(et_code))) {
            showToast("缴费户号不能为空");
            return;
        }
        if (StringUtil.isEmpty(accountMechanism)) {
            showToast("缴费结构不能为空");
            return;
        }
        if (!checkbox.isChecked()) {
            showToast(getResources().getString(R.string.app_convenient_pay_add_text_1));
            return;
        }
        hideInput();
        showCustomizeDialog();
    }

    /**
     * 隐藏键盘
     */
    private void hideInput() {
        //键盘收回
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet; in that case there is no
        // window token to hide the keyboard from, so nothing happens.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 确认缴费户号与机构的弹窗
     */
    private void showCustomizeDialog() {
        // The dialog shows the account number and organisation name as they are at the moment it
        // is built.
        ConvenientPayDialog convenientPayDialog = new ConvenientPayDialog(ConvenientPayAddActivity.this, R.style.dialog, getString(et_code), accountMechanism, new ConvenientPayDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Declining does nothing. Confirming reads the account number from the field again
                // and forwards it with the type and the organisation name and code.
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putString("accountMechanism", accountMechanism);
                    bundle.putString("mechanismNumber", mechanismNumber);
                    bundle.putString("rechargeAccount", getString(et_code));
                    //跳入金额设置界面
                    openActivity(ConvenientPayInfoActivity.class, bundle);
                }
            }
        });
        convenientPayDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
