/*
 * Builds the finance home screen. Each time the view is created, it binds the header tiles, text
 * links and two list views, then posts one request whose result fills the lists. The response is
 * parsed into a FinanceLoanItem, and each non-empty list in it gets its own adapter plus a click
 * handler that opens a detail screen with values from the clicked entry. Tile and link clicks go
 * through onClick, which opens either a web page built on UrlUtils.URL_H5 or a native screen. Some
 * targets open only when the stored account_roles value equals 17598914539037696; any other value
 * gets a permission toast.
 */
package com.zy.zh.zyzh.FinancialService.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.FinancialService.adapter.FinancialProjectFindAdapter;
import com.zy.zh.zyzh.FinancialService.adapter.GoodProductsListAdapter;
import com.zy.zh.zyzh.Item.FinanceLoanItem;
import com.zy.zh.zyzh.Item.ProjectItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancialProductsActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.ProductsInfoActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectDetailActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectFindActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectListActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;

import java.io.Serializable;

/**
 * 金融服务的首页
 */
public class FinancialServiceHomeFragment1 extends BaseFragment implements View.OnClickListener{
    /**
     * Root view kept across onCreateView calls so the layout is inflated once; init looks up the
     * other view fields from it again each time.
     */
    private View mView;
    private LinearLayout linear1,linear2,linear3,linear4;
    private ImageView image1,image2,image3,image4,image_1,image_2,image_3;
    private TextView tv_zixun,tv_tuijian,tv1,tv2,tv3,tv4;
    private MyListView myListView,myListView1;
    private GoodProductsListAdapter adapter;
    private FinancialProjectFindAdapter financialProjectFindAdapter;


    /**
     * Runs init and getNetUtil on every call, even when mView is reused, so listeners are
     * reattached and the index request is sent again each time the view is created. Inflating with
     * a null parent means the root's layout params are not applied from the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView==null){
            mView=inflater.inflate(R.layout.fragment_financial_service_home1,null);
        }
        init();
        getNetUtil();
        return mView;
    }
    /**
     * Looks up the child views in mView. The four linear tiles, the two text links and image_1 to
     * image_3 use this fragment as their click listener, while tv1 to tv4 and image1 to image4 are
     * only stored.
     */
    private void init(){
        linear1 = (LinearLayout) mView.findViewById(R.id.linear1);
        linear2 = (LinearLayout) mView.findViewById(R.id.linear2);
        linear3 = (LinearLayout) mView.findViewById(R.id.linear3);
        linear4 = (LinearLayout) mView.findViewById(R.id.linear4);
        linear1.setOnClickListener(this);
        linear2.setOnClickListener(this);
        linear3.setOnClickListener(this);
        linear4.setOnClickListener(this);
        tv1=getTextView(mView,R.id.tv1);
        tv2=getTextView(mView,R.id.tv2);
        tv3=getTextView(mView,R.id.tv3);
        tv4=getTextView(mView,R.id.tv4);
        tv_tuijian=getTextView(mView,R.id.tv_tuijian);
        tv_zixun=getTextView(mView,R.id.tv_zixun);
        tv_zixun.setOnClickListener(this);
        tv_tuijian.setOnClickListener(this);
        image1=getImageView(mView,R.id.image1);
        image2=getImageView(mView,R.id.image2);
        image3=getImageView(mView,R.id.image3);
        image4=getImageView(mView,R.id.image4);
        image_1=getImageView(mView,R.id.image_1);
        image_2=getImageView(mView,R.id.image_2);
        image_3=getImageView(mView,R.id.image_3);
        image_1.setOnClickListener(this);
        image_2.setOnClickListener(this);
        image_3.setOnClickListener(this);
        myListView=(MyListView) mView.findViewById(R.id.mylistView);
        myListView1=(MyListView) mView.findViewById(R.id.mylistView1);

    }

    /**
     * Posts to FIND_INDEX_INFO_V2 with no parameters. On a success status the data part is parsed
     * into FinanceLoanItem and passed to initDate, and a parsed null is ignored. Any other status
     * shows the server's message, and a transport failure shows a fixed retry toast.
     */
    private void getNetUtil() {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.FIND_INDEX_INFO_V2, null, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)){
                    final FinanceLoanItem item = new Gson().fromJson(JSONUtil.getData(s),FinanceLoanItem.class);
                    if (item!=null){
                        initDate(item);
                    }
                }else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络请求失败，请稍后重试");
            }
        });
    }


    /**
     * Each list is filled only when its source list is non-null and non-empty; otherwise that list
     * view keeps its previous adapter, which on the first load is none. The click handlers read
     * from the same lists the adapters were built from, so a clicked position indexes the entry
     * its row shows; for example, position 2 opens the third good product.
     */
    private void initDate(final FinanceLoanItem item){
        if (item.getGoodProducts()!=null&&item.getGoodProducts().size()>0){
            adapter=new GoodProductsListAdapter(MyApp.getApplication(),item.getGoodProducts());
            myListView.setAdapter(adapter);
            myListView.setOnItemClickListener(new OnMultiCLickItemListener() {
                @Override
                public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle=new Bundle();
                    // Passes the whole product entry under key item, cast to Serializable, for
                    // ProductsInfoActivity to read.
                    bundle.putSerializable("item",(Serializable) item.getGoodProducts().get(position));
                    openActivity(ProductsInfoActivity.class,bundle);
                }
            });
        }
        if (item.getGoodProjects()!=null&&item.getGoodProjects().size()>0){
            financialProjectFindAdapter=new FinancialProjectFindAdapter(MyApp.getApplication(),item.getGoodProjects());
            myListView1.setAdapter(financialProjectFindAdapter);
            myListView1.setOnItemClickListener(new OnMultiCLickItemListener() {
                @Override
                public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                    // The role is read at click time, not when the list was built. Only role
                    // 17598914539037696 may open project details, which receive the project id,
                    // status, name and the stored mechanismCode.
                    if (SpUtil.getInstance().getString("account_roles").equals("17598914539037696")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getGoodProjects().get(position).getId());
                        bundle.putString("projectStatus", item.getGoodProjects().get(position).getProjectStatus());
                        bundle.putString("projectName",item.getGoodProjects().get(position).getTheProjectNeme() );
                        bundle.putString("mechanismCode", SpUtil.getInstance().getString("mechanismCode"));
                        openActivity(ProjectDetailActivity.class, bundle);
                    } else {
                        showToast("您没有该功能的使用权限");
                    }
                }
            });
        }

    }

    /**
     * Dispatches by view id. The three image links open WebViewActivity on the same H5 page,
     * differing only in the className query value; linear3 and linear4 open two other H5 pages
     * with no query.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_1:
                Bundle bundle=new Bundle();
                bundle.putString("url",UrlUtils.URL_H5+"/finance/page/findService.html?className=London");
                openActivity(WebViewActivity.class,bundle);
                break;
          case R.id.image_2:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", UrlUtils.URL_H5 + "/finance/page/findService.html?className=Paris");
                openActivity(WebViewActivity.class, bundle1);
                break;
          case R.id.image_3:
              Bundle bundle2 = new Bundle();
              bundle2.putString("url", UrlUtils.URL_H5 + "/finance/page/findService.html?className=Tokyo");
              openActivity(WebViewActivity.class, bundle2);
              break;
            // linear1 and tv_tuijian both open FinancialProductsActivity with no role check,
            // unlike linear2 and tv_zixun.
            case R.id.linear1:
                openActivity(FinancialProductsActivity.class);//  我能贷款
                break;
          case R.id.linear2:
                if (SpUtil.getInstance().getString("account_roles").equals("17598914539037696")) {
                    openActivity(ProjectFindActivity.class);//  项目发现
                }else {
                    showToast("您没有该功能的使用权限");
                }
                break;
          case R.id.linear3:
              Bundle bundle3=new Bundle();
              bundle3.putString("url",UrlUtils.URL_H5+"/finance/page/findService.html");
              openActivity(WebViewActivity.class,bundle3);
              break;
          case R.id.linear4:
              Bundle bundle4=new Bundle();
              bundle4.putString("url",UrlUtils.URL_H5+"/finance/page/findData.html");
              openActivity(WebViewActivity.class,bundle4);
              break;
          // Uses the same role check as linear2 and passes the stored mechanismCode to
          // ProjectListActivity, the same extra the grid in FinancialServiceHomeFragment2 sends
          // there.
          case R.id.tv_zixun:
                if (SpUtil.getInstance().getString("account_roles").equals("17598914539037696")) {
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("mechanismCode", SpUtil.getInstance().getString("mechanismCode"));
                    openActivity(ProjectListActivity.class, bundle11);
                } else {
                    showToast("您没有该功能的使用权限");
                }
              break;
          case R.id.tv_tuijian:
              openActivity(FinancialProductsActivity.class);
              break;
        }
    }
}
