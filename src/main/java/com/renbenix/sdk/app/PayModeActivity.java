/*
 * Screen offering two ways to pay the order passed in the "orderInfo" intent extra: download the
 * wallet app or continue in the web (wap) flow. Each choice is first recorded with the order's
 * appId through PayRecorder, then reported to PayHelper before the matching action runs.
 */
package com.renbenix.sdk.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.renbenix.sdk.net.PayRecorder;
import com.renbenix.sdk.config.EnvConfig;
import com.renbenix.sdk.pay.HttpUtils2;
import com.renbenix.sdk.pay.PayHelper;
import com.renbenix.sdk.pay.ResourceUtils;

/**
 * 支付形式选择页面
 */
public class PayModeActivity extends BaseActivity2 implements
		View.OnClickListener {
	Button downloadButton;
	Button wapButton;
	String orderInfo;
	String goNewVersionUrl;
	PayRecorder payRecorder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtils.getResourceId("renbenix_activity_paymode", "layout"));

		orderInfo = getIntent().getStringExtra("orderInfo");
		goNewVersionUrl = EnvConfig.getInstance().phonepadUrl + "goNewVersionApk.do?channel=wallet";
		payRecorder = new PayRecorder();
		
		initViews();
	}
	
	@Override
	protected void initViews() {
		// backButton is assigned and shown here, so the super.initViews() call at the end gives it
		// the cancel-and-finish listener.
		backButton = (ImageView) findViewById(ResourceUtils.getResourceId("btn_back", "id"));
		backButton.setVisibility(View.VISIBLE);
		
		downloadButton = (Button) findViewById(ResourceUtils.getResourceId("btn_download", "id"));
		wapButton = (Button) findViewById(ResourceUtils.getResourceId("btn_wap", "id"));
		
		downloadButton.setOnClickListener(this);
		wapButton.setOnClickListener(this);
		
		super.initViews();
	}
	
	@Override
	public void onClick(View v) {
		// Ids are resolved at runtime by name through ResourceUtils, so both branches compare
		// against the same lookups used in initViews; a click on any other view does nothing.
		int id = v.getId();
		if (id == ResourceUtils.getResourceId("btn_download", "id")) {
			payRecorder.record(HttpUtils2.getQueryParam(orderInfo, "appId"), "download", null, null);
			PayHelper.getInstance().notifyDownloadingEpa();
			HttpUtils2.openAppStore ("com.example.mobile.epa", null, this);
			// The screen closes right after opening the store, while the wap branch leaves it
			// open.
			finish();
		} else if (id == ResourceUtils.getResourceId("btn_wap", "id")) {
			payRecorder.record(HttpUtils2.getQueryParam(orderInfo, "appId"), "wap", null, null);
			//通知走wap支付流程
			PayHelper.getInstance().notifyWapFlow();
			PayHelper.getInstance().startH5Pay(this, orderInfo);
		}
	}
}
