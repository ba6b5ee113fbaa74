/*
 * Lets the user join an existing family by typing or scanning its family number, then confirming
 * the family's details before a join request is sent. The number can arrive prefilled through the
 * "code" intent extra, or be filled from the scanner's result after camera and storage permissions
 * are checked. Tapping OK first validates the field, then looks up the family on the server and
 * shows its number, name and photo in a dialog. Only a confirm in that dialog sends the join
 * request, which rereads the same field.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.HomeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomMyFamlyInfoDialog;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFamilyActivity extends BaseActivity implements View.OnClickListener {

	private ImageView image;
	private EditText et_idCode;
	private TextView tv_ok;
	/**
	 * Family number handed in by the caller; when non-empty it prefills the input field.
	 */
	private String code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_family);
		code=getIntent().getStringExtra("code");
		initBarBack();
		setTitle("加入家庭");
		init();
	}

	private void init() {
		image = getImageView(R.id.image);
		et_idCode = getEditText(R.id.et_idCode);
		tv_ok = getTextView(R.id.tv_ok);

		image.setOnClickListener(this);
		tv_ok.setOnClickListener(this);
		if (!StringUtil.isEmpty(code)) {
			(et_idCode).setText(code);
		}
	}

	@Override
	public void onClick(View v) {
		// The click is handled only when Utils.isFastClick returns true; any other result drops it
		// silently.
		if (!Utils.isFastClick(v.getId())) {
			return;
		}
		switch (v.getId()) {
			case R.id.image:
				startQrCode();
				break;
			case R.id.tv_ok:
				if (StringUtil.isEmpty((getString(et_idCode)))) {
					showToast("家庭号不能为空");
				} else if (getString(et_idCode).length()!= 7) {
					showToast("请输入正确的家庭号");
				}else {
					getNetUtilFamilyInfo();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Collects only the permissions not yet granted, so the request list holds zero, one or two
	 * entries.
	 */
	private void startQrCode() {
		// 申请相机权限
		List<String> permissionsList = new ArrayList<>();
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			permissionsList.add(Manifest.permission.CAMERA);
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		//请求重要权限
		if (permissionsList.size() == 0) {
			Intent intent = new Intent(AddFamilyActivity.this, CaptureActivity.class);
			intent.putExtra("from", "3");
			startActivityForResult(intent, 11002);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 11003);
		}
	}
	@Override
	public void onRequestPermissionsResult(
			int RC, String[] per, int[] PResult) {
		super.onRequestPermissionsResult(RC, per, PResult);
		// Only the first entry of the result array decides the outcome: if both permissions were
		// requested, camera's answer alone opens the scanner, while if only storage was missing,
		// storage's answer decides.
		if (RC == 11003) {
			if (PResult.length > 0
					&& PResult[0] == PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(AddFamilyActivity.this, CaptureActivity.class);
				intent.putExtra("from", "3");
				startActivityForResult(intent, 11002);
			} else {
				PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
			}
		}
	}
	// 扫码返回后填入家庭号
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 11002 && resultCode == RESULT_OK) {
			// The scanned text goes into the field, and the cursor is placed at its end so further
			// typing appends.
			String result = data.getExtras().getString("qr_scan_result");
			et_idCode.setText(result);
			et_idCode.setSelection(result.length());
		}
	}

	/**
	 * First step of joining: fetches the family's public info for the typed number so the user can
	 * check it before asking to join.
	 */
	private void getNetUtilFamilyInfo() {
		Map<String, String> netMap = new HashMap<>();
		netMap.put("homeNumber", getString(et_idCode));
		//网络请求  家庭信息
		OkhttpUtils.getInstance(this).doPost(UrlUtils.HOME_FIND_HOME_INFO, netMap, new OkhttpListener() {
			@Override
			public void Ok(String result) {
				if (JSONUtil.isStatus(result)) {
					// The data part of the response is parsed into a HomeItem; a null parse shows
					// nothing.
					HomeItem item=new Gson().fromJson(JSONUtil.getData(result),HomeItem.class);
					if (item!=null){
						new CommomMyFamlyInfoDialog(AddFamilyActivity.this, R.style.dialog, item.getHomeNumber(), item.getHomename(),
								item.getHomePhoto(), new CommomMyFamlyInfoDialog.OnCloseListener() {
							@Override
							public void onClick(Dialog dialog, boolean confirm) {
								// Cancelling the dialog leaves the screen open with the number
								// still editable.
								if (confirm) {
									getNetUtil();
								}
							}
						}).show();
					}
				} else {
					showToast(JSONUtil.getMessage(result));
				}
			}

			@Override
			public void No(Exception e) {

			}
		});
	}

	/**
	 * Second step, reached only from a confirmed dialog: sends the join request for the number
	 * currently in the field.
	 */
	private void getNetUtil() {
		//创建Map对象  并向里面添加请求的后台所需要的参数；
		Map<String,String> netMap = new HashMap<>();
		//1.网络请求的参数;
		netMap.put("homeNumber",getString(et_idCode));
		//网络请求;
		OkhttpUtils.getInstance(this).doPost(UrlUtils.JOINHOME, netMap, new OkhttpListener() {
			@Override
			public void Ok(String result) {
				if(JSONUtil.isStatus(result)){
					showToast("发送成功，请等待户主回复");
					// On success the screen closes, since the request now waits on the family
					// owner's reply.
					finish();
				}else{
					showToast(JSONUtil.getMessage(result));
				}
			}
			@Override
			public void No(Exception result) {
			}
		});
	}
}
