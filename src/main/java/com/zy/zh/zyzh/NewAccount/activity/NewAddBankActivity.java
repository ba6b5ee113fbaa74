/*
 * Takes a bank card number, typed or read by the camera scanner, checks its length, posts it to
 * the card verification endpoint, and routes the user onward based on the `key` extra.
 * `getNetUtil` stores the parsed card details in fields before navigating. That lets
 * `onRequestPermissionsResult` rebuild the same bundle when the phone-state permission has to be
 * asked first. The back button and the hardware back key both go through a confirmation dialog
 * instead of closing at once. `getFaceState` fetches identity status and caches it in `SpUtil`,
 * including the `idcode_userName` value that `init` falls back on for the displayed name.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.wintone.smartvision_bankCard.ScanCamera;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.Item.CardBinInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.BankCardTextWatcher;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewAddBankActivity extends BaseActivity {
	private EditTextWithDel et_account;
	private TextView tv_name,tv_info,tv_send;
	private ImageView scan;
	//开户需要的
	private String bankNum,cardType,bankAcctNo,idNo,userName;
	/**
	 * Flow selector from the intent extra "key", default 0. 2 and 3 lead to account opening, 0 and
	 * 1 to card certification. Any other value only affects the title here, because `getNetUtil`
	 * navigates only for 0 to 3.
	 */
	private int key;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_add_bank);
		ActivityCollector.addActivity(this);
		key = getIntent().getIntExtra("key",0);
		// Any key other than 2 or 3, including the default 0, gets the card certification title.
		if (key==2){
			setTitle("开通电子账户");
		}else if (key==3){
			setTitle("添加银行卡");
		}else{
			setTitle("银行卡认证");
		}
		ImageView iv_back = findViewById(R.id.image_back);
		iv_back.setVisibility(View.VISIBLE);
		// Back goes through the same confirmation dialog as the hardware back key, so leaving
		// mid-flow needs an explicit confirmation.
		iv_back.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				showFaceTip();
			}
		});

		init();
	}
	private  void init(){
		et_account = findViewById(R.id.et_account);
		tv_name = getTextView(R.id.tv_name);
		tv_info = getTextView(R.id.tv_info);
		scan = getImageView(R.id.scan);
		tv_info.setText("支持的银行卡列表");

		// The logged-in user's name wins. When it is empty, the name cached by `getFaceState`
		// under `idcode_userName` is shown instead.
		if (!StringUtil.isEmpty(LoginInfo.getInstance(this).getUser().getName())){
			tv_name.setText(LoginInfo.getInstance(this).getUser().getName());
		}else{
			tv_name.setText(SpUtil.getInstance().getString("idcode_userName"));
		}
		tv_send = getTextView(R.id.tv_send);

		// Enables the submit button only while the card field has text, and shows the disabled
		// background when it is cleared.
		new BankCardTextWatcher(et_account, 30){
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);
				if (TextUtils.isEmpty(editable)){
					tv_send.setClickable(false);
					tv_send.setBackgroundResource(R.drawable.shape_btn_no);
				}else {
					tv_send.setClickable(true);
					tv_send.setBackgroundResource(R.drawable.shape_but_1);
				}
			}
		};

		tv_send.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// `getString(et_account)` is checked raw first, so a field holding only spaces
				// passes this check and is then rejected by the length check.
				if (StringUtil.isEmpty(getString(et_account))){
					showToast("银行卡号不能为空");
				} else if (getString(et_account).replace(" ","").length()<15||getString(et_account).replace(" ","").length()>22){
					showToast("银行卡号无效");
				}else {
					getNetUtil();
				}
			}
		});

		tv_info.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				Intent intent = new Intent(context, WebViewActivity.class);
				intent.putExtra("url", UrlUtils.DIALOG_BANK_TIPS);
				startActivity(intent);
			}
		});

		scan.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// Request code 99 ties the camera permission callback to this button. The scanner
				// is then started with request code 123, which `onActivityResult` matches.
				PermissionCheckUtil.checkCameraPermiss(NewAddBankActivity.this, 99, new PermissionCallback() {
					@Override
					public void onGranted(int requestCode) {
						if (requestCode == 99) {
							Intent intent = new Intent(NewAddBankActivity.this, ScanCamera.class);
							startActivityForResult(intent, 123);
						}
					}

					@Override
					public void onDenied(int requestCode) {
						if (requestCode == 99) {
							PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
						}
					}
				});
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled scan leaves the field unchanged.
		if(requestCode == 123 && resultCode == RESULT_OK) {
			if(data == null) return;
			// The scanner returns the number as a char array under "StringR". NUL characters and
			// spaces are stripped so the field receives only the bare number.
			char[] txt = data.getCharArrayExtra("StringR");
			String result = String.valueOf(txt).replaceAll("\0", "");
			result = result.replace(" ","");
			et_account.setText(result);
		}
	}

	// 调用链接
	private void getNetUtil() {
		Map<String, String> map = new HashMap<>();
		// The number is sent without spaces, the same form the length check validated, with a
		// fixed `cardUseType` of "1".
		map.put("bindCardNo",getString(et_account).replace(" ",""));
		map.put("cardUseType","1");

		OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_VERIFY_CARD, map, new OkhttpListener() {
			@Override
			public void Ok(String data) {
				if (JSONUtil.isStatus(data)) {
					// Only a successful status is parsed. A null item means the server returned no
					// card data, which is shown as an unsupported card.
					CardBinInfoItem infoItem = new Gson().fromJson(JSONUtil.getData(data),CardBinInfoItem.class);
					if (infoItem!=null){
						Bundle bundle = new Bundle();
						bundle.putString("bankNum",infoItem.getBankName());
						// Each value is written both into the bundle and into a field, because the
						// permission result handler must rebuild the bundle after this callback
						// has returned.
						bankNum = infoItem.getBankName();
						bundle.putString("cardType",infoItem.getFlag());
						cardType = infoItem.getFlag();
						bundle.putString("bankAcctNo",infoItem.getBindCardNo());
						bankAcctNo = infoItem.getBindCardNo();
						bundle.putString("idNo",infoItem.getIdNo());
						idNo = infoItem.getIdNo();
						bundle.putString("userName",infoItem.getUserName());
						userName=infoItem.getUserName();
						bundle.putBoolean("from",false);
						bundle.putInt("key",key);
						// Keys 0 and 1 continue to the phone and SMS code step. Keys 2 and 3 open
						// an account, which first needs `READ_PHONE_STATE`.
						if (key==0||key==1){
							openActivity(NewAddBankInfoActivity.class,bundle);
						}else if (key==2||key==3){
							ArrayList<String> permissions = new ArrayList<>();
							// The permission is checked against the application context. Only when
							// it is missing is a runtime request made, with request code 2.
							if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
								permissions.add(android.Manifest.permission.READ_PHONE_STATE);
							}
							if (permissions.size()==0){
								openActivity(OpenAccountActivity.class,bundle);
							}else {
								// On API levels below 23 no request is made, so with the
								// permission missing the flow simply stops here.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
									requestPermissions(permissions.toArray(new String[permissions.size()]), 2);
								}
							}
						}
					}else {
						showToast("暂不支持此银行卡转出");
					}
				} else {
					showToast(JSONUtil.getMessage(data));
				}
			}

			@Override
			public void No(Exception e) {

			}
		});
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request code 2 is the phone-state request from `getNetUtil`. The bundle is rebuilt from
		// the cached fields with the same keys and the same `from`=false and `key` values.
		if (requestCode == 2) {
			// Only one permission is ever requested, so only the first grant result is inspected.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 用户同意权限申请
				Bundle bundle = new Bundle();
				bundle.putString("bankNum",bankNum);
				bundle.putString("cardType",cardType);
				bundle.putString("bankAcctNo",bankAcctNo);
				bundle.putString("idNo",idNo);
				bundle.putString("userName",userName);
				bundle.putBoolean("from",false);
				bundle.putInt("key",key);
				openActivity(OpenAccountActivity.class,bundle);
			} else {// 用户拒绝权限申请
				showToast("未同意获取手机状态权限");
			}
		}
	}
	private void showFaceTip() {
		// The exit label 确定 is set on the negative button and 取消 on the positive one, and only a
		// false confirm flag finishes the activity.
		final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否确认退出？", new CommomDialog.OnCloseListener() {
			@Override
			public void onClick(Dialog dialog, boolean confirm) {
				if (!confirm) {
					finish();
				}
			}
		});
		dialog.setNegativeButton("确定");
		dialog.setPositiveButton("取消");
		dialog.show();
	}

	// 监听物理返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed to the exit dialog. The menu key is consumed with no action,
		// and all other keys fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showFaceTip();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private void getFaceState() {
		// Posts with no parameters. Both callbacks switch to the UI thread before touching views
		// or showing toasts.
		OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast("连接超时，请检查您的网络");
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read on the callback thread before switching, because reading it is
				// network I/O.
				final String str = response.body().string();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (JSONUtil.isStatus(str)) {
							FaceIdentityItem mItem = new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
							if (mItem != null) {
								try {// 1：已认证
                                   // Status 1 means certified. The raw data, masked and original
                                   // ID numbers and name are cached, and the name is shown at
                                   // once. Any other status only clears the `is_idcode_user` flag.
                                   if (mItem.getStatus()==1){
                                       SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                                       SpUtil.getInstance().savaBoolean("is_idcode_user",true);
                                       SpUtil.getInstance().savaString("idcode_idcartnum", mItem.getCardNum());
                                       SpUtil.getInstance().savaString("ori_idcode_idcartnum", mItem.getOriCardNum());
                                       SpUtil.getInstance().savaString("idcode_userName", mItem.getName());
									   tv_name.setText(mItem.getName());
								   }else{
                                       SpUtil.getInstance().savaBoolean("is_idcode_user",false);
								   }
								} catch (Exception e) {
								}
							}
						} else {
							showToast(JSONUtil.getMessage(str));
						}
					}
				});
			}
		});
	}
}
