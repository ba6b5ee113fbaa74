/*
 * Lets the user pick a city: the located one shown as a list header, a row of the full list, or a
 * search hit. onCreate loads and sorts the cities once. search filters them into a second list
 * that is shown only when there are matches, with a no-result text otherwise. Every pick goes
 * through select, which returns the name and closes the page.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.CityEntity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择城市：当前定位城市（extra "locationCity"）和本地城市表（启动时从 allcity.json 写入）按拼音排序的全部城市，
 * 可按名称或拼音搜索。选中后以结果码 3 返回，城市名放在 "city" 里。
 */
public class CityActivity extends BaseActivity {
    public static final int RESULT_CITY = 3;

    /**
     * Filled and sorted once in onCreate; the full list and every search read from it.
     */
    private final List<CityEntity> allCities = new ArrayList<>();
    /**
     * Cleared and refilled by each search; the search adapter holds this same list, so
     * notifyDataSetChanged is enough to refresh it.
     */
    private final List<CityEntity> searchCities = new ArrayList<>();
    private CityAdapter searchAdapter;
    private ListView search_city_lv;
    private TextView no_search_result_tv;
    private EditText edit_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        setTitle("选择城市");
        initBarBack();

        List<CityEntity> cities = DatabaseHelper.getInstance(this).getHomeCity();
        // A null result leaves the list empty, so only the location header shows.
        if (cities != null) {
            allCities.addAll(cities);
        }
        Collections.sort(allCities, new Comparator<CityEntity>() {
            @Override
            public int compare(CityEntity a, CityEntity b) {
                // String.valueOf turns a missing pinyin into the text "null", so such a city sorts
                // as if spelled "null" instead of throwing.
                return String.valueOf(a.getPinyin()).compareToIgnoreCase(String.valueOf(b.getPinyin()));
            }
        });

        ListView total_city_lv = (ListView) findViewById(R.id.total_city_lv);
        // The header is added before setAdapter, which older ListView versions require. It shifts
        // positions by one, so the click handler reads items through the parent instead of
        // indexing allCities.
        total_city_lv.addHeaderView(locationHeader(getIntent().getStringExtra("locationCity")));
        total_city_lv.setAdapter(new CityAdapter(allCities, true));
        total_city_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                // The header row has no CityEntity as its data, so a tap on it outside the name
                // does nothing; the located city is picked through the name's own listener.
                if (item instanceof CityEntity) {
                    select(((CityEntity) item).getName());
                }
            }
        });

        search_city_lv = (ListView) findViewById(R.id.search_city_lv);
        no_search_result_tv = getTextView(R.id.no_search_result_tv);
        no_search_result_tv.setText("抱歉，暂未找到相关城市");
        searchAdapter = new CityAdapter(searchCities, false);
        search_city_lv.setAdapter(searchAdapter);
        search_city_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The search list has no header, so position indexes searchCities directly.
                select(searchCities.get(position).getName());
            }
        });
        search_city_lv.setVisibility(View.GONE);
        no_search_result_tv.setVisibility(View.GONE);

        edit_content = getEditText(R.id.edit_content);
        edit_content.setHint("输入城市名或拼音");
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search, and the search button just repeats it with the
                // current text.
                search(s.toString().trim());
            }
        });
        TextView tv_sousuo = getTextView(R.id.tv_sousuo);
        tv_sousuo.setText("搜索");
        tv_sousuo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                search(getString(edit_content).trim());
            }
        });
    }

    /**
     * 当前定位城市一行，没有定位城市时提示定位失败
     */
    private View locationHeader(final String locationCity) {
        View header = LayoutInflater.from(this).inflate(R.layout.select_city_location_item, null);
        ((TextView) header.findViewById(R.id.city_item_hint_tv)).setText("当前定位城市");
        TextView cur_city_name_tv = header.findViewById(R.id.cur_city_name_tv);
        TextView tv_location_fail = header.findViewById(R.id.tv_location_fail);
        // The re-locate action is hidden because this page gets the location only from the intent.
        header.findViewById(R.id.cur_city_re_get_location_tv).setVisibility(View.GONE);
        // A null or empty locationCity shows the no-data block with the failure text instead of a
        // name that can be tapped.
        if (StringUtil.isEmpty(locationCity)) {
            cur_city_name_tv.setVisibility(View.GONE);
            header.findViewById(R.id.cur_city_no_data_ll).setVisibility(View.VISIBLE);
            tv_location_fail.setText("定位失败");
            tv_location_fail.setVisibility(View.VISIBLE);
        } else {
            header.findViewById(R.id.cur_city_no_data_ll).setVisibility(View.GONE);
            tv_location_fail.setVisibility(View.GONE);
            cur_city_name_tv.setText(locationCity);
            cur_city_name_tv.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    select(locationCity);
                }
            });
        }
        return header;
    }

    private void search(String text) {
        searchCities.clear();
        // An empty query hides both the result list and the no-result text.
        if (StringUtil.isEmpty(text)) {
            search_city_lv.setVisibility(View.GONE);
            no_search_result_tv.setVisibility(View.GONE);
            return;
        }
        for (CityEntity city : allCities) {
            // Names match anywhere in the text, but pinyin only as a case-insensitive prefix:
            // "Bei" matches pinyin "beijing", while "jing" matches only through the name.
            if ((city.getName() != null && city.getName().contains(text))
                    || (city.getPinyin() != null && city.getPinyin().toLowerCase().startsWith(text.toLowerCase()))) {
                searchCities.add(city);
            }
        }
        searchAdapter.notifyDataSetChanged();
        // Exactly one of the result list and the no-result text becomes visible.
        search_city_lv.setVisibility(searchCities.isEmpty() ? View.GONE : View.VISIBLE);
        no_search_result_tv.setVisibility(searchCities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void select(String city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // Result code 3 is not RESULT_OK, so the caller must compare the code against RESULT_CITY.
        setResult(RESULT_CITY, intent);
        finish();
    }

    /**
     * 城市列表；showLetter 时每个首字母的第一个城市上方显示该字母
     */
    private class CityAdapter extends BaseAdapter {
        /**
         * The adapter holds the caller's list itself rather than a copy, so the activity's changes
         * to that list show after notifyDataSetChanged.
         */
        private final List<CityEntity> list;
        private final boolean showLetter;

        CityAdapter(List<CityEntity> list, boolean showLetter) {
            this.list = list;
            this.showLetter = showLetter;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(CityActivity.this).inflate(R.layout.city_list_item_layout, parent, false);
            }
            TextView city_key_tv = convertView.findViewById(R.id.city_key_tv);
            TextView city_name_tv = convertView.findViewById(R.id.city_name_tv);
            CityEntity city = list.get(position);
            city_name_tv.setText(city.getName());
            String letter = city.getFirst();
            // The letter shows on the first row and wherever the first letter differs from the row
            // above. Rows with first letters A, A, B show it on the first and third rows;
            // String.valueOf lets a null letter compare as "null".
            boolean first = position == 0 || !String.valueOf(letter).equals(list.get(position - 1).getFirst());
            // Search results never show letters, and an empty letter stays hidden even on a first
            // row. A reused row is set in both branches, so it never keeps an old letter.
            if (showLetter && first && !StringUtil.isEmpty(letter)) {
                city_key_tv.setVisibility(View.VISIBLE);
                city_key_tv.setText(letter);
            } else {
                city_key_tv.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
