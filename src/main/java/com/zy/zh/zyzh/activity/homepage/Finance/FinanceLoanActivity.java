/*
 * Runs the loan and financing home screen: a header of one or three entry tiles, a list of
 * recommended products and a list of news items. The tile image URLs come from the "list" intent
 * extra, and init lays out the tiles before calling getNetUtil, which posts to FIND_INDEX_INFO and
 * passes the parsed FinanceLoanItem to initDate to fill both lists. A receiver registered in
 * onCreate listens for "zkt_action_refresh_login" and calls getNetUtil_Finance, which fetches the
 * tile URLs again from LOANS_LOGO and applies the same one-or-three layout. onDestroy removes that
 * receiver.
 */
package com.zy.zh.zyzh.activity.homepage.Finance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.FinanceLoanItem;
import com.zy.zh.zyzh.Item.NewsContentsItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.ConsultationInfoActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancialConsultationActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancialProductsActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancingProgressActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyFinancingActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyLoanActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.ProductsInfoActivity;
import com.zy.zh.zyzh.adapter.FinanceLoanConsultationAdapter;
import com.zy.zh.zyzh.adapter.FinanceLoanRecommendAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 贷款融资
 */
public class FinanceLoanActivity extends BaseActivity implements View.OnClickListener {

	private ImageView             image1, image2, image3;
	private TextView              tv1, tv2, tv3, tv_tuijian, tv_zixun;
	private MyListView            myListView, myListView1;
	private FinanceLoanRecommendAdapter   adapter;
	private FinanceLoanConsultationAdapter adapter1;
	/**
	 * Tile image URLs from the intent. Only sizes 1 and 3 configure the header; null or any other
	 * size leaves the tiles as inflated, with no images, labels or click handlers.
	 */
	private ArrayList<String>     list;
	private LinearLayout          linear1, linear2, linear3, linear_zixun, linear_tuijian;
	/**
	 * Held in a field so onDestroy can unregister the same instance that initBroadCastReceiver
	 * registered.
	 */
	private BroadcastReceiver     receiveBroadCast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finance_loan);
		// This is an unchecked cast. It gives null when the extra is absent; init checks for null
		// before reading the size.
		list = (ArrayList<String>) getIntent().getSerializableExtra("list");

		setTitle("贷款融资");
		initBarBack();
		init();

		setTitleRight(R.mipmap.icon_msg, new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
			}
		});
		// The receiver is registered after init has bound the views, so getNetUtil_Finance can
		// reach linear1 to linear3 and the image and text views.
		initBroadCastReceiver();
	}

	private void init() {
		image1 = getImageView(R.id.image1);
		image2 = getImageView(R.id.image2);
		image3 = getImageView(R.id.image3);
		tv1 = getTextView(R.id.tv1);
		tv2 = getTextView(R.id.tv2);
		tv3 = getTextView(R.id.tv3);
		tv_tuijian = getTextView(R.id.tv_tuijian);
		tv_tuijian.setOnClickListener(this);
		tv_zixun = getTextView(R.id.tv_zixun);
		tv_zixun.setOnClickListener(this);

		linear1 = getLinearLayout(R.id.linear1);
		linear2 = getLinearLayout(R.id.linear2);
		linear3 = getLinearLayout(R.id.linear3);
		linear_zixun = getLinearLayout(R.id.linear_zixun);
		linear_tuijian = getLinearLayout(R.id.linear_tuijian);
		myListView = (MyListView) findViewById(R.id.mylistView);
		myListView1 = (MyListView) findViewById(R.id.mylistView1);

		// Example: with one URL, the outer tiles are hidden and list.get(0) goes into the middle
		// tile, labelled 我的贷款. With three URLs, indices 0, 1 and 2 fill tiles 1, 2 and 3 in order.
		if (list != null && list.size() == 1) {
			linear1.setVisibility(View.GONE);
			linear3.setVisibility(View.GONE);
			ImageUtil.getDownImageUrl(list.get(0), image2);
			tv2.setText("我的贷款");
			linear2.setOnClickListener(new OnMultiClickListener() {
				@Override
				public void onMultiClick(View v) {
					// Only the single-tile layout checks login first. A user who is not logged in
					// is sent to NewLoginActivity with from="FinanceLoan" instead of to
					// MyLoanActivity.
					if (!LoginInfo.getInstance(FinanceLoanActivity.this).isAutoLogin()) {
						Bundle bundle = new Bundle();
						bundle.putString("from", "FinanceLoan");
						openActivity(NewLoginActivity.class, bundle);
					} else {
						openActivity(MyLoanActivity.class);
					}
				}
			});
		} else if (list != null && list.size() == 3) {
			// Set explicitly visible so the three-tile layout shows whatever the inflated layout's
			// state was.
			linear1.setVisibility(View.VISIBLE);
			linear3.setVisibility(View.VISIBLE);
			ImageUtil.getDownImageUrl(list.get(0), image1);
			ImageUtil.getDownImageUrl(list.get(1), image2);
			ImageUtil.getDownImageUrl(list.get(2), image3);
			tv1.setText("我的贷款");
			tv2.setText("我要融资");
			tv3.setText("融资进度");

			linear1.setOnClickListener(new OnMultiClickListener() {
				@Override
				public void onMultiClick(View v) {
					openActivity(MyLoanActivity.class);
				}
			});
			linear2.setOnClickListener(new OnMultiClickListener() {
				@Override
				public void onMultiClick(View v) {
					openActivity(MyFinancingActivity.class);
				}
			});
			linear3.setOnClickListener(new OnMultiClickListener() {
				@Override
				public void onMultiClick(View v) {
					openActivity(FinancingProgressActivity.class);
				}
			});
		}
		// Runs after the header is set up, and for any list size, including null. Both lists are
		// filled later, when the response arrives.
		getNetUtil();
	}

	/**
	 * Each list gets an adapter and click handler only when its data is non-null and non-empty;
	 * otherwise that list view is left unchanged.
	 */
	private void initDate(FinanceLoanItem item) {
		if (item.getProductDtos() != null && item.getProductDtos().size() > 0) {
			adapter = new FinanceLoanRecommendAdapter(FinanceLoanActivity.this, item.getProductDtos());
			myListView.setAdapter(adapter);
			myListView.setOnItemClickListener(new OnMultiCLickItemListener() {
				@Override
				public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
					Bundle bundle = new Bundle();
					// The handler indexes item.getProductDtos() by the clicked position, the same
					// list handed to the adapter. Each product entry is cast to Serializable, so
					// it must implement it for the bundle.
					bundle.putSerializable("item", (Serializable) item.getProductDtos().get(position));
					openActivity(ProductsInfoActivity.class, bundle);
				}
			});
		}

		if (item.getNewsContents() != null && item.getNewsContents().size() > 0) {
			adapter1 = new FinanceLoanConsultationAdapter(FinanceLoanActivity.this, item.getNewsContents());
			myListView1.setAdapter(adapter1);
			myListView1.setOnItemClickListener(new OnMultiCLickItemListener() {
				@Override
				public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
					Bundle bundle = new Bundle();
					// Only the news id is passed; ConsultationInfoActivity receives nothing else
					// about the entry.
					bundle.putString("newsId", item.getNewsContents().get(position).getId());
					openActivity(ConsultationInfoActivity.class, bundle);
				}
			});
		}
	}

	private void getNetUtil() {
		// The request is sent with a null parameter map.
		OkhttpUtils.getInstance(FinanceLoanActivity.this).doPost(UrlUtils.FIND_INDEX_INFO, null, new OkhttpListener() {
			@Override
			public void Ok(String r) {
				// A failed status shows the server message. A null parsed item leaves both lists
				// empty, and transport errors show a network message.
				if (JSONUtil.isStatus(r)) {
					FinanceLoanItem item = new Gson().fromJson(JSONUtil.getData(r), FinanceLoanItem.class);
					if (item != null) {
						initDate(item);
					}
				} else {
					showToast(JSONUtil.getMessage(r));
				}
			}

			@Override
			public void No(Exception e) {
				showToast("连接超时，请检查您的网络");
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Only tv_tuijian and tv_zixun are given this activity as their click listener in init, so
		// other ids fall through and do nothing.
		switch (v.getId()) {
			case R.id.tv_tuijian:        // 推荐产品
				openActivity(FinancialProductsActivity.class);
				break;
			case R.id.tv_zixun:        // 融资资讯
				openActivity(FinancialConsultationActivity.class);
				break;
		}
	}


	/**
	 * Called only from MyReceiver, when the login-refresh broadcast arrives.
	 */
	private void getNetUtil_Finance() {
		OkHttp3Util.doPost(FinanceLoanActivity.this, UrlUtils.LOANS_LOGO, null, false, new Callback() {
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
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read on the worker thread, before switching threads. string()
				// consumes the body, so it can be read only once and is kept in a final local for
				// the Runnable.
				final String str = response.body().string();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (JSONUtil.isStatus(str)) {
							// Gson builds a List<String> as an ArrayList by default, which is why
							// the assignment to ArrayList works.
							ArrayList<String> strings = new Gson().fromJson(JSONUtil.getData(str), new TypeToken<List<String>>() {}.getType());
							// This repeats init's one-or-three branching on the fetched list. In
							// the single-tile case, though, the middle tile opens MyLoanActivity
							// directly, with no login check. Any other size leaves the current
							// header untouched.
							if (strings != null && strings.size() == 1) {
								linear1.setVisibility(View.GONE);
								linear3.setVisibility(View.GONE);
								ImageUtil.getDownImageUrl(strings.get(0), image2);
								tv2.setText("我的贷款");
								linear2.setOnClickListener(new OnMultiClickListener() {
									@Override
									public void onMultiClick(View v) {
										openActivity(MyLoanActivity.class);
									}
								});
							} else if (strings != null && strings.size() == 3) {
								// Made visible again because an earlier single-tile response or
								// intent list may have hidden the outer tiles.
								linear1.setVisibility(View.VISIBLE);
								linear3.setVisibility(View.VISIBLE);
								ImageUtil.getDownImageUrl(strings.get(0), image1);
								ImageUtil.getDownImageUrl(strings.get(1), image2);
								ImageUtil.getDownImageUrl(strings.get(2), image3);
								tv1.setText("我的贷款");
								tv2.setText("我要融资");
								tv3.setText("融资进度");
								linear1.setOnClickListener(new OnMultiClickListener() {
									@Override
									public void onMultiClick(View v) {
										openActivity(MyLoanActivity.class);
									}
								});
								linear2.setOnClickListener(new OnMultiClickListener() {
									@Override
									public void onMultiClick(View v) {
										openActivity(MyFinancingActivity.class);
									}
								});
								linear3.setOnClickListener(new OnMultiClickListener() {
									@Override
									public void onMultiClick(View v) {
										openActivity(FinancingProgressActivity.class);
									}
								});
							}
						} else {
							showToast(JSONUtil.getMessage(str));
						}
					}
				});
			}
		});
	}

	private void initBroadCastReceiver() {
		receiveBroadCast = new MyReceiver();
		IntentFilter intentFilter = new IntentFilter();
		// The broadcast sender must use this exact action string for the refresh to run.
		intentFilter.addAction("zkt_action_refresh_login");
		registerReceiver(receiveBroadCast, intentFilter);
	}

	public class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Repeats the filter's action check before fetching the tiles.
			if (intent.getAction().equals("zkt_action_refresh_login")) {
				getNetUtil_Finance();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the registration made in initBroadCastReceiver, so the receiver stops getting
		// broadcasts once the activity is destroyed.
		unregisterReceiver(receiveBroadCast);
	}

}
