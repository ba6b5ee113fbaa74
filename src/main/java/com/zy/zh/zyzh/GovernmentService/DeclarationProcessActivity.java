/*
 * Shows the progress of one declaration. The number, service, department and applicant name arrive
 * as Intent extras and are written into the header views. getData then posts bsNum to
 * DECLARE_DETAIL and parses the reply into documentDetailItem. The schedule entries from that
 * reply fill the RecyclerView through DocumentStatusAdapter. The same documentDetailItem is passed
 * on as a Serializable when the detail row is clicked. When the Intent has no extras, no header
 * text is set and no request is made.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentDetailItem;
import com.zy.zh.zyzh.GovernmentService.adapter.DocumentStatusAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 办件进度
 */
public class DeclarationProcessActivity extends BaseActivity {
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.depart_tv)
    TextView departTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set only from the extras; it is the single key sent in the detail request.
     */
    private String bsNum;
    /**
     * Null until a successful detail reply is parsed, so onViewClicked opens nothing if the row is
     * tapped before the reply or after a failed one.
     */
    private DocumentDetailItem documentDetailItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_document_process);
        // Must follow setContentView, because the binding looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        setTitle("我的办件");
        initBarBack();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bsNum = bundle.getString("bsNum");
            String serviceName = bundle.getString("serviceName");
            String deptName = bundle.getString("deptName");
            String userName = bundle.getString("userName");
            noTv.setText(bsNum);
            serviceTv.setText(serviceName);
            departTv.setText(deptName);
            nameTv.setText(userName);

            // Called only inside the extras check, so bsNum has been read from the bundle before
            // the request is built.
            getData();
        }


    }

    @OnClick(R.id.detail_rela)
    public void onViewClicked() {
        if (documentDetailItem != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("documentDetailItem", documentDetailItem);
            openActivity(OnlineDeclarationInfoActivity.class, bundle);
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bsNum", bsNum);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DECLARE_DETAIL, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    // The server payload is taken from the reply by JSONUtil.getData and mapped
                    // onto DocumentDetailItem by Gson.
                    documentDetailItem = new Gson().fromJson(JSONUtil.getData(data), DocumentDetailItem.class);
                    List<DocumentDetailItem.DeclarScheduleVoBean> listBean = documentDetailItem.getDeclarScheduleVo();
                    // With a null or empty schedule the adapter is never set and the list stays
                    // blank. documentDetailItem is still kept for the detail screen.
                    if (listBean != null && listBean.size() > 0) {
                        DocumentStatusAdapter documentStatusAdapter = new DocumentStatusAdapter(DeclarationProcessActivity.this, listBean);
                        recyclerview.setLayoutManager(new LinearLayoutManager(DeclarationProcessActivity.this));
                        recyclerview.setAdapter(documentStatusAdapter);
                    }

                } else {
                    // A reply whose status check fails shows the server's own message rather than
                    // a fixed text.
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                // Covers transport failures only; documentDetailItem stays null, so the detail row
                // does nothing.
                showToast("网络请求失败，请稍后重试");
            }
        });
    }

}
