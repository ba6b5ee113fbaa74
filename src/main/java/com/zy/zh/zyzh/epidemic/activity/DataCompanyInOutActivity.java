/*
 * Shows a paged list of company entry/exit records, fetched by POST in pages of 50, with two tabs
 * selected by type "0" (tv_day) and "1" (tv). A popup, built on first use, sets filters by
 * district, search text, time range and name/phone. The filter strings, page counters and type are
 * activity fields shared by the tabs, the popup and getNetUtil, which sends them on every request
 * and, on success, replaces the list and restyles the tabs. Tapping a row loads that staff
 * member's details by staffId and passes them to the adapter. The popup's input views exist only
 * after showIntroducePop has run, so code that touches them checks popupWindow first.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.DataCompanyInOutInfoItem;
import com.zy.zh.zyzh.Item.DataCompanyInOutItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DateFormatUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.adapter.DataCompanyInOutAdapter;
import com.zy.zh.zyzh.epidemic.item.DataItem;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CustomDatePicker;
import com.zy.zh.zyzh.view.FlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCompanyInOutActivity extends BaseActivity implements View.OnClickListener {
	private TextView tv_total_num, tv_name4, tv_name5, tv_day, tv;
	private TextView tv_updata, tv_num, tv_next;
	/**
	 * 1-based page number that the next request asks for; the buttons change it before calling
	 * getNetUtil.
	 */
	private int pos = 1;
	/**
	 * Page of the last successful response; a network failure restores pos to it, so prev/next
	 * count from the page on screen.
	 */
	private int shownPos = 1;
	private ListView listveiw;
	private List<DataCompanyInOutItem> list;
	private DataCompanyInOutAdapter adapter;
	/**
	 * Filter values sent by getNetUtil. They start null, are refilled from the popup's views on
	 * confirm or on a radio change, and are cleared by chip close buttons and by the tv_day tab.
	 */
	private String street, startTime, endTime, legalPerson, mobile, areaName,
			permission, type;
	/**
	 * Whether a next page may exist: true while the last load returned a full page of 50 rows.
	 */
	private boolean isopen = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_data_statistics);
		// Sent unchanged as the permission parameter of every list request.
		permission = getIntent().getStringExtra("permission");
		initBarBack();
		setTitle("单位出入");
		init();
		// The popup is built on the first tap and reused afterwards, so its inputs keep their
		// values between openings.
		setTitleRight("搜索筛选", new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				if (popupWindow != null) {
					popupWindow.showAsDropDown(view);
				} else {
					showIntroducePop();
					popupWindow.showAsDropDown(view);
				}
			}
		});
		// Start on the type "0" tab; getNetUtil also reads type to decide which tab is styled as
		// selected.
		type = "0";
		getNetUtil();
	}

	private void init() {
		tv_total_num = getTextView(R.id.tv_total_num);
		tv_name4 = getTextView(R.id.tv_name4);
		tv_name4.setText("行为");
		tv_name5 = getTextView(R.id.tv_name5);
		tv_name5.setText("地点");

		tv_day = getTextView(R.id.tv_day);
		tv = getTextView(R.id.tv);
		tv_updata = getTextView(R.id.tv_updata);
		tv_num = getTextView(R.id.tv_num);
		tv_next = getTextView(R.id.tv_next);
		tv_num.setText("第" + pos + "页");

		listveiw = getListView(R.id.listveiw);
		list = new ArrayList<>();
		adapter = new DataCompanyInOutAdapter(DataCompanyInOutActivity.this,
				list);
		listveiw.setAdapter(adapter);
		// Tapping an open row closes it locally. Tapping a closed row first marks every row
		// closed, then requests details, and the row opens only when that response arrives.
		listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
			@Override
			public void OnMultiCLickItem(AdapterView<?> parent, View view,
					int position, long id) {

				if (list.get(position).isShow()) {
					DataCompanyInOutItem tDataStatisticsItem = list
							.get(position);
					tDataStatisticsItem.setShow(false);
					list.set(position, tDataStatisticsItem);
					adapter.notifyDataSetChanged();
				} else {
					for (DataCompanyInOutItem item : list) {
						item.setShow(false);
					}
					getNetUtilInfo(position);
				}
			}
		});
		tv_day.setOnClickListener(this);
		tv.setOnClickListener(this);
		tv_updata.setOnClickListener(this);
		tv_next.setOnClickListener(this);

	}

	/**
	 * Requests page pos with every filter and the current type. On a successful status it updates
	 * the total, list, page label, isopen and tab styling. An empty data array still clears the
	 * list and disables the next page, so stepping past the last full page shows an empty page. A
	 * failed status only shows the server message.
	 */
	private void getNetUtil() {
		Map<String, String> params = new HashMap<>();
		params.put("areaName", areaName);
		params.put("street", street);
		params.put("mobile", mobile);
		params.put("legalPerson", legalPerson);
		params.put("startTime", startTime);
		params.put("endTime", endTime);
		params.put("page", pos + "");
		params.put("limit", 50 + "");
		params.put("permission", permission);
		params.put("type", type);

		OkhttpUtils.getInstance(this).doPost(
				UrlUtils.DATA_ENTERPRISE_OUT_IN_LIST, params,
				new OkhttpListener() {
					@Override
					public void Ok(String rjson) {
						if (JSONUtil.isStatus(rjson)) {
							// Record the page as shown so a later network failure can roll pos
							// back to it.
							shownPos = pos;
							// A missing total is shown as 0.
							if (StringUtil.isEmpty(JSONUtil.getTotal(rjson))) {
								tv_total_num.setText("0");
							} else
								tv_total_num.setText(JSONUtil.getTotal(rjson));

							List<DataCompanyInOutItem> list1 = new Gson()
									.fromJson(
											JSONUtil.getData(rjson),
											new TypeToken<List<DataCompanyInOutItem>>() {
											}.getType());
							if (list1 != null && list1.size() > 0) {
								list.clear();
								list.addAll(list1);
								adapter.notifyDataSetChanged();
								// Example: 50 rows gives isopen true, so next is allowed; 37 rows
								// marks this as the last page.
								isopen = list1.size() >= 50 ? true : false;

								tv_num.setText("第" + pos + "页");
								// Highlight the tab that matches type: white text on the filled
								// background for the active tab, deep blue on the outline
								// background for the other.
								if ("0".equals(type)) {
									tv_day.setTextColor(getResources().getColor(R.color.white));
									tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);
									tv.setTextColor(getResources().getColor(R.color.blue_deep));
									tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);
								} else if ("1".equals(type)) {
									tv.setTextColor(getResources().getColor(R.color.white));
									tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);
									tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
									tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
								}
							} else {
								list.clear();
								adapter.notifyDataSetChanged();

								tv_num.setText("第" + pos + "页");
								if ("0".equals(type)) {
									tv_day.setTextColor(getResources().getColor(R.color.white));
									tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);
									tv.setTextColor(getResources().getColor(R.color.blue_deep));
									tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);
								} else if ("1".equals(type)) {
									tv.setTextColor(getResources().getColor(R.color.white));
									tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);
									tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
									tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
								}
								isopen = false;
							}
						} else
							showToast(JSONUtil.getMessage(rjson));
					}

					@Override
					public void No(Exception e) {
						// Only a network failure rolls back. For example, on page 3 tapping next
						// sets pos to 4, and a failure puts it back to 3.
						pos = shownPos;
						showToast("网络异常");
					}
				});
	}

	/**
	 * Loads details for one row by its staffId. The row object is captured before the request so
	 * the response can be checked against the list as it is then.
	 */
	private void getNetUtilInfo(final int position) {
		final DataCompanyInOutItem dataStatisticsItem = list.get(position);

		Map<String, String> params = new HashMap<>();
		params.put("staffId", dataStatisticsItem.getStaffId());
		OkhttpUtils.getInstance(this).doPost(
				UrlUtils.DATA_SELECT_BY_STAFF_INFO, params,
				new OkhttpListener() {
					@Override
					public void Ok(String rjson) {
						// Drop the response if the list was reloaded or shrank in the meantime, so
						// details never attach to a different row.
						if (position >= list.size()
								|| list.get(position) != dataStatisticsItem) {
							return;
						}
						if (JSONUtil.isStatus(rjson)) {
							DataCompanyInOutInfoItem dataCompanyInOutInfoItem = new Gson()
									.fromJson(JSONUtil.getData(rjson),
											DataCompanyInOutInfoItem.class);
							// Toggles rather than sets; the click handler has already closed the
							// row, so this normally opens it.
							dataStatisticsItem.setShow(
									!dataStatisticsItem.isShow());
							list.set(position, dataStatisticsItem);
							// The detail object goes to the adapter and is not stored on the row.
							adapter.setDataCompanyInOutInfoItem(
									dataCompanyInOutInfoItem);
						} else {
							showToast(JSONUtil.getMessage(rjson));
						}
					}

					// On a network failure nothing is shown and the row is not opened.
					@Override
					public void No(Exception e) {

					}
				});
	}

	@Override
	public void onClick(View view) {
		// Clicks that Utils.isFastClick rejects for this view id are ignored.
		if (!Utils.isFastClick(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv:
				// Switching from type 0 to type 1 restarts at page 1; tapping the tab that is
				// already active reloads the current page.
				if ("0".equals(type)) {
					pos = 1;
				}
				type = "1";
				getNetUtil();
				break;
			case R.id.tv_day:
				// Leaving type 1 for type 0 restarts at page 1 and clears every filter. This runs
				// only when the popup exists, because its input views are created with it; the try
				// block swallows any exception from the clearing.
				if ("1".equals(type)) {
					pos = 1;
					if (popupWindow != null) {
						try {
							areaName = "";
							street = "";
							startTime = "";
							endTime = "";
							legalPerson = "";
							mobile = "";
							tv_start.setText("");
							tv_end.setText("");
							et_name.setText("");
							et_phone.setText("");
							et_xqm.setText("");
							edit1.setText("");
							data2.clear();
							data.clear();
							flowlayout.removeAllViews();
						} catch (Exception ignored) {

						}
					}
				}
				type = "0";
				getNetUtil();
				break;
			case R.id.tv_updata:// 上一页
				// Page 1 is the floor; otherwise step back one page and reload.
				if (pos != 1) {
					pos--;
					getNetUtil();
				} else
					showToast("已经是第一页了");

				break;
			case R.id.tv_next:// 下一页
				// Next is allowed only while the last page was full.
				if (isopen) {
					pos++;
					getNetUtil();
				} else
					showToast("已经是最后一页了");

				break;

		}
	}

	private FlowLayout flowlayout;
	private PopupWindow popupWindow;
	private LinearLayout linear, linear4;
	private TextView tv_start, tv_end;
	private EditText et_phone, et_xqm, et_name, edit1;
	private ListView listveiw1;
	/**
	 * Chip entries. data holds the filters gathered on the last radio change; data2 holds the
	 * district chip followed by data once a district is chosen.
	 */
	private List<DataItem> data = new ArrayList<>();
	private List<DataItem> data2 = new ArrayList<>();

	/**
	 * Inflates the filter popup and wires its controls. The four radio buttons pick which input
	 * panel is visible (district list, search text, time range panel, name/phone panel), starting
	 * with the district list.
	 */
	private void showIntroducePop() {
		View viewPop = LayoutInflater.from(this).inflate(
				R.layout.data_popwindow_layout, null, false);
		// The back key dismisses the popup and consumes the event.
		viewPop.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (popupWindow != null) {
						popupWindow.dismiss();
					}
					return true;
				}
				return false;
			}
		});

		flowlayout = viewPop.findViewById(R.id.flowlayout);

		RadioButton radio1 = viewPop.findViewById(R.id.radio1);
		RadioButton radio2 = viewPop.findViewById(R.id.radio2);
		RadioButton radio3 = viewPop.findViewById(R.id.radio3);
		RadioButton radio4 = viewPop.findViewById(R.id.radio4);
		RadioGroup radioGroup = viewPop.findViewById(R.id.radioGroup);
		radio1.setChecked(true);

		edit1 = viewPop.findViewById(R.id.edit1);

		linear = viewPop.findViewById(R.id.linear);
		linear4 = viewPop.findViewById(R.id.linear4);
		tv_start = viewPop.findViewById(R.id.tv_start);
		tv_end = viewPop.findViewById(R.id.tv_end);
		et_phone = viewPop.findViewById(R.id.et_phone);
		et_xqm = viewPop.findViewById(R.id.et_xqm);
		et_xqm.setVisibility(View.GONE);
		et_name = viewPop.findViewById(R.id.et_name);

		linear4.setVisibility(View.GONE);
		linear.setVisibility(View.GONE);
		edit1.setVisibility(View.GONE);

		listveiw1 = viewPop.findViewById(R.id.listveiw);
		// Fixed district choices; the chosen string is sent as areaName.
		final List<String> list1 = new ArrayList<>();
		list1.add("示范区");
		list1.add("龙亭区");
		list1.add("顺河回族区");
		list1.add("鼓楼区");
		list1.add("禹王台区");
		list1.add("祥符区");
		list1.add("兰考县");
		list1.add("杞县");
		list1.add("通许县");
		list1.add("尉氏县");
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				R.layout.list_item_government, list1);
		listveiw1.setAdapter(adapter);

		// Confirm re-reads each text input into the filter fields and loads page 1; areaName is
		// already set by the district list. Filling both times also switches to type "1"; with
		// only one time given, type is left as it was.
		viewPop.findViewById(R.id.sure_btn)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pos = 1;
						street = getString(edit1);
						startTime = getString(tv_start);
						endTime = getString(tv_end);
						legalPerson = getString(et_name);
						mobile = getString(et_phone);
						if (!StringUtil.isEmpty(startTime) && !StringUtil
								.isEmpty(endTime)) {
							type = "1";
						}
						getNetUtil();
						if (popupWindow != null) {
							popupWindow.dismiss();
						}
					}
				});
		// Reset clears the inputs, chips and areaName. The other filter fields keep their old
		// values until confirm re-reads the now empty inputs.
		viewPop.findViewById(R.id.reset_btn)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						areaName = "";
						tv_start.setText("");
						tv_end.setText("");
						et_name.setText("");
						et_phone.setText("");
						et_xqm.setText("");
						edit1.setText("");
						data2.clear();
						data.clear();
						flowlayout.removeAllViews();

					}
				});

		// Choosing a district drops any existing district chip from data, rebuilds data2 with the
		// new district first and data after it, and redraws the chips.
		listveiw1.setOnItemClickListener(new OnMultiCLickItemListener() {
			@Override
			public void OnMultiCLickItem(AdapterView<?> parent, View view,
					int position, long id) {
				if (data != null && data.size() > 0) {
					for (int i = 0; i < data.size(); i++) {
						if ("地区".equals(data.get(i).getTitle()))
							data.remove(i);
					}
				}
				flowlayout.removeAllViews();
				areaName = list1.get(position);
				data2.clear();
				DataItem item = new DataItem();
				item.setTitle("地区");
				item.setCon(areaName);
				data2.add(item);
				data2.addAll(data);

				showData(data2);

			}
		});

		// Every radio change copies the current inputs into the filter fields and rebuilds data.
		// It adds the district chip if data2 starts with one, then the search text, the time range
		// when both ends are set, and name plus phone when either is set.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				flowlayout.removeAllViews();
				street = getString(edit1);
				data.clear();
				if (data2 != null && data2.size() > 0 && "地区".equals(data2
						.get(0).getTitle())) {
					data.add(data2.get(0));
				}
				if (!StringUtil.isEmpty(street)) {
					DataItem item = new DataItem();
					item.setTitle("搜索");
					item.setCon(street);
					data.add(item);
				}
				startTime = getString(tv_start);
				endTime = getString(tv_end);
				if (!StringUtil.isEmpty(startTime) && !StringUtil
						.isEmpty(endTime)) {
					DataItem item = new DataItem();
					item.setTitle("时间");
					// The time chip reads start-end, joining the two formatted times with a dash.
					item.setCon(startTime + "-" + endTime);
					data.add(item);
				}
				legalPerson = getString(et_name);
				mobile = getString(et_phone);
				if (!StringUtil.isEmpty(legalPerson) || !StringUtil
						.isEmpty(mobile)) {
					DataItem item = new DataItem();
					item.setTitle("精准");
					// Name and phone are joined with no separator; for example, a name with an
					// empty phone shows just the name.
					item.setCon(legalPerson + mobile);
					data.add(item);
				}
				showData(data);
				// Only the panel for the checked button stays visible; the other three are hidden.
				switch (checkedId) {
					case R.id.radio1:
						linear4.setVisibility(View.GONE);
						linear.setVisibility(View.GONE);
						edit1.setVisibility(View.GONE);
						listveiw1.setVisibility(View.VISIBLE);
						break;
					case R.id.radio2:
						linear4.setVisibility(View.GONE);
						linear.setVisibility(View.GONE);
						edit1.setVisibility(View.VISIBLE);
						listveiw1.setVisibility(View.GONE);
						break;
					case R.id.radio3:
						linear4.setVisibility(View.GONE);
						linear.setVisibility(View.VISIBLE);
						edit1.setVisibility(View.GONE);
						listveiw1.setVisibility(View.GONE);
						break;
					case R.id.radio4:
						linear4.setVisibility(View.VISIBLE);
						linear.setVisibility(View.GONE);
						edit1.setVisibility(View.GONE);
						listveiw1.setVisibility(View.GONE);
						break;
				}
			}
		});

		tv_start.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				showDatePicker(tv_start);
			}
		});
		tv_end.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				showDatePicker(tv_end);
			}
		});

		popupWindow = new PopupWindow(viewPop,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color
				.transparent_half));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
	}

	/**
	 * Adds one removable chip per entry, at most four, and stops at the first null entry or empty
	 * value, so later entries are not shown. Closing a chip clears that filter's input and field
	 * and removes the chip without reloading; the change takes effect on the next request.
	 */
	private void showData(List<DataItem> data) {
		for (int i = 0; i < data.size() && i < 4; i++) {
			if (data != null && data.get(i) != null && !StringUtil.isEmpty(data
					.get(i).getCon())) {
				final View viewItem = LayoutInflater.from(this).inflate(R.layout
						.data_popwindow_item, flowlayout, false);
				final TextView tv_title, tv_con;
				ImageView image_close;
				tv_title = viewItem.findViewById(R.id.tv_title);
				tv_con = viewItem.findViewById(R.id.tv_con);
				image_close = viewItem.findViewById(R.id.image_close);
				tv_title.setText(data.get(i).getTitle());
				tv_con.setText(data.get(i).getCon());
				image_close.setOnClickListener(new OnMultiClickListener() {
					@Override
					public void onMultiClick(View view) {
						if ("搜索".equals(tv_title.getText().toString())) {
							edit1.setText("");
							street = "";
						} else if ("地区".equals(tv_title.getText().toString())) {
							// Region is removed from index 0 of data2, and from data only when it is
							// data's first entry; an empty list throws, and the exception is swallowed.
							try {
								data2.remove(0);
							} catch (Exception ignored) {
							}
							try {
								if ("地区".equals(DataCompanyInOutActivity.this.data.get(0).getTitle()))
									DataCompanyInOutActivity.this.data.remove(0);
							} catch (Exception ignored) {
							}

							areaName = "";
						} else if ("时间".equals(tv_title.getText().toString())) {
							tv_start.setText("");
							tv_end.setText("");
							startTime = "";
							endTime = "";
						} else if ("精准".equals(tv_title.getText().toString()))
{
							et_name.setText("");
							et_phone.setText("");
							legalPerson = "";
							mobile = "";
						}
						flowlayout.removeView(viewItem);
					}
				});
				flowlayout.addView(viewItem);
			} else {
				return;
			}
		}
	}

	/**
	 * One pattern serves both the picker's lower bound and the text written into the time fields.
	 */
	SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Opens a date-time picker limited to the span from one year ago up to now, and writes the
	 * selected time into timeTv in sdf3's pattern.
	 */
	private void showDatePicker(final TextView timeTv) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// The lower bound is the current moment moved back one year.
		calendar.add(Calendar.YEAR, -1);
		long start_l = DateFormatUtils.str2Long(sdf3.format(calendar.getTime()),
				false);
		long end_l = System.currentTimeMillis();
		CustomDatePicker customDatePicker = new CustomDatePicker(this, new
				CustomDatePicker.Callback() {
			@Override
			public void onTimeSelected(long timestamp) {
				try {
					Date date = StringUtil.longToDate((timestamp), "yyyy-MM-dd " +
							"HH:mm:ss");
					String month = sdf3.format(date);
					LogUtil.showLog("month=" + month);
					timeTv.setText(month);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, start_l, end_l);
		// 不允许点击屏幕或物理返回键关闭
		customDatePicker.setCancelable(false);
		// 显示时和分
		customDatePicker.setCanShowPreciseTime(true);
		// 不允许循环滚动
		customDatePicker.setScrollLoop(false);
		// 不显示滚动动画
		customDatePicker.setCanShowAnim(false);
		// The picker opens positioned at the current time.
		customDatePicker.show(DateFormatUtils.long2Str(System
				.currentTimeMillis(), true));
	}

}
