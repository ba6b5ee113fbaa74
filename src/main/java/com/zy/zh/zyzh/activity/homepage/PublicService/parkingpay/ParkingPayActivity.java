/*
 * Lets the user enter or pick a vehicle plate number and look up its parking charge. Each onResume
 * loads the saved plates from the server into plates, shows the first one in carNum and sets
 * isHas. The eight input fields open a custom plate keyboard instead of the system one. The submit
 * click builds a seven- or eight-character plate from the fields or falls back to carNum;
 * judgePlate then checks it, and queryPlateOrder opens either the detail screen (saving the plate
 * through insertPlate) or the not-found screen. The switch row opens a wheel dialog for choosing
 * among the saved plates.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.widget.WheelView;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.PlateDetailItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.KeyboardUtil2;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.PlatesAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.BottomDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ParkingPayActivity extends BaseActivity {
    @BindView(R.id.code_et1)
    EditText codeEt1;
    @BindView(R.id.code_et2)
    EditText codeEt2;
    @BindView(R.id.code_et3)
    EditText codeEt3;
    @BindView(R.id.code_et4)
    EditText codeEt4;
    @BindView(R.id.code_et5)
    EditText codeEt5;
    @BindView(R.id.code_et6)
    EditText codeEt6;
    @BindView(R.id.code_et7)
    EditText codeEt7;
    /**
     * The eighth field stays hidden until add_iv is tapped, and its visibility decides whether
     * submit reads the plate as eight characters or seven.
     */
    @BindView(R.id.code_et8)
    EditText codeEt8;
    @BindView(R.id.add_iv)
    ImageView addIv;
    /**
     * Touching this area dismisses the plate keyboard.
     */
    @BindView(R.id.park_empty)
    RelativeLayout parkEmpty;
    /**
     * Shows the current saved plate with a space after its first character, so ABCDEFG appears as
     * "A BCDEFG"; submit strips the space again before using it.
     */
    @BindView(R.id.car_number)
    TextView carNum;
    @BindView(R.id.car_layout)
    LinearLayout carLayout;
    @BindView(R.id.plate_btn)
    TextView plateBtn;

    /**
     * A new instance is built on every field touch, and it is set to null when the keyboard is
     * dismissed through parkEmpty; while it is null or hidden, a back press finishes the screen.
     */
    private KeyboardUtil2 keyboardUtil;
    /**
     * The array order gives the plate positions 0 to 7 that the submit loop walks, and the same
     * array is handed to KeyboardUtil2.
     */
    private EditText[] editTexts;

    /**
     * The plate to query, held without spaces; it is set by the list load, by the wheel dialog or
     * by submit.
     */
    private String plateNum;

    /**
     * Saved plates from the server, null until the first successful load; when non-empty,
     * judgePlate skips its format check.
     */
    private String[] plates;

    /**
     * Passed to each new KeyboardUtil2, and it decides whether tapping add_iv disables the submit
     * button.
     */
    private boolean isHas;      /*是否有车牌*/

    private Dialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_pay);
        // Binding must come before initData, which reads the bound fields.
        ButterKnife.bind(this);
        initBarBack();
        setTitle("停车缴费");
        // Registered here and removed again in onDestroy.
        ActivityCollector.addActivity(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from a result screen, where
        // insertPlate may have added a plate.
        queryPlateList();
    }

    private void initData() {
        // The order here must match the plate character positions, because submit joins the fields
        // in this order.
        editTexts = new EditText[]{codeEt1, codeEt2, codeEt3, codeEt4, codeEt5, codeEt6, codeEt7, codeEt8};
        // Long-click is disabled and each touch opens the custom keyboard; returning false leaves
        // the touch unconsumed, so the field still takes focus normally.
        codeEt1.setLongClickable(false);
        codeEt1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showPlateKeyboard(codeEt1);
                return false;
            }
        });
        codeEt2.setLongClickable(false);

        codeEt2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showPlateKeyboard(codeEt2);
                return false;
            }
        });
        codeEt3.setLongClickable(false);

        codeEt3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showPlateKeyboard(codeEt3);
                return false;
            }
        });
        codeEt4.setLongClickable(false);

        codeEt4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showPlateKeyboard(codeEt4);
                return false;
            }
        });
        codeEt5.setLongClickable(false);
        codeEt5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showPlateKeyboard(codeEt5);
                return false;
            }
        });
        codeEt6.setLongClickable(false);

        codeEt6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showPlateKeyboard(codeEt6);
                return false;
            }
        });
        codeEt7.setLongClickable(false);

        codeEt7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showPlateKeyboard(codeEt7);
                return false;
            }
        });
        codeEt8.setLongClickable(false);

        codeEt8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The eighth field opens the keyboard only once add_iv has made it visible.
                if (codeEt8.getVisibility()==View.VISIBLE){
                    showPlateKeyboard(codeEt8);
                }
                return false;
            }
        });
        // Hides a keyboard that is showing and drops the reference, so a following back press
        // finishes the screen.
        parkEmpty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (keyboardUtil != null) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                        keyboardUtil = null;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Hides the system keyboard, then builds a fresh KeyboardUtil2 bound to all eight fields, the
     * touched field and the submit button; isClick is told whether the first field already holds
     * text.
     */
    private void showPlateKeyboard(EditText codeEdit) {
        hideInput();
        keyboardUtil = new KeyboardUtil2(ParkingPayActivity.this, editTexts, codeEdit, plateBtn, isHas);
        keyboardUtil.hideSoftInputMethod();
        keyboardUtil.showKeyboard();
        if (StringUtil.isEmpty(codeEt1.getText().toString())) {
            keyboardUtil.isClick(false);
        } else {
            keyboardUtil.isClick(true);
        }
    }

    /**
     * Posts with no parameters and, on success, parses the data as a string array. An empty array
     * only sets isHas false, leaving carLayout, carNum and plateNum as they were.
     */
    private void queryPlateList() {
        HashMap<String, String> params = new HashMap<>();
        OkHttp3Util.doPost(this, UrlUtils.PLATE_LIST, params, true, new Callback() {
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
                // The body is read on OkHttp's background thread, and all view work is then posted
                // to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            plates = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<String[]>() {
                            }.getType());
                            // Only the first saved plate is shown and made current, and a
                            // non-empty first entry also enables the submit button.
                            if (plates != null && plates.length > 0) {
                                isHas = true;
                                carLayout.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(plates[0])) {
                                    carNum.setText(plates[0].substring(0, 1) + " " + plates[0].substring(1, plates[0].length()));
                                    plateNum = plates[0];
                                    plateBtn.setBackgroundResource(R.drawable.shape_but_1);
                                    plateBtn.setEnabled(true);
                                }
                            } else {
                                isHas = false;
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds plateNum to the saved list and is called only after a successful order lookup; a
     * success stays silent, and any other status shows its message.
     */
    private void insertPlate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("plateNum", plateNum);
        OkHttp3Util.doPost(this, UrlUtils.PLATE_INSERT, params, false, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (!JSONUtil.isStatus(result)) {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks up the parking order for plateNum. A success status opens the detail screen with the
     * parsed PlateDetailItem and then saves the plate; any other status opens the not-found screen
     * with the number.
     */
    private void queryPlateOrder(){
        HashMap<String, String> params = new HashMap<>();
        params.put("plateNum", plateNum);
        OkHttp3Util.doPost(this, UrlUtils.PARKING_QUERY, params,true, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            Bundle b = new Bundle();
                            PlateDetailItem item=new Gson().fromJson(JSONUtil.getData(result), PlateDetailItem.class);
                            b.putSerializable("item", item);
                            openActivity(ParkingPayDetailActivity.class, b);
                            insertPlate();
                        } else {
                            Bundle b = new Bundle();
                            b.putString("number", plateNum);
                            openActivity(ParkingPayNotActivity.class, b);
                        }
                        // The fields are cleared in both branches, so the input is empty on
                        // return; the eighth field is cleared only while it is visible.
                        codeEt1.setText("");
                        codeEt2.setText("");
                        codeEt3.setText("");
                        codeEt4.setText("");
                        codeEt5.setText("");
                        codeEt6.setText("");
                        codeEt7.setText("");
                        if (codeEt8.getVisibility()==View.VISIBLE){
                            codeEt8.setText("");
                        }
                    }
                });
            }
        });
    }


    /**
     * Receives the clicks on the three views bound in ParkingPayActivity_ViewBinding.
     */
    @OnClick({R.id.add_iv,R.id.plate_btn,R.id.switch_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plate_btn:
                String num = codeEt1.getText().toString();
                String num2 = codeEt2.getText().toString();
                String num3 = codeEt3.getText().toString();
                String num4 = codeEt4.getText().toString();
                String num5 = codeEt5.getText().toString();
                String num6 = codeEt6.getText().toString();
                String num7 = codeEt7.getText().toString();
                // nothing typed: fall back to the plate shown in carNum
                if (codeEt8.getVisibility()==View.VISIBLE){
                    for (int i=0;i<editTexts.length;i++){
                        String text=editTexts[i].getText().toString();
                        if (StringUtil.isEmpty(text)){
                            if (i>0&&i<7){
                                showToast("车牌号输入不完整");
                            }else {
                                plateNum = carNum.getText().toString().replaceAll(" ", "");
                                judgePlate();
                            }
                            break;
                        }
                        // Reached only when no earlier field was empty.
                        if (i==editTexts.length-1){
                            String num8 = codeEt8.getText().toString();
                            plateNum = num + num2 + num3 + num4 + num5 + num6 + num7 + num8;
                            judgePlate();
                        }
                    }
                }else {
                    // For seven characters, an empty first field falls back to carNum and any
                    // later empty field means the entry is incomplete; reaching i=6 means all
                    // seven fields are filled.
                    for (int i=0;i<editTexts.length-1;i++){
                        String text=editTexts[i].getText().toString();
                        if (StringUtil.isEmpty(text)){
                            if (i>0){
                                showToast("车牌号输入不完整");
                            }else {
                                plateNum = carNum.getText().toString().replaceAll(" ", "");
                                judgePlate();
                            }
                            break;
                        }
                        if (i==editTexts.length-2){
                            plateNum = num + num2 + num3 + num4 + num5 + num6 + num7;
                            judgePlate();
                        }
                    }
                }
                break;
            case R.id.add_iv:
                // Replaces the add icon with the eighth field and opens the keyboard on it; with
                // no saved plates, the submit button is disabled here.
                addIv.setVisibility(View.GONE);
                codeEt8.setVisibility(View.VISIBLE);
                codeEt8.setBackgroundResource(R.drawable.shape_stroke_blue);
                showPlateKeyboard(codeEt8);
                if (!isHas){
                    plateBtn.setBackgroundResource(R.drawable.shape_btn_no);
                    plateBtn.setEnabled(false);
                }
                break;
            case R.id.switch_rela:
                // The wheel dialog needs at least one saved plate.
                if (plates!=null&&plates.length>0){
                    showBottomDialog();
                }
                break;
        }
    }

    /**
     * When any saved plates exist, the order is queried whether or not plateNum is among them, so
     * no format check runs. When none exist, plates containing 港, 澳 or 台 are refused, and the rest
     * must match the pattern before the query.
     */
    private void judgePlate() {
        if (plates != null && plates.length > 0) {
            for (String plate : plates) {
                if (plateNum.equals(plate)) {
                    queryPlateOrder();
                    return;
                }
            }
            queryPlateOrder();
        } else {
            if (plateNum.contains("港")||plateNum.contains("澳")||plateNum.contains("台")){
                showToast("暂不支持该省市");
            }else {
                String regular="^(([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z](([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|" +
                        "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳使领]))$";
                if (plateNum.matches(regular)){
                    queryPlateOrder();
                }else {
                    showToast("车牌号不合法");
                }
            }
        }
    }

    /**
     * Builds a wheel picker over plates and preselects plateNum when it is in the list. The wheel
     * size is always odd: five for five or more plates, otherwise the count, plus one when the
     * count is even, so two plates give 3 and three give 3.
     */
    private void showBottomDialog() {
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#282828");
        style.textColor = Color.parseColor("#C0C0C0");
        style.selectedTextSize = 15;
        style.textSize = 15;

        View v = LayoutInflater.from(this).inflate(R.layout.pop_bottom_plates, null);
        final WheelView wheelView = (WheelView) v.findViewById(R.id.wheelview);
        TextView okBtn = (TextView) v.findViewById(R.id.ok_btn);
        TextView cancelBtn = (TextView) v.findViewById(R.id.cancel_btn);

        wheelView.setStyle(style);
        wheelView.setLoop(false);

        if (plates.length >= 5) {
            wheelView.setWheelSize(5);
        } else {
            if (plates.length % 2 != 0) {
                wheelView.setWheelSize(plates.length);
            } else {
                wheelView.setWheelSize(plates.length + 1);
            }
        }
        wheelView.setWheelAdapter(new PlatesAdapter(this));
        wheelView.setWheelData(Arrays.asList(plates));
        for (int i = 0; i < plates.length; i++) {
            if (plateNum != null && plateNum.equals(plates[i])) {
                wheelView.setSelection(i);
                break;
            }
        }
        // Confirm stores the chosen plate as plateNum and shows it in carNum with the same
        // first-character split used after loading.
        okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                bottomDialog.dismiss();
                String item = wheelView.getSelectionItem().toString();
                if (!StringUtil.isEmpty(item)) {
                    carNum.setText(item.substring(0, 1) + " " + item.substring(1, item.length()));
                    plateNum = item;
                }
            }
        });
        cancelBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // A dialog that is already showing is kept, and the view just built goes unused.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(v);
        bottomDialog.show();
    }

    /**
     * Every key returns false without calling super. Back first hides a showing plate keyboard;
     * otherwise it finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null) {
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    return false;
                } else {
                    finish();
                    return false;
                }
            } else {
                finish();
                return false;
            }
        }
        return false;
    }

    /**
     * peekDecorView can return null before the window has a decor view, and in that case nothing
     * is hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        ActivityCollector.removeActivity(this);
    }
}
