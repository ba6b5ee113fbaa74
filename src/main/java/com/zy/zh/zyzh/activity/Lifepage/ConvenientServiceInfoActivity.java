/*
 * Shows the detail page for one article passed in the "item" extra, in one of three layouts picked
 * by the integer "title" extra (0, 1 or 2). onCreate reads the mode, then init binds views, hides
 * rows that mode never uses and posts the item's articleId to fetch the full record. When the
 * reply arrives on the UI thread, the coordinates and title are stored first and initData then
 * fills and shows or hides each row. Clicks on the map image open navigation, and clicks on the
 * phone views open a confirm dialog before the dialer.
 */
package com.zy.zh.zyzh.activity.Lifepage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.ConvenientServiceInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.MapUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.ConvenientServiecInfoAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.PhoneDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ConvenientServiceInfoActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout relative_address, relative_time, relative_info,
			relative_phone, relative_content, relative_range, relative_name;
	private TextView tv_title, tv_name, tv_content, tv_info, tv_time,
			tv_address, tv_info_botton, tv_range, tv_get_code, tv_name_,
			tv_info_, tv_phone;
	private ConvenientServiceInfoItem item;
	private ConvenientServiecInfoAdapter adapter;
	private MyListView mylistView;
	/**
	 * Mirrors whether the article is saved for the user; it is set from the fetched record and
	 * flipped after a successful save or delete request.
	 */
	private boolean isCollection = false;

	private int rightImage;
	/**
	 * Coordinates and title taken from the fetched record, kept as strings; the map image is shown
	 * and usable only when both lat and lng are non-empty.
	 */
	private String lat, lng, mapTitle;
	private ImageView image;
	/**
	 * Layout mode from the intent, defaulting to 0 when the extra is absent; any value other than
	 * 0, 1 or 2 skips both mode switches and leaves every row in its layout state.
	 */
	private int title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convenient_service_info);
		initBarBack();
		// Read before init because the switch there depends on the mode.
		title = getIntent().getIntExtra("title", 0);
		init();
	}

	private void init() {
		// This field supplies only the articleId for requests; the fetched record is a separate
		// object and never replaces it.
		item = (ConvenientServiceInfoItem) getIntent().getSerializableExtra(
				"item");
		relative_address = getRelativeLayout(R.id.relative_address);
		relative_time = getRelativeLayout(R.id.relative_time);
		relative_info = getRelativeLayout(R.id.relative_info);
		relative_phone = getRelativeLayout(R.id.relative_phone);
		relative_content = getRelativeLayout(R.id.relative_content);
		relative_range = getRelativeLayout(R.id.relative_range);
		relative_name = getRelativeLayout(R.id.relative_name);
		tv_name_ = getTextView(R.id.tv_name_);
		tv_info_ = getTextView(R.id.tv_info_);
		// Hides rows the mode never fills; initData later decides visibility of the rest from the
		// fetched data.
		switch (title) {
		case 0:
			setTitle("服务详情");
			tv_name_.setText("公司名称：");
			relative_time.setVisibility(View.GONE);
			relative_info.setVisibility(View.GONE);
			break;
		case 1://美食详情
			setTitle("美食详情");
			tv_name_.setText("店名：");
			tv_info_.setText("美食介绍：");
			relative_time.setVisibility(View.GONE);
			relative_content.setVisibility(View.GONE);
			relative_range.setVisibility(View.GONE);
			break;
		case 2:
			setTitle("景点详情");
			tv_info_.setText("景点介绍：");
			relative_name.setVisibility(View.GONE);
			relative_content.setVisibility(View.GONE);
			relative_range.setVisibility(View.GONE);
			break;
		}
		tv_title = getTextView(R.id.tv_title);
		tv_name = getTextView(R.id.tv_name);
		tv_content = getTextView(R.id.tv_content);
		tv_range = getTextView(R.id.tv_range);
		tv_info = getTextView(R.id.tv_info);
		tv_time = getTextView(R.id.tv_time);
		tv_phone = getTextView(R.id.tv_phone);
		tv_address = getTextView(R.id.tv_address);
		tv_info_botton = getTextView(R.id.tv_info_botton);
		tv_get_code = getTextView(R.id.tv_get_code);
		image = getImageView(R.id.image);
		mylistView = (MyListView) findViewById(R.id.mylistView);
		// The request is asynchronous, so listeners set below are in place long before initData
		// runs on the reply.
		getNetUtil();
		tv_get_code.setOnClickListener(this);
		image.setOnClickListener(this);
		tv_phone.setOnClickListener(this);
	}

	/**
	 * The parameter shadows the field, so every value here comes from the fetched record, not the
	 * intent extra.
	 */
	private void initData(ConvenientServiceInfoItem item) {
		tv_title.setText(item.getTitle());
		switch (title) {
		case 0:
			if (StringUtil.isEmpty(item.getAbstracts())) {
				relative_content.setVisibility(View.GONE);
			} else {
				relative_content.setVisibility(View.VISIBLE);
				tv_content.setText(item.getAbstracts());
			}
			if (StringUtil.isEmpty(item.getCompanyName())) {
				relative_name.setVisibility(View.GONE);
			} else {
				relative_name.setVisibility(View.VISIBLE);
				tv_name.setText(item.getCompanyName());
			}
			if (!StringUtil.isEmpty(item.getArticleContent())) {
				tv_info_botton.setVisibility(View.VISIBLE);
				tv_info_botton.setText(item.getArticleContent());
			} else {
				tv_info_botton.setVisibility(View.GONE);
			}
			break;
		case 1:
			if (StringUtil.isEmpty(item.getTitle())) {
				relative_name.setVisibility(View.GONE);
			} else {
				relative_name.setVisibility(View.VISIBLE);
				tv_name.setText(item.getTitle());
			}
			if (!StringUtil.isEmpty(item.getArticleContent())) {
				tv_info_botton.setVisibility(View.VISIBLE);
				tv_info_botton.setText(item.getArticleContent());
			} else {
				tv_info_botton.setVisibility(View.GONE);
			}
			break;
		// In mode 2 the article content is shown in the time row, and the bottom text block is
		// always hidden.
		case 2:
			if (StringUtil.isEmpty(item.getArticleContent())) {
				relative_time.setVisibility(View.GONE);
			} else {
				relative_time.setVisibility(View.VISIBLE);
				tv_time.setText(item.getArticleContent());
			}
			tv_info_botton.setVisibility(View.GONE);
			break;
		}

		// Serializes the list to JSON and strips brackets and quotes to get a comma-separated
		// line, e.g. ["repair","cleaning"] becomes repair,cleaning; any brackets or quotes inside
		// an entry are stripped as well.
		if (item.getServerScope() != null && item.getServerScope().size() > 0) {
			relative_range.setVisibility(View.VISIBLE);
			Gson gson = new Gson();
			String json = gson.toJson(item.getServerScope());
			tv_range.setText(json.replace("[", "").replace("]", "").replace("\"",
					""));
		} else {
			relative_range.setVisibility(View.GONE);
		}
		// The call button and phone row share visibility, so there is never a call button without
		// a number.
		if (StringUtil.isEmpty(item.getPhone())) {
			relative_phone.setVisibility(View.GONE);
			tv_get_code.setVisibility(View.GONE);
		} else {
			relative_phone.setVisibility(View.VISIBLE);
			tv_get_code.setVisibility(View.VISIBLE);
			tv_phone.setText(item.getPhone());
		}
		if (StringUtil.isEmpty(item.getAddress())) {
			relative_address.setVisibility(View.GONE);
		} else {
			relative_address.setVisibility(View.VISIBLE);
			tv_address.setText(item.getAddress());
		}
		if (StringUtil.isEmpty(item.getAbstracts())) {
			relative_info.setVisibility(View.GONE);
		} else {
			relative_info.setVisibility(View.VISIBLE);
			tv_info.setText(item.getAbstracts());
		}

		adapter = new ConvenientServiecInfoAdapter(this, item.getImages());
		mylistView.setAdapter(adapter);
		// Chooses the collection icon for the saved state; only isCollection is read elsewhere.
		if (item.isSaved()) {
			isCollection = true;
			rightImage = R.mipmap.title_collection_yes;
		} else {
			isCollection = false;
			rightImage = R.mipmap.title_collection;
		}
		// Relies on lat and lng being assigned before initData is called in the response handler.
		if(StringUtil.isEmpty(lat)|| StringUtil.isEmpty(lng)){
			image.setVisibility(View.GONE);
		}else{
			image.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image:
			// Guards the same condition that hides the image, so parsing below only runs on
			// non-empty coordinates.
			if(StringUtil.isEmpty(lat)|| StringUtil.isEmpty(lng)){
				return;
			}else{
				// Uses the name row text as the map label, falling back to the fetched title when
				// it is empty, as in mode 2 where tv_name is never set.
				MapUtil.showNaviDialog(ConvenientServiceInfoActivity.this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), StringUtil.isEmpty(getString(tv_name)) ? mapTitle : getString(tv_name));
			}
			break;
		case R.id.tv_get_code:
		case R.id.tv_phone:
			// The number shown in the dialog and dialed afterwards is read from tv_phone, which
			// holds the fetched phone value.
			new PhoneDialog(ConvenientServiceInfoActivity.this, R.style.dialog,
					tv_phone.getText().toString(), new PhoneDialog.OnCloseListener() {
						@Override
						public void onClick(Dialog dialog, boolean confirm) {
							if (confirm) {
								callPhone(tv_phone.getText().toString());
							}
						}
					}).show();

			break;
		}
	}

	/**
	 * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
	 * call permission is needed.
	 */
	public void callPhone(String number) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + number));
		startActivity(intent);
	}

	private void getNetUtil() {
		Map<String, String> params = new HashMap<String, String>();
		// Passing true here and false in the collection request selects a different
		// OkHttp3Util.doPost mode; both reply paths call closePd.
		params.put("articleId", item.getArticleId());
		OkHttp3Util.doPost(this, UrlUtils.ARTICLE_FINDONE, params, true,
				new Callback() {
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
					public void onResponse(Call call, Response response)
							throws IOException {
						// The body is read on the callback thread because reading it blocks; only
						// the resulting string crosses to the UI thread.
						final String res = response.body().string();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								OkHttp3Util.closePd();
								// On success the data part of the reply is parsed into a new
								// record; a null parse leaves the page unfilled without a message.
								if (JSONUtil.isStatus(res)) {
									Gson gson = new Gson();
									ConvenientServiceInfoItem item = gson
											.fromJson(JSONUtil.getData(res),
													ConvenientServiceInfoItem.class);
									if (item != null) {
										// Assigned before initData because initData reads lat and
										// lng to decide whether the map image is shown.
										lat = item.getLatitude();
										lng = item.getLongitude();
										mapTitle = item.getTitle();
										initData(item);
									}
								} else {
									showToast(JSONUtil.getMessage(res));
								}
							}
						});
					}
				});
	}

	/**
	 * The flag is the current saved state: true sends the delete request, false sends the save
	 * request, and on success the icon and isCollection flip to the opposite state.
	 */
	private void getNetUtilCollection(final boolean collection) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("articleId", item.getArticleId());
		OkHttp3Util.doPost(this,
				collection ? UrlUtils.COLLECTION_DELETE
						: UrlUtils.COLLECTION_SAVE, params, false,
				new Callback() {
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
					public void onResponse(Call call, Response response)
							throws IOException {
						final String res = response.body().string();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								OkHttp3Util.closePd();
								if (JSONUtil.isStatus(res)) {
									if (collection) {
										isCollection = false;
										setTitleRight(
												R.mipmap.title_collection);
										showToast("取消收藏");
									} else {
										isCollection = true;
										setTitleRight(
												R.mipmap.title_collection_yes);
										showToast("收藏成功");
									}
								} else {
									showToast(JSONUtil.getMessage(res));
								}
							}
						});
					}
				});
	}

	@Override
	protected void onDestroy() {
		// Any exception from closePd is swallowed so super.onDestroy always runs.
		try {
			OkHttp3Util.closePd();
		} catch (Exception e) {
		}
		super.onDestroy();
	}
}
