/*
 * Shows the bindings that MySettingActivity passed in the "bindList" extra and lets each one be
 * removed after a confirmation dialog. The unbind request sends the binding's numeric type, and on
 * success the item is taken out of the shared list and showList refreshes both the adapter and the
 * empty-state views. The inner adapter reads that same list, so the list and the view stay in step
 * only through showList.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting.item;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.BindListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityMySettingBindListBinding;
import com.zy.zh.zyzh.databinding.ItemBindlistBinding;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 三方授权登录 (我的 > 设置): the WeChat / Alipay accounts bound to this account for logging in,
 * as MySettingActivity loaded them (BIND_LIST, extra "bindList"), each with its bind time and
 * 解除绑定 (UNBIND with the binding's type: 5 微信, 6 支付宝).
 */
public class MySettingBindList extends BaseActivity {

    private ActivityMySettingBindListBinding binding;
    /**
     * This is the adapter's only data source. It is final, so showList must be called after any
     * change to it.
     */
    private final List<BindListItem> list = new ArrayList<>();
    private BindListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMySettingBindListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("三方授权登录");
        initBarBack();
        @SuppressWarnings("unchecked")
        List<BindListItem> bindList = (List<BindListItem>) getIntent().getSerializableExtra("bindList");
        if (bindList != null) {
            list.addAll(bindList);
        }
        adapter = new BindListAdapter();
        binding.rvBindList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBindList.setAdapter(adapter);
        showList();
    }

    /**
     * An empty list hides the header and the list and shows the no-binding view. It runs after
     * each change so the layout matches the list.
     */
    private void showList() {
        adapter.notifyDataSetChanged();
        binding.llShow.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvBindList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llShowNo.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Types 5 and 6 get fixed labels. Any other type falls back to its nickname, or "" when that
     * is empty.
     */
    private static String nameOf(BindListItem item) {
        switch (item.getType()) {
            case 5:
                return "微信";
            case 6:
                return "支付宝";
            default:
                return StringUtil.isEmpty(item.getNickName()) ? "" : item.getNickName();
        }
    }

    private void showUnbindDialog(final BindListItem item) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "解除绑定后将无法使用" + nameOf(item) + "登录，确定解除绑定吗？",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only the confirm button sends the request, and cancelling does nothing.
                        if (confirm) {
                            unbind(item);
                        }
                    }
                });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("解除绑定");
        dialog.show();
    }

    //解除绑定
    private void unbind(final BindListItem item) {
        Map<String, String> params = new HashMap<>();
        // The binding's numeric type is the sole parameter, sent as a decimal string such as "5".
        params.put("type", String.valueOf(item.getType()));
        // Both callbacks call closePd on the UI thread, so the progress state ends on failure as
        // well as on response.
        OkHttp3Util.doPost(this, UrlUtils.UNBIND, params, true, new Callback() {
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
                // The body is read on OkHttp's callback thread before switching threads, because
                // reading it does network I/O and may be done only once.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("解除绑定成功");
                            // This removes the first element equal to the row's item, the object
                            // captured when the row was bound, and then refreshes the views.
                            list.remove(item);
                            showList();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    private class BindListAdapter extends RecyclerView.Adapter<BindListAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemBindlistBinding item;

            Holder(ItemBindlistBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemBindlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final BindListItem item = list.get(position);
            // Type 6 gets login_ali, and every other type gets login_weixin.
            holder.item.ivLogImg.setImageResource(item.getType() == 6 ? R.mipmap.login_ali : R.mipmap.login_weixin);
            String name = nameOf(item);
            // The nickname is appended in full-width brackets only when it adds something. For an
            // unknown type the name already is the nickname, so it is not repeated.
            if (!StringUtil.isEmpty(item.getNickName()) && !name.equals(item.getNickName())) {
                name = name + "（" + item.getNickName() + "）";
            }
            holder.item.tvName.setText(name);
            // The label is left out entirely when the bind time is empty.
            holder.item.tvBindTime.setText(StringUtil.isEmpty(item.getBindTime()) ? "" : "绑定时间：" + item.getBindTime());
            holder.item.tvCancelBind.setText("解除绑定");
            holder.item.tvCancelBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured when the row is bound, so the dialog acts on this
                    // binding even if positions shift before the click.
                    showUnbindDialog(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
