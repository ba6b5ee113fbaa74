/*
 * Base fragment for a pull-to-refresh ListView that pages through a server list ten rows at a
 * time. A subclass supplies the adapter in initAdapter, the url and params1 fields, the empty text
 * and the item-click handler. onActivityCreated wires the list and, when url is set, loads page
 * one. getData posts the page request, decrypts the reply when it can, and on the UI thread passes
 * it to the adapter's addResult, then advances page and sets the adapter's add-over flag. Pulling
 * down restarts at page one, reaching the last row loads the next page, and refreshComplete ends
 * every load, including failures and no_internet broadcasts.
 */
package com.zy.zh.zyzh.NewAccount.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.interfaces.UpOrDownListener;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshBase;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshListView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseListFragment extends BaseFragment {
	public static final int START_PAGE = 1;
	private PullToRefreshListView mPullRefreshListView;
	public ListView listView;
	protected BaseBaseAdapter<?> adapter;
	protected String url;
	protected Map<String, String> params1;
	/**
	 * page is the next page to request, starting at START_PAGE; when n equals 1, refreshComplete
	 * also appends the string cached under insurelist in SpUtil.
	 */
	protected int page, n;
	protected boolean isHavePage = true;
	protected String emptyText = "暂无数据";
	protected boolean isPaging = true;
	private boolean isUp = false;
	/**
	 * Incremented by each getData request; a response whose captured sequence no longer matches is
	 * dropped, so only the latest request updates the list.
	 */
	private int requestSeq;
	private TextView tvEmpty;// 空视图
	private LinearLayout footer;
	private View footer_btn;
	private ProgressBar progressBar;
	/**
	 * 0 while a request is in flight and 1 once refreshComplete has run; GetDataTask reads it to
	 * decide whether to show the refresh spinner.
	 */
	private int mNetState = 0;
	public int value;
	OnResultListener resultListener;
	UpOrDownListener upOrDownListener;

	private int lastVisibleIndex;

	/**
	 * True for pull-down refreshes and the first load, false after the last row becomes visible;
	 * only while it is true does getData start the delayed spinner.
	 */
	private boolean isPullDown = true;

	public interface OnResultListener {
		void setResult(String result);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.base_list_fragment, container, false);
		mPullRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.pull_refresh_list);

		listView = mPullRefreshListView.getRefreshableView();
		// footer holds the empty-state text and is attached only by refreshComplete when the list
		// is empty; footer_btn is the load-more indicator, added once and toggled by visibility.
		footer = (LinearLayout) LayoutInflater.from(MyApp.getApplication()).inflate(R.layout.layout_plugin_footer, null);
		footer_btn = inflater.inflate(R.layout.base_list_fragment_footer, null,
				false);
		footer_btn.setVisibility(View.GONE);
		tvEmpty = (TextView) footer.findViewById(R.id.base_list_empty);

		initListView();
		setDivider();
		return view;
	}
	BroadcastReceiver receiver=new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Lets a no_internet broadcast stop the spinner even when no request callback arrives.
			if (intent.getAction().equals("no_internet")){
				refreshComplete();
			}
		}
	};
	private void initReceiver(){
		IntentFilter filter=new IntentFilter();
		filter.addAction("no_internet");
		// Registered on the application context here and unregistered in onDestroy, so the two
		// must stay paired.
		MyApp.getApplication().registerReceiver(receiver,filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MyApp.getApplication().unregisterReceiver(receiver);
	}

	private void initListView() {
		mPullRefreshListView.getRefreshableView().addFooterView(footer_btn);

		// Set a listener to be invoked when the list should be refreshed.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {

						// Update the LastUpdatedLabel
						try {
							String label = DateUtils.formatDateTime(
									MyApp
											.getApplication(),
									System.currentTimeMillis(),
									DateUtils.FORMAT_SHOW_TIME
											| DateUtils.FORMAT_SHOW_DATE
											| DateUtils.FORMAT_ABBREV_ALL);
							refreshView.getLoadingLayoutProxy()
									.setLastUpdatedLabel(label);
						} catch (Exception e) {
						}
						// Do work to refresh the list here.
						if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
							// Clearing the add-over flag lets paging resume after a full reload.
							adapter.setIsAddOver(false);
							isPullDown = true;
							onRefreshStarted();
						}

					}
				});


		mPullRefreshListView.setOnLastItemVisibleListener(
				new PullToRefreshBase.OnLastItemVisibleListener() {

					@Override
					public void onLastItemVisible() {
						isPullDown = false;
						// The next page is fetched only while the adapter has not flagged the end
						// and isPaging is on; otherwise FreshCompleteTask waits 200 ms, hides the
						// footer, shows the all-loaded toast and ends the refresh.
						if (!adapter.isAddOver() && isPaging) {
							footer_btn.setVisibility(View.VISIBLE);

							getData();
						} else {
							new FreshCompleteTask().execute();
						}

					}
				});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initAdapter must assign adapter before setAdapter runs; every callback below uses that
		// same instance.
		initAdapter();
		initReceiver();
		listView.setAdapter(adapter);
		listView.setOnCreateContextMenuListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// ListView positions count header rows, so they are shifted to data indexes; taps
				// on headers (negative pos) or on an empty list are ignored.
				int pos = position - listView.getHeaderViewsCount();
				if (pos >= 0 && adapter.getList() != null
						&& adapter.getList().size() > 0) {
					BaseListFragment.this.onItemClick(pos);
				}
			}
		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
										   int position, long id) {
				int pos = position - listView.getHeaderViewsCount();
				if (pos >= 0 && adapter.getList() != null
						&& adapter.getList().size() > 0) {
					BaseListFragment.this.onItemLongClick(pos);
				}
				return false;
			}
		});
		// A subclass must set url before this point for the first page to load automatically.
		if (url != null) {
			page = START_PAGE;
			getData();
		}
		// setEmptyString runs first so a subclass can replace emptyText before it is shown.
		setEmptyString();
		tvEmpty.setTextColor(getResources().getColor(R.color.black));
		tvEmpty.setText(emptyText);
	}

	public void deleteItemAt(int position) {
		// Removes directly from the adapter's backing list, so position is a data index, not a
		// ListView position that includes headers.
		adapter.list.remove(position);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 获取数据
	 */
	public void getData() {

		// The empty-state footer is taken off before each load and put back by refreshComplete if
		// the list is still empty.
		listView.removeFooterView(footer);
		mNetState = 0;
		if (isPullDown) {
			new GetDataTask().execute();
		}
		if (page == START_PAGE) {
			footer_btn.setVisibility(View.GONE);
			adapter.setIsAddOver(false);
		} else {
			footer_btn.setVisibility(View.VISIBLE);
		}
		// When a later page is asked for after the end was reached, no request is sent.
		if (page != START_PAGE && adapter.isAddOver()) {
			footer_btn.setVisibility(View.GONE);
			showToast("数据已加载完毕");
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		// Subclass params are copied so the paging keys added next never alter params1; current
		// and length override any entries with the same names.
		if (params1 != null && params1.size() > 0) {
			for (String key : params1.keySet()) {
				params.put(key, params1.get(key));
			}
		}
		params.put("current", "" + page);
		// This page size of 10 is the same number used below to advance page and detect the end.
		params.put("length", 10 + "");
		for (String key : params.keySet()) {
			Log.d("打印传参=", key + "&&" + params.get(key));
		}
		final int seq = ++requestSeq;
		// Requests whose businessType is exactly "3" go through doPost; all others, including
		// those with no params1 or no businessType, go through doPostkey. Both callbacks handle
		// the reply the same way.
		if (params1 == null || StringUtil.isEmpty(params1.get("businessType")) ||	!params.get("businessType").equals("3")) {
			 OkHttp3Util.doPostkey(MyApp.getApplication(), url, params, false, new Callback() {
			 	@Override
			 	public void onFailure(Call call, IOException e) {
			 		try{
			 			// If the fragment is detached, getActivity returns null and this throws;
			 			// the exception is swallowed and no UI is touched.
			 			getActivity().runOnUiThread(new Runnable() {
			 				@Override
			 				public void run() {
			 					footer_btn.setVisibility(View.GONE);
			 					refreshComplete();
			 				}
			 			});
			 		}catch (Exception e1){

			 		}

			 	}

			 	@Override
			 	public void onResponse(Call call, Response response) throws IOException {
					final String str;
					try {
						// A failure to read the body is routed to onFailure so the footer and
						// spinner are still cleared.
						str = response.body().string();
					} catch (IOException e) {
						onFailure(call, e);
						return;
					}
					try{
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// A newer getData call has started, so this stale response is
								// discarded without touching the list or ending the refresh.
								if (seq != requestSeq) {
									return;
								}
								String s="";
								try {
									// The body is decrypted when possible; if decryption throws or
									// yields an empty string, the raw body is used as is.
									s = AesUtils.decrypt(OkHttp3Util.decryptBytes, str);
								} catch (Exception e) {
									e.printStackTrace();
								}
								if (StringUtil.isEmpty(s)) {
									s = str;
								}
								LogUtil.showLog(s);
								if (JSONUtil.isStatus(s)) {
									if (page == START_PAGE && adapter != null) {
										adapter.clear();
									}

									// Example with page 2 and 10 rows shown: a reply of 10 rows
									// gives count 20 >= 2*10, so page becomes 3, and the gain of
									// 10 keeps paging open. A reply of 4 gives 14 < 20, so page
									// stays 2; the gain of 4 marks the end and, with more than 10
									// rows shown, the all-loaded toast appears.
									int n1 = adapter.getCount();
									adapter.addResult(page, s);

									if (adapter.getCount() >= page * 10) {
										page++;

									}

									if (adapter.getCount()
											- n1 >= 10) {
										adapter.setIsAddOver(false);
									} else {
										if (adapter.getCount() > 10) {
											showToast("数据已加载完毕");
										}
										adapter.setIsAddOver(true);

									}
								} else {
									footer_btn.setVisibility(View.GONE);
									showToast(JSONUtil.getMessage(s));
								}

								refreshComplete();
							}
						});
					}catch (Exception e){
						// getActivity returned null, so refreshComplete is posted to the main
						// thread instead, which still stops the spinner.
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								refreshComplete();
							}
						});
					}
			 	}
			 });
		}else {
			OkHttp3Util.doPost(MyApp.getApplication(), url, params, false, new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					try{
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								footer_btn.setVisibility(View.GONE);
								refreshComplete();
							}
						});
					}catch (Exception e1){

					}

				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					final String str;
					try {
						str = response.body().string();
					} catch (IOException e) {
						onFailure(call, e);
						return;
					}
					try{
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Same stale-response check as in the other branch.
								if (seq != requestSeq) {
									return;
								}
								String s="";
								try {
									s = AesUtils.decrypt(OkHttp3Util.decryptBytes, str);
								} catch (Exception e) {
									e.printStackTrace();
								}
								if (StringUtil.isEmpty(s)) {
									s = str;
								}
								LogUtil.showLog(s);
								if (JSONUtil.isStatus(s)) {
									if (page == START_PAGE && adapter != null) {
										adapter.clear();
									}

									int n1 = adapter.getCount();
									adapter.addResult(page, s);

									if (adapter.getCount() >= page * 10) {
										page++;

									}

									if (adapter.getCount()
											- n1 >= 10) {
										adapter.setIsAddOver(false);
									} else {
										if (adapter.getCount() > 10) {
											showToast("数据已加载完毕");
										}
										adapter.setIsAddOver(true);

									}
								} else {
									footer_btn.setVisibility(View.GONE);
									showToast(JSONUtil.getMessage(s));
								}

								refreshComplete();
							}
						});
					}catch (Exception e){
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								refreshComplete();
							}
						});
					}
				}
			});
		}
	}

	public void setDivider() {
	}

	public ListView getListView() {
		return listView;
	}

	/**
	 * 完成加载更多动作
	 */
	protected void refreshComplete() {
		mNetState = 1;
		mPullRefreshListView.onRefreshComplete();
		if (adapter.getCount() < 10 && isVisible() && listView != null && progressBar != null) {
			listView.removeFooterView(progressBar);
		}
		if (n == 1) {
			adapter.addResult(page,
					SpUtil.getInstance().getString("insurelist"));
		}
		// The empty footer is shown only with no rows and exactly one header view; removing it
		// first keeps it from being added twice.
		if (adapter.getCount() == 0 && listView != null && listView.getHeaderViewsCount() == 1) {
			listView.removeFooterView(footer);
			listView.addFooterView(footer);
		}
	}

	public abstract void setEmptyString();

	public abstract void initAdapter();

	public abstract void onItemClick(int position);

	public void onItemLongClick(int position) {
	}

	/**
	 * A full reload: page is reset, so getData clears the adapter when the reply arrives.
	 */
	public void onRefreshStarted() {
		page = START_PAGE;
		getData();
	}

	private class GetDataTask extends AsyncTask<Void, Void, String[]> {

		@Override
		protected String[] doInBackground(Void... params) {

			// A 200 ms delay before the spinner, so a reply that arrives first (mNetState 1) never
			// shows it.
			try {
				// Simulates a background job.
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			super.onPostExecute(result);
			if (mNetState == 0) {
				mPullRefreshListView.setRefreshing();
			}

		}
	}

	private class FreshCompleteTask extends AsyncTask<Void, Void, String[]> {

		@Override
		protected String[] doInBackground(Void... params) {

			// The same 200 ms delay, here before ending a load-more that had nothing left to
			// fetch.
			try {
				// Simulates a background job.
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			super.onPostExecute(result);
			footer_btn.setVisibility(View.GONE);
			showToast("数据已加载完毕");
			refreshComplete();

		}
	}

	// 设置监听回调接口
	public void setUpOrDownListener(UpOrDownListener upOrDownListener) {
		this.upOrDownListener = upOrDownListener;
	}

	public void showToast(String text) {
		// Empty or null messages, such as a failed reply with no message, are not shown.
		if (!StringUtil.isEmpty(text)) {
			DialogUtil.getInstance().showToast(MyApp.getApplication(), text);
		}
	}

	public void setOnResultListener(OnResultListener resultListener) {
		this.resultListener = resultListener;
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}
}
