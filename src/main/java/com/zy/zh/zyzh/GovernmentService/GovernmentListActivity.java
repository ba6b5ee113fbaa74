/*
 * Shows a paged list of government service items, filtered by the department or service type in
 * the launching Intent. When the "from" extra is true, it also runs an inline dialog for a
 * provincial account. getData posts a page number to the list endpoint and merges the results into
 * listItems on the UI thread; pull-to-refresh and load-more reset or advance the shared index. In
 * the dialog flow, getNetUtilToken's tip code sets the shared type field, which then decides what
 * the code button and the confirm button do. Successful responses store account fields through
 * SpUtil.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.GovernmentService.Item.TokenItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.GovernmentListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GovernmentListActivity extends BaseActivity {
	@BindView(R.id.empty_ll)
	LinearLayout emptyLl;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.tv_cancel)
	TextView tv_cancel;
	@BindView(R.id.tv_certain)
	TextView tv_certain;
	@BindView(R.id.tv_account)
	EditText tv_account;
	@BindView(R.id.et_pwd)
	EditText et_pwd;
	@BindView(R.id.tv_code)
	TextView tv_code;
	@BindView(R.id.et_code)
	EditText et_code;
	@BindView(R.id.relative_dialog)
	RelativeLayout relative_dialog;
	@BindView(R.id.image_hi)
	ImageView image_hi;
	/**
	 * Created on the first non-empty page and reused after that, so the layout manager and item
	 * click handler are set only once.
	 */
	private GovernmentListAdapter governmentListAdapter;
	/**
	 * Whether the password is shown in clear text; the image_hi click flips it.
	 */
	private boolean isOpen = false;
	private String title;
	private String areaCode;
	private String typeCode;
	private String deptId;
	private String deptCode;
	private String forUser;
	private String departmentId;
	/**
	 * Page currently requested, starting at 1. Load-more increments it before requesting, and a
	 * failed load-more rolls it back so the next attempt retries the same page.
	 */
	private int index = 1;
	/**
	 * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
	 * keeps the same reference.
	 */
	private List<GovernmentListItem> listItems = new ArrayList<>();
	/**
	 * Dialog mode: 1 means password login with a forgot-password button, 2 means registration with
	 * an SMS code. It is 0 until a token, login or registration-check response sets it.
	 */
	private int type;
	private String shortCode;
	/**
	 * Read from the "from" extra; when false, none of the dialog setup runs and countDownUtil
	 * stays null.
	 */
	private boolean from = false;
	private CountDownUtil1 countDownUtil;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_government_list);
		ButterKnife.bind(this);
		initBarBack();
		// The dialog stays hidden until getNetUtilToken's response asks for login or registration.
		relative_dialog.setVisibility(View.GONE);
		Intent intent=getIntent();
		title=intent.getStringExtra("title");
		areaCode=intent.getStringExtra("areaCode");
		typeCode=intent.getStringExtra("typeCode");
		deptCode=intent.getStringExtra("deptCode");
		// The "typeGenre" extra is kept as forUser and later sent as a request parameter and
		// passed to the detail screen.
		forUser=intent.getStringExtra("typeGenre");
		deptId=intent.getStringExtra("deptId");
		from=intent.getBooleanExtra("from",false);
		setTitle(title);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				emptyLl.setVisibility(View.GONE);
				// Pull-to-refresh always restarts at page 1; getData clears listItems only once
				// page 1 comes back with data.
				index = 1;
				getData(index);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				index++;
				getData(index);
			}
		});
		// The progress dialog is shown only for this first load, but getData closes it on every
		// response, including refreshes and load-more.
		OkHttp3Util.showPd(this,"");
		emptyLl.setVisibility(View.GONE);
		index=1;
		getData(1);
		if(from){
			// The code button counts down 60000 ms (60 s). It is started when an SMS code is
			// requested and reset if sending fails.
			countDownUtil = new CountDownUtil1(tv_code).setCountDownMillis(60000).setCountDownColor(R.color.blue_deep, R.color.blue_deep);
			tv_account.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					if (!StringUtil.isEmpty(s.toString())) {
					}
				}
			});
			// Prefills the phone field with the logged-in account.
			tv_account.setText(LoginInfo.getInstance(this).getAccount());
			// 进入时取省政务账号令牌：未注册、未设密码等提示码时弹出登录/注册框
			getNetUtilToken();
		}
	}

	/**
	 * 获取数据
	 *
	 * @param page
	 */
	private void getData(final int page) {
		// A non-empty deptCode wins and sends areaCode plus deptCode. Otherwise a non-empty
		// typeCode sends areaCode, typeCode and forUser. If both are empty, only the paging fields
		// are sent.
		Map<String, String> params = new HashMap<>();
		if(!StringUtil.isEmpty(deptCode)){
			params.put("areaCode", areaCode);
			params.put("deptCode", deptCode);
		}else if(!StringUtil.isEmpty(typeCode)){
			params.put("areaCode", areaCode);
			params.put("typeCode", typeCode);
			params.put("forUser", forUser);
		}
		params.put("serviceName", "");
		params.put("current", "" + page);
		// The page size is fixed at 10, and the response handler compares the returned count with
		// 10 to decide whether more pages exist.
		params.put("length", "" + 10);
		OkHttp3Util.doPost(null,UrlUtils.MATTER_DEPARTMENT_LIST, params, false, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						OkHttp3Util.closePd();
						showToast("连接超时，请重试");
						refreshLayout.finishRefresh();
						// Only a failed load-more adjusts index, and only if no newer request has
						// changed it. For example, load-more moves index from 2 to 3; if that
						// request fails, index returns to 2, so the next load-more asks for page 3
						// again.
						if (page > 1) {
							if (index == page) {
								index--;
							}
							refreshLayout.finishLoadMore(false);
						}
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {

				// The body is read on the OkHttp callback thread; every view change happens inside
				// runOnUiThread.
				final String result = response.body().string();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						OkHttp3Util.closePd();
						if(JSONUtil.isStatus(result)){
							// Parses the data payload as a JSON array of items; a null or empty
							// result takes the no-data branch below.
							List<GovernmentListItem> listItem = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<GovernmentListItem>>() {}.getType());
							if (listItem != null && listItem.size() > 0) {
								// Example: page 1 returns 10 items, so the list is cleared and
								// refilled and load-more stays enabled. Page 2 then returns 4,
								// which are appended, and since 4 < 10 load-more is closed with no
								// more data.
								if (page == 1) {
									emptyLl.setVisibility(View.GONE);
									refreshLayout.finishRefresh();
									listItems.clear();
								}
								listItems.addAll(listItem);
								if (governmentListAdapter == null) {
									governmentListAdapter =new GovernmentListAdapter(GovernmentListActivity.this,listItems);
									governmentListAdapter.setOnItemClicker(new GovernmentListAdapter.OnItemClicker() {
										@Override
										public void onItemClick(int position) {
											Bundle bundle=new Bundle();
											// Reads listItems by position at click time, so clicks
											// see rows appended by later pages.
											bundle.putString("id",listItems.get(position).getId());
											bundle.putString("isSubscribe",listItems.get(position).getIsSubscribe());
											bundle.putString("starLevel",listItems.get(position).getStarLevel());
											bundle.putString("deptName",listItems.get(position).getDeptName());
											bundle.putString("forUser",forUser);
											bundle.putString("typeName",listItems.get(position).getServiceName());
											openActivity(GovernmentDetailActivity.class,bundle);
										}
									});
									recyclerview.setLayoutManager(new LinearLayoutManager(GovernmentListActivity.this));
									recyclerview.setAdapter(governmentListAdapter);
								}
								else {
									governmentListAdapter.notifyDataSetChanged();
								}
								if (listItem.size() < 10) {
									refreshLayout.finishLoadMoreWithNoMoreData();
								}
								else {
									refreshLayout.finishLoadMore();
								}
							}
							else {
								// An empty first page shows the empty view and clears old rows; an
								// empty later page only marks that there is no more data.
								if (page == 1) {
									emptyLl.setVisibility(View.VISIBLE);
									listItems.clear();
									if (governmentListAdapter != null) {
										governmentListAdapter.notifyDataSetChanged();
									}
									refreshLayout.finishRefresh();
								}
								else {
									refreshLayout.finishLoadMoreWithNoMoreData();
								}
							}
						}else {
							// A non-success status shows the server message and rolls back index
							// the same way onFailure does.
							showToast(JSONUtil.getMessage(result));
							refreshLayout.finishRefresh();
							if (page > 1) {
								if (index == page) {
									index--;
								}
								refreshLayout.finishLoadMore(false);
							}
						}
					}
				});
			}
		});
	}

	/**
	 * Single handler for the four dialog controls; the view binding routes all of their clicks
	 * here.
	 */
	@OnClick({R.id.image_hi, R.id.tv_cancel, R.id.tv_certain, R.id.tv_code})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.image_hi:
				isOpen = !isOpen;
				if (isOpen) {
					image_hi.setImageResource(R.mipmap.image_login_open);
					et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					image_hi.setImageResource(R.mipmap.pwd_hide);
					et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				// Changing the transformation method moves the cursor, so it is placed back at the
				// end of the password.
				et_pwd.setSelection(getString(et_pwd).length());
				break;
			case R.id.tv_cancel:
				// Cancel closes the whole screen, not just the dialog.
				finish();
				break;
			case R.id.tv_certain:
				getNetUtilLogin(type);
				break;
			case R.id.tv_code:
				// In register mode, the phone is validated, an SMS code is requested and the
				// countdown starts at once, without waiting for the send result.
				if (type == 2) {
					if (StringUtil.isEmpty(getString(tv_account))) {
						showToast("手机号不能为空");
						return;
					}
					if (!StringUtil.isMobileNO(getString(tv_account))) {
						showToast("请输入正确的手机号");
						return;
					}
					getNetUtilCode();
					countDownUtil.start();
				} else if (type == 1) {
					if (StringUtil.isEmpty(getString(tv_account))) {
						showToast("手机号不能为空");
						return;
					}
					if (!StringUtil.isMobileNO(getString(tv_account))) {
						showToast("请输入正确的手机号");
						return;
					}
					Bundle bundle = new Bundle();
					bundle.putString("type", "3");
					bundle.putString("phone", getString(tv_account));
					openActivity(SecurityForgetCodeActivity.class, bundle);
				}
				break;
		}
	}
	/**
	 * 获取授权
	 */
	private void getNetUtilToken() {
		// Posts with no parameters. On success it hides the dialog and stores the returned token,
		// account id and identity fields.
		OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_TOKEN, null, new OkhttpListener() {
			@Override
			public void Ok(String result) {
				if (JSONUtil.isStatus(result)) {
					relative_dialog.setVisibility(View.GONE);
					TokenItem tokenItem = new Gson().fromJson(JSONUtil.getData(result), TokenItem.class);
					SpUtil.getInstance().savaString("account_accessAccount", tokenItem.getPhone());
					SpUtil.getInstance().savaString("account_accessToken", tokenItem.getToken());
					SpUtil.getInstance().savaString("account_accountId",tokenItem.getAccountId());
					//保存身份认证信息
					SpUtil.getInstance().savaString("idcode_userName",tokenItem.getUserName());
					SpUtil.getInstance().savaString("idcode_idcartnum",tokenItem.getCardNum());
					SpUtil.getInstance().savaString("idcode_phone",tokenItem.getPhone());
				} else {
					// On any non-success status, the account key is first set to the logged-in
					// account.
					SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
					// The tip code chooses the mode. 30001 opens the dialog with type 2. 30005 and
					// 30006 open it with type 1 and hide the code field. 30004 shows the identity
					// dialog instead. Any other code shows the server message.
					if("30001".equals(JSONUtil.getTipString(result))){
						relative_dialog.setVisibility(View.VISIBLE);
						tv_code.setText("获取验证码");
						type=2;
					}else if("30004".equals(JSONUtil.getTipString(result))){
						//展示未认证dialog
						SkipBoundaryUtil.showIdentityDialog(GovernmentListActivity.this);
					}else if("30005".equals(JSONUtil.getTipString(result))){
						relative_dialog.setVisibility(View.VISIBLE);
						type=1;
						et_code.setVisibility(View.GONE);
						tv_code.setText("忘记密码");
					}else if("30006".equals(JSONUtil.getTipString(result))){
						relative_dialog.setVisibility(View.VISIBLE);
						type=1;
						et_code.setVisibility(View.GONE);
						tv_code.setText("忘记密码");
					}
					else {
						showToast(JSONUtil.getMessage(result));
					}
				}
			}
			// Network errors are ignored, leaving the dialog as it was.
			@Override
			public void No(Exception e) {
			}
		});
	}
	/**
	 * Validates the phone, then the password, before choosing the URL by type; any failed check
	 * shows a toast and sends nothing. The parameter shadows the type field, which is why the
	 * field is written through GovernmentListActivity.this below.
	 */
	private void getNetUtilLogin(int type) {
		Map<String, String> params = new HashMap<>();
		if (StringUtil.isEmpty(getString(tv_account))) {
			showToast("手机号不能为空");
			return;
		}
		if (!StringUtil.isMobileNO(getString(tv_account))) {
			showToast("请输入正确的手机号");
			return;
		}
		if (StringUtil.isEmpty(getString(et_pwd))) {
			showToast("密码不能为空");
			return;
		}
		// Only the minimum length of 8 is checked here.
		if(getString(et_pwd).length()<8){
			showToast("密码为8-16位字母加数字组合");
			return;
		}
		String url = "";
		switch (type) {
			case 1://登录
				url = UrlUtils.PROVINCE_ACCOUNT_LOGIN;
				break;
			case 2://注册
				url = UrlUtils.PROVINCE_ACCOUNT_REGISTER;
				if (StringUtil.isEmpty(getString(et_code))) {
					showToast("验证码不能为空");
					return;
				}
				params.put("captcha", getString(et_code));
				break;
		}
		params.put("mobile", getString(tv_account));
		try {
			// The password is sent encrypted by AesUtils; if encryption throws, the trace is
			// printed and the request is sent without a passwd entry.
			params.put("passwd", AesUtils.encrypt(this, getString(et_pwd)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkhttpUtils.getInstance(this).doPost(url, params, new OkhttpListener() {
			@Override
			public void Ok(String result) {
				if (JSONUtil.isStatus(result)) {
					relative_dialog.setVisibility(View.GONE);
					// account_accessAccount is written twice: first with the typed phone, then
					// with the phone from the response.
					SpUtil.getInstance().savaString("account_accessAccount", getString(tv_account));
					TokenItem tokenItem = new Gson().fromJson(JSONUtil.getData(result), TokenItem.class);
					SpUtil.getInstance().savaString("account_accessToken", tokenItem.getToken());
					SpUtil.getInstance().savaString("account_accountId",tokenItem.getAccountId());
					SpUtil.getInstance().savaString("account_accessAccount", tokenItem.getPhone());
				} else {
					// Tip 30007 shows the code field and sets the mode field to 2, so the next
					// confirm registers.
					if("30007".equals(JSONUtil.getTipString(result))){
						et_code.setVisibility(View.VISIBLE);
						tv_code.setText("获取验证码");
						GovernmentListActivity.this.type=2;
					}else {
						showToast(JSONUtil.getMessage(result));
					}
				}
			}
			@Override
			public void No(Exception e) {
			}
		});
	}

	/**
	 * Requests an SMS code with type "1". On a server error or network failure the countdown is
	 * reset so the button can be pressed again.
	 */
	private void getNetUtilCode() {
		Map<String, String> params = new HashMap<>();
		params.put("phone", getString(tv_account));
		params.put("type", "1");
		OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, params, new OkhttpListener() {
			@Override
			public void Ok(String result) {
				if (JSONUtil.isStatus(result)) {
					showToast("验证码发送成功");
				} else {
					countDownUtil.reset();
					showToast(JSONUtil.getMessage(result));
				}
			}
			@Override
			public void No(Exception e) {
				countDownUtil.reset();
				showToast("验证码发送失败");
			}
		});
	}

	/**
	 * Resets any countdown, then asks whether the entered phone is registered. A data value of
	 * "true" selects login mode (type 1, code field hidden); anything else selects register mode
	 * (type 2, code field shown).
	 */
	private void getNetUtil() {
		if (countDownUtil != null) {
			countDownUtil.reset();
		}
		Map<String, String> params = new HashMap<>();
		params.put("mobile", getString(tv_account));
		OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_PHONE_IS_REGIST, params, new OkhttpListener() {
			@Override
			public void Ok(String result) {
				if (JSONUtil.isStatus(result)) {
					if ("true".equals(JSONUtil.getData(result))) {
						et_code.setVisibility(View.GONE);
						tv_code.setText("忘记密码");
						type = 1;
					} else {
						et_code.setVisibility(View.VISIBLE);
						tv_code.setText("获取验证码");
						type = 2;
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

}
