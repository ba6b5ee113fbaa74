/*
 * Hosts a product's transaction list. The id and type given to newInstance are put into a map
 * under the keys "id" and "productType". That map and UrlUtils.TRANSACTION_LIST are then passed to
 * a new ProductsInfoListFragment, placed in this fragment's fragment_container.
 */
package com.zy.zh.zyzh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zy.zh.zyzh.List.ProductsInfoListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class ProductsInfoTransactionFragment extends BaseFragment {

    private View mView;
    private String id;
    private String type;

    public static ProductsInfoTransactionFragment newInstance(String id, String type) {

        ProductsInfoTransactionFragment fragment1 = new ProductsInfoTransactionFragment();
        fragment1.id = id;
        fragment1.type = type;
        return fragment1;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mView == null) {
            mView = inflater.inflate(R.layout.products_info_transaction_fragment,null);
        }
        init();
        return mView;
    }

    private void init() {
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("productType",type);
        // The child fragment manager nests the list inside this fragment; each onCreateView call
        // commits a fresh replace, so the container holds the newest list instance.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, ProductsInfoListFragment.newInstance(UrlUtils.TRANSACTION_LIST,map)).commit();
    }
}
