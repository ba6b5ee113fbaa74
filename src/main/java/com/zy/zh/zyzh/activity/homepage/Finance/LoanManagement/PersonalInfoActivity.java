/*
 * Shows one user's profile, looked up by the "userId" intent extra. onCreate binds the layout, and
 * init wires up the views and starts a POST request. The response callback parses the data into
 * item, and initData fills the header, then inflates one content view into each of four
 * collapsible containers. The containers start hidden. Each header tap flips its down flag, turns
 * its arrow, and shows the container only when item holds data for that section.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.BasicInfoItem;
import com.zy.zh.zyzh.Item.CreditInvestigationItem;
import com.zy.zh.zyzh.Item.EmploymentListItem;
import com.zy.zh.zyzh.Item.PersonalInfoItem;
import com.zy.zh.zyzh.Item.RealEstateListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.EmploymentListAdapter;
import com.zy.zh.zyzh.adapter.RealEstateListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人详情
 */

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Round avatar view; initData loads the photo into it with Picasso.
     */
    private CircleImageView image;
    private TextView tv_name;
    private TextView tv_xb;
    private ImageView image_xb;
    private TextView tv_nl;
    private TextView tv_address;
    /**
     * Sent as the only parameter of the lookup request; null when the launching intent carries no
     * "userId" extra.
     */
    private String userId;
    private RelativeLayout relative1;
    private RelativeLayout relative2;
    /**
     * The four down flags mirror whether sections one to four are expanded: true means the arrow
     * is turned 180 degrees and the container may be visible.
     */
    private boolean down1;
    private boolean down2;
    private LinearLayout linear1;
    private LinearLayout linear2;
    private ImageView image_down1;
    private ImageView image_down2;
    private RelativeLayout relative3;
    private LinearLayout linear3;
    private ImageView image_down3;
    private boolean down3;
    private RelativeLayout relative4;
    private LinearLayout linear4;
    private ImageView image_down4;
    private boolean down4;
    /**
     * Parsed response; stays null until a successful reply, and onClick checks for null so taps
     * made before then keep every section hidden.
     */
    private PersonalInfoItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        userId=getIntent().getStringExtra("userId");
        initBarBack();
        setTitle("个人详情");
        // init looks views up by id, so it must run after setContentView.
        init();
    }

    /**
     * Sets all four flags to collapsed and hides all four containers so the two agree before any
     * tap; the request starts last, once every view it will fill is bound.
     */
    private void init() {
        down1=false;
        down2=false;
        down3=false;
        down4=false;
        tv_name = getTextView(R.id.tv_name);
        tv_xb = getTextView(R.id.tv_xb);
        tv_nl = getTextView(R.id.tv_nl);
        tv_address = getTextView(R.id.tv_address);
        image = (CircleImageView) findViewById(R.id.image);
        image_xb = getImageView(R.id.image_xb);
        image_down1 = getImageView(R.id.image_down1);
        image_down2 = getImageView(R.id.image_down2);
        image_down3 = getImageView(R.id.image_down3);
        image_down4 = getImageView(R.id.image_down4);
        relative1 = getRelativeLayout(R.id.relative1);
        relative2 = getRelativeLayout(R.id.relative2);
        relative3 = getRelativeLayout(R.id.relative3);
        relative4 = getRelativeLayout(R.id.relative4);
        linear1 = getLinearLayout(R.id.linear1);
        linear1.setVisibility(View.GONE);
        linear2 = getLinearLayout(R.id.linear2);
        linear2.setVisibility(View.GONE);
        linear3 = getLinearLayout(R.id.linear3);
        linear3.setVisibility(View.GONE);
        linear4 = getLinearLayout(R.id.linear4);
        linear4.setVisibility(View.GONE);
        relative1.setOnClickListener(this);
        relative2.setOnClickListener(this);
        relative3.setOnClickListener(this);
        relative4.setOnClickListener(this);
        getNetUtil();
    }

    /**
     * 获取Item,初始化
     */
    private void initData() {
        // Without basicInfo the method stops here, so the credit, real-estate and employment
        // sections are not filled either, even when the response carries them.
        if(item.getBasicInfo()==null){
            return;
        }
        tv_name.setText(item.getBasicInfo().getName());
        tv_xb.setText(item.getBasicInfo().getSex());
        // Only the exact string "女" picks the female icon; any other value, null included, gets
        // the male icon.
        if("女".equals(item.getBasicInfo().getSex())){
            image_xb.setImageResource(R.mipmap.nv_icon);
        }else{
            image_xb.setImageResource(R.mipmap.nan_icon);
        }
        // A blank age shows nothing rather than a bare unit suffix; an age of "35" shows as "35岁".
        if(StringUtil.isEmpty(item.getBasicInfo().getAge())){
            tv_nl.setText("");
        }else{
            tv_nl.setText(item.getBasicInfo().getAge()+"岁");
        }
        tv_address.setText(item.getBasicInfo().getUserAddress());
        // An exception thrown while starting the Picasso load is swallowed so the four sections
        // below are still filled.
        try {
            Picasso.with(PersonalInfoActivity.this).load(item.getBasicInfo().getPhoto()).into(image);
        }catch (Exception e){
            //图片错误，不传值
        }
        // Each call appends a child to its container, so initData is meant to run once per
        // response; containers stay hidden until their header is tapped.
        linearAddView1(item.getBasicInfo());
        linearAddView2(item.getCreditInvestigation());
        linearAddView3(item.getRealEstateList());
        linearAddView4(item.getEmploymentList());
    }



    /**
     * Posts the single userId field to the user-info endpoint through the shared OkhttpUtils
     * instance.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.USER_INFO_SELECT_BY_UID, map, new OkhttpListener() {
            @Override
            public void Ok(String Json) {
                // JSONUtil.isStatus decides success; only the data part of the reply is given to
                // Gson, and on failure the server's message is shown as a toast.
                if (JSONUtil.isStatus(Json)) {
                    item=new Gson().fromJson(JSONUtil.getData(Json),PersonalInfoItem.class);
                    // Gson returns null for null input, so a reply without data leaves item null
                    // and the page unfilled.
                    if(item!=null){
                        initData();
                    }
                } else {
                    showToast(JSONUtil.getMessage(Json));
                }
            }

            // Network failures are not reported; item stays null, so every header tap keeps its
            // section hidden.
            @Override
            public void No(Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps toggle state: the first tap on a header sets its flag true and rotates the arrow to
        // 180, the second sets it false and rotates to 360, which looks the same as the starting
        // upright arrow.
        switch (v.getId()){
            case R.id.relative1:
                down1=!down1;
                if(down1) {
                    image_down1.setRotation(180f);
                    if (item == null || item.getBasicInfo() == null) {
                        linear1.setVisibility(View.GONE);
                    } else {
                        linear1.setVisibility(View.VISIBLE);
                    }
                }else{
                    image_down1.setRotation(360f);
                    linear1.setVisibility(View.GONE);
                }
                break;
            case R.id.relative2:
                down2=!down2;
                if(down2) {
                    image_down2.setRotation(180f);
                    if (item == null || item.getCreditInvestigation() == null) {
                        linear2.setVisibility(View.GONE);
                    } else {
                        linear2.setVisibility(View.VISIBLE);
                    }
                }else{
                    image_down2.setRotation(360f);
                    linear2.setVisibility(View.GONE);
                }
                break;
            case R.id.relative3:
                down3=!down3;
                if(down3){
                    image_down3.setRotation(180f);
                    // An empty list counts as no data, so the list view linearAddView3 adds for an
                    // empty list is never shown.
                    if(item==null||item.getRealEstateList()==null||item.getRealEstateList().size()<=0) {
                        linear3.setVisibility(View.GONE);
                    }else{
                        linear3.setVisibility(View.VISIBLE);
                    }
                }else{
                    image_down3.setRotation(360f);
                    linear3.setVisibility(View.GONE);
                }
                break;
            case R.id.relative4:
                down4=!down4;
                if(down4){
                    image_down4.setRotation(180f);
                    // Same rule as the real-estate section: a null or empty employment list keeps
                    // the container hidden.
                    if(item==null||item.getEmploymentList()==null||item.getEmploymentList().size()<=0) {
                        linear4.setVisibility(View.GONE);
                    }else{
                        linear4.setVisibility(View.VISIBLE);
                    }
                }else{
                    image_down4.setRotation(360f);
                    linear4.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 基础信息
     * @param basicInfo
     */
    private void linearAddView1(BasicInfoItem basicInfo){
        // Inflates basic_info_view with no parent, fills its eight fields from basicInfo and
        // appends the whole view to linear1.
        if(basicInfo==null){
            return;
        }
        View view=View.inflate(PersonalInfoActivity.this,R.layout.basic_info_view,null);
        TextView tv_name= (TextView) view.findViewById(R.id.tv_name);
        TextView tv_sex= (TextView) view.findViewById(R.id.tv_sex);
        TextView tv_folk= (TextView) view.findViewById(R.id.tv_folk);
        TextView tv_birthday= (TextView) view.findViewById(R.id.tv_birthday);
        TextView tv_education= (TextView) view.findViewById(R.id.tv_education);
        TextView tv_phone= (TextView) view.findViewById(R.id.tv_phone);
        TextView tv_idcartnum= (TextView) view.findViewById(R.id.tv_idcartnum);
        TextView tv_userAddress= (TextView) view.findViewById(R.id.tv_userAddress);
        if(basicInfo!=null) {
            tv_name.setText(basicInfo.getName());
            tv_birthday.setText(basicInfo.getBirthday());
            tv_education.setText(basicInfo.getEducation());
            tv_folk.setText(basicInfo.getFolk());
            tv_idcartnum.setText(basicInfo.getIdcartnum());
            tv_phone.setText(basicInfo.getPhone());
            tv_sex.setText(basicInfo.getSex());
            tv_userAddress.setText(basicInfo.getUserAddress());
        }
        linear1.addView(view);
    }

    /**
     * 房产列表
     * @param realEstateList
     */
    private void linearAddView3(List<RealEstateListItem> realEstateList){
        // A null list hides the container and adds nothing; any other list, empty or not, is
        // wrapped in a MyListView with its adapter.
        if(realEstateList==null){
            linear3.setVisibility(View.GONE);
            return ;
        }
        View view=View.inflate(PersonalInfoActivity.this,R.layout.personal_list_view,null);
        // Both list sections inflate the same personal_list_view layout and differ only in adapter
        // and container.
        MyListView myListView= (MyListView) view.findViewById(R.id.mylistView);
        myListView.setAdapter(new RealEstateListAdapter(PersonalInfoActivity.this,realEstateList));
        linear3.addView(view);
    }

    /**
     * 工作列表
     * @param employmentList
     */
    private void linearAddView4(List<EmploymentListItem> employmentList){
        // Mirrors linearAddView3, using the employment adapter and linear4.
        if(employmentList==null){
            linear4.setVisibility(View.GONE);
            return ;
        }
        View view=View.inflate(PersonalInfoActivity.this,R.layout.personal_list_view,null);
        MyListView myListView= (MyListView) view.findViewById(R.id.mylistView);
        myListView.setAdapter(new EmploymentListAdapter(PersonalInfoActivity.this,employmentList));
        linear4.addView(view);
    }

    /**
     * 征信情况
     * @param creditInvestigationItem
     */
    private void linearAddView2(CreditInvestigationItem creditInvestigationItem){
        // With no credit data nothing is appended, and onClick keeps linear2 hidden for a null
        // credit item anyway.
        if(creditInvestigationItem==null){
            return ;
        }
        // Each credit field holds three values joined by "-", one per table row: "a-b-c" puts a in
        // row 1, b in row 2 and c in row 3. A missing part, or a null field, leaves its row blank.
        String account[]=splitThree(creditInvestigationItem.getAccount());
        String notDisappear[]=splitThree(creditInvestigationItem.getNotDisappear());
        String overdue[]=splitThree(creditInvestigationItem.getOverdue());
        String overdueDays[]=splitThree(creditInvestigationItem.getOverdueDays());
        String guarantee[]=splitThree(creditInvestigationItem.getGuarantee());
        // The layout is a table of three rows and five columns; row n takes index n-1 from each of
        // the five split arrays.
        View view=View.inflate(PersonalInfoActivity.this,R.layout.credit_investigation_view,null);
        TextView tv_type1= (TextView) view.findViewById(R.id.tv_type1);
        TextView tv_notDisappear1= (TextView) view.findViewById(R.id.tv_notDisappear1);
        TextView tv_overdue1= (TextView) view.findViewById(R.id.tv_overdue1);
        TextView tv_overdueDays1= (TextView) view.findViewById(R.id.tv_overdueDays1);
        TextView tv_guarantee1= (TextView) view.findViewById(R.id.tv_guarantee1);
        TextView tv_type2= (TextView) view.findViewById(R.id.tv_type2);
        TextView tv_notDisappear2= (TextView) view.findViewById(R.id.tv_notDisappear2);
        TextView tv_overdue2= (TextView) view.findViewById(R.id.tv_overdue2);
        TextView tv_overdueDays2= (TextView) view.findViewById(R.id.tv_overdueDays2);
        TextView tv_guarantee2= (TextView) view.findViewById(R.id.tv_guarantee2);
        TextView tv_type3= (TextView) view.findViewById(R.id.tv_type3);
        TextView tv_notDisappear3= (TextView) view.findViewById(R.id.tv_notDisappear3);
        TextView tv_overdue3= (TextView) view.findViewById(R.id.tv_overdue3);
        TextView tv_overdueDays3= (TextView) view.findViewById(R.id.tv_overdueDays3);
        TextView tv_guarantee3= (TextView) view.findViewById(R.id.tv_guarantee3);
        tv_type1.setText(account[0]);
        tv_notDisappear1.setText(notDisappear[0]);
        tv_overdue1.setText(overdue[0]);
        tv_overdueDays1.setText(overdueDays[0]);
        tv_guarantee1.setText(guarantee[0]);

        tv_type2.setText(account[1]);
        tv_notDisappear2.setText(notDisappear[1]);
        tv_overdue2.setText(overdue[1]);
        tv_overdueDays2.setText(overdueDays[1]);
        tv_guarantee2.setText(guarantee[1]);

        tv_type3.setText(account[2]);
        tv_notDisappear3.setText(notDisappear[2]);
        tv_overdue3.setText(overdue[2]);
        tv_overdueDays3.setText(overdueDays[2]);
        tv_guarantee3.setText(guarantee[2]);
        linear2.addView(view);
    }

    /**
     * Always returns exactly three strings, with "" where no part exists; the -1 limit keeps empty
     * trailing parts, so "a--c" gives a, "", c and "x-y-" gives x, y, "", while "x-y" gives x, y,
     * "" and "a-b-c-d" drops d.
     */
    private static String[] splitThree(String value){
        String[] parts=new String[]{"","",""};
        if(value==null){
            return parts;
        }
        String[] split=value.split("-",-1);
        for(int i=0;i<parts.length&&i<split.length;i++){
            parts[i]=split[i];
        }
        return parts;
    }

}
