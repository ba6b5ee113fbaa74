/*
 * Shows one of six company detail pages, chosen by the integer "order" extra, and fills it from
 * the JSON in the "data" extra. onCreate sets the layout and title, parses the JSON with the
 * shared Gson, fills TextViews, gives each section a non-scrolling RecyclerView whose adapter gets
 * the item and a section number, and wires arrows that collapse or expand sections. On the annual
 * report page, the title button lists five past years; picking one posts the kept qyId and the
 * year, and showReportItem redraws the page from the reply. Tapping a shareholder opens
 * MemberInfoActivity with that person's matching investments as JSON.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.CompanyDangerItem;
import com.zy.zh.zyzh.Item.CompanyDevelopItem;
import com.zy.zh.zyzh.Item.CompanyInfoItem;
import com.zy.zh.zyzh.Item.CompanyManageItem;
import com.zy.zh.zyzh.Item.CompanyPropertyItem;
import com.zy.zh.zyzh.Item.CompanyReportItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.CompanyCapitalAdapter;
import com.zy.zh.zyzh.adapter.CompanyDangerAdapter;
import com.zy.zh.zyzh.adapter.CompanyDevelopAdapter;
import com.zy.zh.zyzh.adapter.CompanyHolderInfoAdapter;
import com.zy.zh.zyzh.adapter.CompanyInfoAdapter;
import com.zy.zh.zyzh.adapter.CompanyManageAdapter;
import com.zy.zh.zyzh.adapter.CompanyPropertyAdapter;
import com.zy.zh.zyzh.adapter.CompanyReportAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.BottomListDialog;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The whole page is built in onCreate. After that, only the annual report page changes its
 * content, when a reply from queryReport is passed to showReportItem. The other five pages keep
 * what onCreate drew. The user can still collapse or expand their sections, and on the basic
 * information page a shareholder tap opens another screen.
 */
public class CompanySubPagerActivity extends BaseActivity {

    /**
     * One Gson with default settings, shared by all parsing in this class. It parses the "data"
     * JSON for every page and the report reply in showReportItem. It also serializes the filtered
     * investment list in the shareholder click handler.
     */
    private Gson gson = new Gson();

    /**
     * Builds the page for the "order" extra. setContentView must run before any findViewById,
     * which is why each case starts with it. ButterKnife.bind and initBarBack come after the
     * switch, so they see whichever layout the case chose. Each case looks up views by ids from
     * its own layout, so a case only works with the layout it sets itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extras at all, the else branch at the end shows the basic information layout and
        // title. None of its fields are filled and no listeners are wired.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent. Like any value outside 1 to 6, 0 matches no
            // case, so no layout or title is set inside the switch and only the calls after it
            // run.
            int order = bundle.getInt("order");
            // Read once and parsed by the chosen case into its own item class. For orders 1, 3 and
            // 6, a null string makes fromJson return null, and the first getter call on that item
            // then throws. Orders 2, 4 and 5 hand the item straight to adapters without calling a
            // getter on it here.
            String dataJson = bundle.getString("data");
            // Cases 2 to 5 share one shape: a single adapter class is reused for every list with
            // consecutive section numbers from 1, followed by one arrow per section. Case 3 adds a
            // tenth arrow and the social insurance fields. Case 1 adds plain text fields and a
            // shareholder click handler, and case 6 hands its JSON to showReportItem.
            switch (order) {
                case 1: {
                    // The layout comes first because every findViewById in this case searches it.
                    // setTitle then labels the bar.
                    setContentView(R.layout.activity_company_info);
                    setTitle("基本信息");
                    // One CompanyInfoItem instance backs the text fields, the shareholder adapter,
                    // the four CompanyInfoAdapter lists and the click handler. The handler reads
                    // this instance again later, whenever a row is tapped.
                    CompanyInfoItem item = gson.fromJson(dataJson, CompanyInfoItem.class);

                    // Block holding the registration fields. It is a plain LinearLayout rather
                    // than a list, and the first arrow hides or shows it as a whole.
                    LinearLayout info_base_ll = findViewById(R.id.info_base_ll);
                    TextView name_first = findViewById(R.id.name_first);
                    TextView name_tv = findViewById(R.id.name_tv);
                    TextView code_tv1 = findViewById(R.id.code_tv1);
                    TextView code_tv2 = findViewById(R.id.code_tv2);
                    TextView amount_tv1 = findViewById(R.id.amount_tv1);
                    TextView amount_tv2 = findViewById(R.id.amount_tv2);
                    TextView code_tv3 = findViewById(R.id.code_tv3);
                    TextView code_tv4 = findViewById(R.id.code_tv4);
                    TextView nature_tv = findViewById(R.id.nature_tv);
                    TextView detail_tv1 = findViewById(R.id.detail_tv1);
                    TextView detail_tv2 = findViewById(R.id.detail_tv2);
                    TextView detail_tv3 = findViewById(R.id.detail_tv3);
                    TextView detail_tv4 = findViewById(R.id.detail_tv4);
                    TextView detail_tv5 = findViewById(R.id.detail_tv5);
                    TextView detail_tv6 = findViewById(R.id.detail_tv6);
                    TextView court_tv = findViewById(R.id.court_tv);
                    TextView contact_name = findViewById(R.id.contact_name);
                    TextView contact_phone = findViewById(R.id.contact_phone);
                    TextView contact_email = findViewById(R.id.contact_email);
                    TextView contact_address = findViewById(R.id.contact_address);
                    TextView detail_field = findViewById(R.id.detail_field);

                    // Shows only the first character of the representative's name; for a
                    // three-character name, only its first character. The name must be non-null
                    // and non-empty here, because substring(0, 1) throws on an empty string and
                    // the call fails on null.
                    name_first.setText(item.getRepresentative().substring(0, 1));
                    name_tv.setText(item.getRepresentative());
                    code_tv1.setText(item.getRegisterNumber());
                    code_tv2.setText(item.getSocialCreditCode());
                    // Both capital amounts get a fixed unit suffix by string concatenation, so a
                    // value "500" shows as 500万元人民币. Java concatenation turns a null value into
                    // the text null before the suffix.
                    amount_tv1.setText(item.getRegisteredCapital() + "万元人民币");
                    amount_tv2.setText(item.getPaidCapital() + "万元人民币");
                    code_tv3.setText(item.getOrganizationCode());
                    code_tv4.setText(item.getTaxpayerNumber());
                    nature_tv.setText(item.getNature());
                    detail_tv1.setText(item.getIndustry());
                    detail_tv2.setText(item.getAffirmDate());
                    detail_tv3.setText(item.getRunState());
                    detail_tv4.setText(item.getQyTerritory());
                    detail_tv5.setText(item.getStaffSize());
                    detail_tv6.setText(item.getCbzz());
                    court_tv.setText(item.getRegistrationAuthority());
                    // The contact name is always blanked instead of being read from the item,
                    // unlike the phone, email and address filled beside it.
                    contact_name.setText("");
                    contact_phone.setText(item.getQyPhone());
                    contact_email.setText(item.getMailbox());
                    contact_address.setText(item.getAddress());
                    detail_field.setText(item.getBusinessScope());

                    RecyclerView recyclerview_gdinfo = findViewById(R.id.recyclerview_gdinfo);
                    // Every list on these pages gets its own anonymous LinearLayoutManager whose
                    // canScrollVertically returns false, so the RecyclerView does not handle
                    // vertical scrolling by itself. A fresh instance is needed for each list
                    // because RecyclerView rejects a LayoutManager that is already attached to
                    // another RecyclerView.
                    recyclerview_gdinfo.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Rows come from the credit reporting list, so a row position is also an index
                    // into that same list. The click handler relies on this.
                    CompanyHolderInfoAdapter holderInfoAdapter = new CompanyHolderInfoAdapter(this, item.getFlQyCreditReportingList());
                    // Runs on a row tap and leaves this page unchanged. It builds a subset of the
                    // item's investment list and opens another screen with it.
                    holderInfoAdapter.setOnItemClicker(new CompanyHolderInfoAdapter.OnItemClicker() {
                        @Override
                        public void onItemClick(int position) {
                            // Finds the tapped person by reading the same position from the same
                            // list the adapter was built from. This only works while the adapter's
                            // row order matches the list order.
                            String name = item.getFlQyCreditReportingList().get(position).getPersonnel();
                            List<CompanyInfoItem.FlQyInvestmentListBean> beanList = item.getFlQyInvestmentList();
                            List<CompanyInfoItem.FlQyInvestmentListBean> clickList = new ArrayList<>();
                            // Keeps the investments whose legal representative exactly equals the
                            // tapped name. For example, if three investments exist and two name
                            // that person, clickList holds those two in their original order; with
                            // no match it stays empty. The investment list must be non-null for
                            // the loop to run. Each bean's legal representative must also be
                            // non-null, since equals is called on it.
                            for (CompanyInfoItem.FlQyInvestmentListBean bean : beanList) {
                                if (bean.getLegalRepresentative().equals(name)) {
                                    clickList.add(bean);
                                }
                            }
                            // A new Bundle that shadows the activity's extras bundle inside this
                            // handler. Only the filtered list travels in it.
                            Bundle bundle = new Bundle();
                            // Serialized as a JSON array under "data". An empty clickList becomes
                            // [], so the next screen receives an array even when nothing matched.
                            bundle.putString("data", gson.toJson(clickList));
                            openActivity(MemberInfoActivity.class, bundle);
                        }
                    });
                    recyclerview_gdinfo.setAdapter(holderInfoAdapter);

                    // List with a divider. The second arrow controls it, although the shareholder
                    // list is set up before it.
                    RecyclerView recyclerview_ratio = findViewById(R.id.recyclerview_ratio);
                    recyclerview_ratio.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // The divider size is 1.0 dp passed through ScreenUtils.dp2px. Only this list
                    // on the page gets a divider.
                    recyclerview_ratio.addItemDecoration(new SimpleDividerItemDecoration(this, ScreenUtils.dp2px(this, 1.0F)));
                    // CompanyInfoAdapter receives the whole item plus a section number. Across the
                    // four lists here, the number (1, 3, 4 or 5) is the only argument that
                    // differs.
                    recyclerview_ratio.setAdapter(new CompanyInfoAdapter(this, item, 1));

                    RecyclerView recyclerview_house = findViewById(R.id.recyclerview_house);
                    recyclerview_house.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Section number 3, controlled by the fourth arrow.
                    recyclerview_house.setAdapter(new CompanyInfoAdapter(this, item, 3));

                    RecyclerView recyclerview_branch = findViewById(R.id.recyclerview_branch);
                    recyclerview_branch.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Section number 4, controlled by the fifth arrow.
                    recyclerview_branch.setAdapter(new CompanyInfoAdapter(this, item, 4));

                    RecyclerView recyclerview_change = findViewById(R.id.recyclerview_change);
                    recyclerview_change.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Section number 5, controlled by the sixth arrow.
                    recyclerview_change.setAdapter(new CompanyInfoAdapter(this, item, 5));

                    // Six arrow icons, each tied to one section. Arrow 1 controls the registration
                    // block, 2 the divided list, 3 the shareholder list, and 4 to 6 the lists
                    // built with section numbers 3, 4 and 5.
                    ImageView info_expand1 = findViewById(R.id.info_expand1);
                    ImageView info_expand2 = findViewById(R.id.info_expand2);
                    ImageView info_expand3 = findViewById(R.id.info_expand3);
                    ImageView info_expand4 = findViewById(R.id.info_expand4);
                    ImageView info_expand5 = findViewById(R.id.info_expand5);
                    ImageView info_expand6 = findViewById(R.id.info_expand6);

                    // Every arrow handler on these pages follows this pattern. The section's own
                    // visibility is the only state; there is no separate flag. A visible section
                    // is set to GONE, which also frees its space, and its arrow turns to 180
                    // degrees. Any other visibility shows the section and returns the arrow to 0.
                    // Starting from a visible section, the first tap collapses it and the second
                    // restores it.
                    info_expand1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (info_base_ll.getVisibility() == View.VISIBLE) {
                                info_expand1.setRotation(180);
                                info_base_ll.setVisibility(View.GONE);
                            } else {
                                info_expand1.setRotation(0);
                                info_base_ll.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The second arrow toggles the divided list built with section number 1, not
                    // the shareholder list.
                    info_expand2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_ratio.getVisibility() == View.VISIBLE) {
                                info_expand2.setRotation(180);
                                recyclerview_ratio.setVisibility(View.GONE);
                            } else {
                                info_expand2.setRotation(0);
                                recyclerview_ratio.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The third arrow toggles the shareholder list, which is the one carrying the
                    // click handler.
                    info_expand3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_gdinfo.getVisibility() == View.VISIBLE) {
                                info_expand3.setRotation(180);
                                recyclerview_gdinfo.setVisibility(View.GONE);
                            } else {
                                info_expand3.setRotation(0);
                                recyclerview_gdinfo.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The fourth arrow toggles the list built with section number 3.
                    info_expand4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_house.getVisibility() == View.VISIBLE) {
                                info_expand4.setRotation(180);
                                recyclerview_house.setVisibility(View.GONE);
                            } else {
                                info_expand4.setRotation(0);
                                recyclerview_house.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The fifth arrow toggles the list built with section number 4.
                    info_expand5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_branch.getVisibility() == View.VISIBLE) {
                                info_expand5.setRotation(180);
                                recyclerview_branch.setVisibility(View.GONE);
                            } else {
                                info_expand5.setRotation(0);
                                recyclerview_branch.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The sixth arrow toggles the list built with section number 5, the last
                    // section on this page.
                    info_expand6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_change.getVisibility() == View.VISIBLE) {
                                info_expand6.setRotation(180);
                                recyclerview_change.setVisibility(View.GONE);
                            } else {
                                info_expand6.setRotation(0);
                                recyclerview_change.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    break;
                }
                // Page built from CompanyDevelopItem: four lists, each a CompanyDevelopAdapter
                // given section numbers 1 to 4, and four arrows paired with them in the same
                // order.
                case 2: {
                    setContentView(R.layout.activity_company_develop);
                    setTitle("企业发展");
                    // This case only passes the item to adapters and calls no getter on it here,
                    // so a null item reaches the adapters unchecked.
                    CompanyDevelopItem item = gson.fromJson(dataJson, CompanyDevelopItem.class);

                    RecyclerView recyclerview_history = findViewById(R.id.recyclerview_history);
                    recyclerview_history.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Section 1. The next three lists repeat this setup with sections 2, 3 and 4.
                    recyclerview_history.setAdapter(new CompanyDevelopAdapter(this, item, 1));

                    RecyclerView recyclerview_team = findViewById(R.id.recyclerview_team);
                    recyclerview_team.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_team.setAdapter(new CompanyDevelopAdapter(this, item, 2));

                    RecyclerView recyclerview_business = findViewById(R.id.recyclerview_business);
                    recyclerview_business.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_business.setAdapter(new CompanyDevelopAdapter(this, item, 3));

                    RecyclerView recyclerview_goods = findViewById(R.id.recyclerview_goods);
                    recyclerview_goods.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_goods.setAdapter(new CompanyDevelopAdapter(this, item, 4));

                    // develop_expand1 to 4 map, in order, to the history, team, business and goods
                    // lists. This is the same order as their section numbers.
                    ImageView develop_expand1 = findViewById(R.id.develop_expand1);
                    ImageView develop_expand2 = findViewById(R.id.develop_expand2);
                    ImageView develop_expand3 = findViewById(R.id.develop_expand3);
                    ImageView develop_expand4 = findViewById(R.id.develop_expand4);

                    // Same visibility toggle as on the basic information page, applied to the
                    // history list.
                    develop_expand1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_history.getVisibility() == View.VISIBLE) {
                                develop_expand1.setRotation(180);
                                recyclerview_history.setVisibility(View.GONE);
                            } else {
                                develop_expand1.setRotation(0);
                                recyclerview_history.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    develop_expand2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_team.getVisibility() == View.VISIBLE) {
                                develop_expand2.setRotation(180);
                                recyclerview_team.setVisibility(View.GONE);
                            } else {
                                develop_expand2.setRotation(0);
                                recyclerview_team.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    develop_expand3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_business.getVisibility() == View.VISIBLE) {
                                develop_expand3.setRotation(180);
                                recyclerview_business.setVisibility(View.GONE);
                            } else {
                                develop_expand3.setRotation(0);
                                recyclerview_business.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    develop_expand4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_goods.getVisibility() == View.VISIBLE) {
                                develop_expand4.setRotation(180);
                                recyclerview_goods.setVisibility(View.GONE);
                            } else {
                                develop_expand4.setRotation(0);
                                recyclerview_goods.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    break;
                }
                // Page built from CompanyManageItem: nine lists using CompanyManageAdapter
                // sections 1 to 9, ten arrows, and a block of eighteen social insurance fields.
                // That block is filled only when the item carries the data.
                case 3: {
                    setContentView(R.layout.activity_company_manage);
                    setTitle("经营状况");
                    // The item feeds the nine adapters and, further down, the social insurance
                    // block through getEnterpriseSocial.
                    CompanyManageItem item = gson.fromJson(dataJson, CompanyManageItem.class);

                    RecyclerView recyclerview_tax = findViewById(R.id.recyclerview_tax);
                    recyclerview_tax.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Section 1. The eight lists after it use sections 2 to 9 in the order they
                    // are built.
                    recyclerview_tax.setAdapter(new CompanyManageAdapter(this, item, 1));

                    RecyclerView recyclerview_bid = findViewById(R.id.recyclerview_bid);
                    recyclerview_bid.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_bid.setAdapter(new CompanyManageAdapter(this, item, 2));

                    RecyclerView recyclerview_bond = findViewById(R.id.recyclerview_bond);
                    recyclerview_bond.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_bond.setAdapter(new CompanyManageAdapter(this, item, 3));

                    RecyclerView recyclerview_qualify = findViewById(R.id.recyclerview_qualify);
                    recyclerview_qualify.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_qualify.setAdapter(new CompanyManageAdapter(this, item, 4));

                    RecyclerView recyclerview_product = findViewById(R.id.recyclerview_product);
                    recyclerview_product.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_product.setAdapter(new CompanyManageAdapter(this, item, 5));

                    RecyclerView recyclerview_blog = findViewById(R.id.recyclerview_blog);
                    recyclerview_blog.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_blog.setAdapter(new CompanyManageAdapter(this, item, 6));

                    RecyclerView recyclerview_recruit = findViewById(R.id.recyclerview_recruit);
                    recyclerview_recruit.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_recruit.setAdapter(new CompanyManageAdapter(this, item, 7));

                    RecyclerView recyclerview_realtor = findViewById(R.id.recyclerview_realtor);
                    recyclerview_realtor.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_realtor.setAdapter(new CompanyManageAdapter(this, item, 8));

                    RecyclerView recyclerview_credit = findViewById(R.id.recyclerview_credit);
                    recyclerview_credit.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Section 9 is the last list. In the handlers that follow, manage_expand1 to 9
                    // are paired with sections 1 to 9 in order.
                    recyclerview_credit.setAdapter(new CompanyManageAdapter(this, item, 9));
                    ImageView manage_expand1 = findViewById(R.id.manage_expand1);
                    ImageView manage_expand2 = findViewById(R.id.manage_expand2);
                    ImageView manage_expand3 = findViewById(R.id.manage_expand3);
                    ImageView manage_expand4 = findViewById(R.id.manage_expand4);
                    ImageView manage_expand5 = findViewById(R.id.manage_expand5);
                    ImageView manage_expand6 = findViewById(R.id.manage_expand6);
                    ImageView manage_expand7 = findViewById(R.id.manage_expand7);
                    ImageView manage_expand8 = findViewById(R.id.manage_expand8);
                    ImageView manage_expand9 = findViewById(R.id.manage_expand9);
                    ImageView manage_expand10 = findViewById(R.id.manage_expand10);
                    // The tenth arrow controls this LinearLayout rather than a RecyclerView, so
                    // collapsing it hides every view inside it at once.
                    LinearLayout manage_ll10 = findViewById(R.id.manage_ll10);
                    // Same toggle pattern for the tax list, section 1.
                    manage_expand1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_tax.getVisibility() == View.VISIBLE) {
                                manage_expand1.setRotation(180);
                                recyclerview_tax.setVisibility(View.GONE);
                            } else {
                                manage_expand1.setRotation(0);
                                recyclerview_tax.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_bid.getVisibility() == View.VISIBLE) {
                                manage_expand2.setRotation(180);
                                recyclerview_bid.setVisibility(View.GONE);
                            } else {
                                manage_expand2.setRotation(0);
                                recyclerview_bid.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_bond.getVisibility() == View.VISIBLE) {
                                manage_expand3.setRotation(180);
                                recyclerview_bond.setVisibility(View.GONE);
                            } else {
                                manage_expand3.setRotation(0);
                                recyclerview_bond.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_qualify.getVisibility() == View.VISIBLE) {
                                manage_expand4.setRotation(180);
                                recyclerview_qualify.setVisibility(View.GONE);
                            } else {
                                manage_expand4.setRotation(0);
                                recyclerview_qualify.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_product.getVisibility() == View.VISIBLE) {
                                manage_expand5.setRotation(180);
                                recyclerview_product.setVisibility(View.GONE);
                            } else {
                                manage_expand5.setRotation(0);
                                recyclerview_product.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_blog.getVisibility() == View.VISIBLE) {
                                manage_expand6.setRotation(180);
                                recyclerview_blog.setVisibility(View.GONE);
                            } else {
                                manage_expand6.setRotation(0);
                                recyclerview_blog.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_recruit.getVisibility() == View.VISIBLE) {
                                manage_expand7.setRotation(180);
                                recyclerview_recruit.setVisibility(View.GONE);
                            } else {
                                manage_expand7.setRotation(0);
                                recyclerview_recruit.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_realtor.getVisibility() == View.VISIBLE) {
                                manage_expand8.setRotation(180);
                                recyclerview_realtor.setVisibility(View.GONE);
                            } else {
                                manage_expand8.setRotation(0);
                                recyclerview_realtor.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    manage_expand9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_credit.getVisibility() == View.VISIBLE) {
                                manage_expand9.setRotation(180);
                                recyclerview_credit.setVisibility(View.GONE);
                            } else {
                                manage_expand9.setRotation(0);
                                recyclerview_credit.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Same toggle applied to the LinearLayout. Its visibility alone decides
                    // whether a tap hides or shows it.
                    manage_expand10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (manage_ll10.getVisibility() == View.VISIBLE) {
                                manage_expand10.setRotation(180);
                                manage_ll10.setVisibility(View.GONE);
                            } else {
                                manage_expand10.setRotation(0);
                                manage_ll10.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // Social insurance data is optional in the item. When it is null, the block
                    // below is skipped, and its eighteen TextViews keep whatever text the layout
                    // gives them.
                    CompanyManageItem.EnterpriseSocialBean bean = item.getEnterpriseSocial();
                    if (bean != null) {
                        TextView count_tv1 = findViewById(R.id.count_tv1);
                        TextView count_tv2 = findViewById(R.id.count_tv2);
                        TextView count_tv3 = findViewById(R.id.count_tv3);
                        TextView count_tv4 = findViewById(R.id.count_tv4);
                        TextView insurance_tv1 = findViewById(R.id.insurance_tv1);
                        TextView insurance_tv2 = findViewById(R.id.insurance_tv2);
                        TextView insurance_tv3 = findViewById(R.id.insurance_tv3);
                        TextView insurance_tv4 = findViewById(R.id.insurance_tv4);
                        TextView insurance_tv5 = findViewById(R.id.insurance_tv5);
                        TextView insurance_tv6 = findViewById(R.id.insurance_tv6);
                        TextView insurance_tv7 = findViewById(R.id.insurance_tv7);
                        TextView insurance_tv8 = findViewById(R.id.insurance_tv8);
                        TextView insurance_tv9 = findViewById(R.id.insurance_tv9);
                        TextView insurance_tv10 = findViewById(R.id.insurance_tv10);
                        TextView insurance_tv11 = findViewById(R.id.insurance_tv11);
                        TextView insurance_tv12 = findViewById(R.id.insurance_tv12);
                        TextView insurance_tv13 = findViewById(R.id.insurance_tv13);
                        TextView insurance_tv14 = findViewById(R.id.insurance_tv14);

                        // Four counts go to count_tv1 to 4, and fourteen values go to
                        // insurance_tv1 to 14. Which getter feeds which view is fixed only by
                        // these calls, so reordering the views in the layout means reordering
                        // these calls too.
                        count_tv1.setText(bean.getBasicInsurance());
                        count_tv2.setText(bean.getUnemployment());
                        count_tv3.setText(bean.getHealthinsuranceQuotes());
                        count_tv4.setText(bean.getDemand());
                        insurance_tv1.setText(bean.getActon());
                        insurance_tv2.setText(bean.getSaladWheatstone());
                        insurance_tv3.setText(bean.getMedical());
                        insurance_tv4.setText(bean.getFertility());
                        insurance_tv5.setText(bean.getProvide());
                        insurance_tv6.setText(bean.getOfUnemployment());
                        insurance_tv7.setText(bean.getWorker());
                        insurance_tv8.setText(bean.getOccupationalInjury());
                        insurance_tv9.setText(bean.getBFertility());
                        insurance_tv10.setText(bean.getActonArrearage());
                        insurance_tv11.setText(bean.getUnemploymentArrearage());
                        insurance_tv12.setText(bean.getWorkerArrearage());
                        insurance_tv13.setText(bean.getOccupationalInjuryArrearage());
                        insurance_tv14.setText(bean.getFertilityArrearage());
                    }
                    break;
                }
                // Page built from CompanyDangerItem: fourteen lists using CompanyDangerAdapter
                // sections 1 to 14 and fourteen arrows, with no plain text fields.
                case 4: {
                    setContentView(R.layout.activity_company_danger);
                    setTitle("经营风险");
                    // As in case 2, no getter runs on the item here; it goes only to the fourteen
                    // adapters.
                    CompanyDangerItem item = gson.fromJson(dataJson, CompanyDangerItem.class);

                    RecyclerView recyclerview_execute = findViewById(R.id.recyclerview_execute);
                    recyclerview_execute.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Section 1. The thirteen lists after it use sections 2 to 14 in the order
                    // they are built.
                    recyclerview_execute.setAdapter(new CompanyDangerAdapter(this, item, 1));

                    RecyclerView recyclerview_break = findViewById(R.id.recyclerview_break);
                    recyclerview_break.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_break.setAdapter(new CompanyDangerAdapter(this, item, 2));

                    RecyclerView recyclerview_law = findViewById(R.id.recyclerview_law);
                    recyclerview_law.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_law.setAdapter(new CompanyDangerAdapter(this, item, 3));

                    RecyclerView recyclerview_court = findViewById(R.id.recyclerview_court);
                    recyclerview_court.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_court.setAdapter(new CompanyDangerAdapter(this, item, 4));

                    RecyclerView recyclerview_punish = findViewById(R.id.recyclerview_punish);
                    recyclerview_punish.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_punish.setAdapter(new CompanyDangerAdapter(this, item, 5));

                    RecyclerView recyclerview_illegal = findViewById(R.id.recyclerview_illegal);
                    recyclerview_illegal.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_illegal.setAdapter(new CompanyDangerAdapter(this, item, 6));

                    RecyclerView recyclerview_quality = findViewById(R.id.recyclerview_quality);
                    recyclerview_quality.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_quality.setAdapter(new CompanyDangerAdapter(this, item, 7));

                    RecyclerView recyclerview_mort = findViewById(R.id.recyclerview_mort);
                    recyclerview_mort.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_mort.setAdapter(new CompanyDangerAdapter(this, item, 8));

                    RecyclerView recyclerview_out = findViewById(R.id.recyclerview_out);
                    recyclerview_out.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_out.setAdapter(new CompanyDangerAdapter(this, item, 9));

                    RecyclerView recyclerview_exception = findViewById(R.id.recyclerview_exception);
                    recyclerview_exception.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_exception.setAdapter(new CompanyDangerAdapter(this, item, 10));

                    RecyclerView recyclerview_jude = findViewById(R.id.recyclerview_jude);
                    recyclerview_jude.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_jude.setAdapter(new CompanyDangerAdapter(this, item, 11));

                    RecyclerView recyclerview_hear = findViewById(R.id.recyclerview_hear);
                    recyclerview_hear.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_hear.setAdapter(new CompanyDangerAdapter(this, item, 12));

                    RecyclerView recyclerview_freeze = findViewById(R.id.recyclerview_freeze);
                    recyclerview_freeze.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_freeze.setAdapter(new CompanyDangerAdapter(this, item, 13));

                    RecyclerView recyclerview_liquidate = findViewById(R.id.recyclerview_liquidate);
                    recyclerview_liquidate.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_liquidate.setAdapter(new CompanyDangerAdapter(this, item, 14));

                    // danger_expand1 to 14 are paired with sections 1 to 14 in build order, from
                    // recyclerview_execute to recyclerview_liquidate.
                    ImageView danger_expand1 = findViewById(R.id.danger_expand1);
                    ImageView danger_expand2 = findViewById(R.id.danger_expand2);
                    ImageView danger_expand3 = findViewById(R.id.danger_expand3);
                    ImageView danger_expand4 = findViewById(R.id.danger_expand4);
                    ImageView danger_expand5 = findViewById(R.id.danger_expand5);
                    ImageView danger_expand6 = findViewById(R.id.danger_expand6);
                    ImageView danger_expand7 = findViewById(R.id.danger_expand7);
                    ImageView danger_expand8 = findViewById(R.id.danger_expand8);
                    ImageView danger_expand9 = findViewById(R.id.danger_expand9);
                    ImageView danger_expand10 = findViewById(R.id.danger_expand10);
                    ImageView danger_expand11 = findViewById(R.id.danger_expand11);
                    ImageView danger_expand12 = findViewById(R.id.danger_expand12);
                    ImageView danger_expand13 = findViewById(R.id.danger_expand13);
                    ImageView danger_expand14 = findViewById(R.id.danger_expand14);
                    // Toggle for section 1. The thirteen handlers after it repeat the same
                    // pattern, each with its own arrow and list.
                    danger_expand1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_execute.getVisibility() == View.VISIBLE) {
                                danger_expand1.setRotation(180);
                                recyclerview_execute.setVisibility(View.GONE);
                            } else {
                                danger_expand1.setRotation(0);
                                recyclerview_execute.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_break.getVisibility() == View.VISIBLE) {
                                danger_expand2.setRotation(180);
                                recyclerview_break.setVisibility(View.GONE);
                            } else {
                                danger_expand2.setRotation(0);
                                recyclerview_break.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_law.getVisibility() == View.VISIBLE) {
                                danger_expand3.setRotation(180);
                                recyclerview_law.setVisibility(View.GONE);
                            } else {
                                danger_expand3.setRotation(0);
                                recyclerview_law.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_court.getVisibility() == View.VISIBLE) {
                                danger_expand4.setRotation(180);
                                recyclerview_court.setVisibility(View.GONE);
                            } else {
                                danger_expand4.setRotation(0);
                                recyclerview_court.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_punish.getVisibility() == View.VISIBLE) {
                                danger_expand5.setRotation(180);
                                recyclerview_punish.setVisibility(View.GONE);
                            } else {
                                danger_expand5.setRotation(0);
                                recyclerview_punish.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_illegal.getVisibility() == View.VISIBLE) {
                                danger_expand6.setRotation(180);
                                recyclerview_illegal.setVisibility(View.GONE);
                            } else {
                                danger_expand6.setRotation(0);
                                recyclerview_illegal.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_quality.getVisibility() == View.VISIBLE) {
                                danger_expand7.setRotation(180);
                                recyclerview_quality.setVisibility(View.GONE);
                            } else {
                                danger_expand7.setRotation(0);
                                recyclerview_quality.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_mort.getVisibility() == View.VISIBLE) {
                                danger_expand8.setRotation(180);
                                recyclerview_mort.setVisibility(View.GONE);
                            } else {
                                danger_expand8.setRotation(0);
                                recyclerview_mort.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_out.getVisibility() == View.VISIBLE) {
                                danger_expand9.setRotation(180);
                                recyclerview_out.setVisibility(View.GONE);
                            } else {
                                danger_expand9.setRotation(0);
                                recyclerview_out.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The tenth arrow toggles recyclerview_exception, section 10.
                    danger_expand10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_exception.getVisibility() == View.VISIBLE) {
                                danger_expand10.setRotation(180);
                                recyclerview_exception.setVisibility(View.GONE);
                            } else {
                                danger_expand10.setRotation(0);
                                recyclerview_exception.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_jude.getVisibility() == View.VISIBLE) {
                                danger_expand11.setRotation(180);
                                recyclerview_jude.setVisibility(View.GONE);
                            } else {
                                danger_expand11.setRotation(0);
                                recyclerview_jude.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_hear.getVisibility() == View.VISIBLE) {
                                danger_expand12.setRotation(180);
                                recyclerview_hear.setVisibility(View.GONE);
                            } else {
                                danger_expand12.setRotation(0);
                                recyclerview_hear.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    danger_expand13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_freeze.getVisibility() == View.VISIBLE) {
                                danger_expand13.setRotation(180);
                                recyclerview_freeze.setVisibility(View.GONE);
                            } else {
                                danger_expand13.setRotation(0);
                                recyclerview_freeze.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The last arrow toggles recyclerview_liquidate, section 14.
                    danger_expand14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_liquidate.getVisibility() == View.VISIBLE) {
                                danger_expand14.setRotation(180);
                                recyclerview_liquidate.setVisibility(View.GONE);
                            } else {
                                danger_expand14.setRotation(0);
                                recyclerview_liquidate.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    break;
                }
                // Page built from CompanyPropertyItem: five lists using CompanyPropertyAdapter
                // sections 1 to 5, each with one arrow.
                case 5: {
                    setContentView(R.layout.activity_company_property);
                    setTitle("知识产权");
                    // No getter is called on this item here; it goes only to the five adapters.
                    CompanyPropertyItem item = gson.fromJson(dataJson, CompanyPropertyItem.class);

                    RecyclerView recyclerview_mark = findViewById(R.id.recyclerview_mark);
                    recyclerview_mark.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_mark.setAdapter(new CompanyPropertyAdapter(this, item, 1));

                    RecyclerView recyclerview_patent = findViewById(R.id.recyclerview_patent);
                    recyclerview_patent.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_patent.setAdapter(new CompanyPropertyAdapter(this, item, 2));

                    RecyclerView recyclerview_software = findViewById(R.id.recyclerview_software);
                    recyclerview_software.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_software.setAdapter(new CompanyPropertyAdapter(this, item, 3));

                    RecyclerView recyclerview_thing = findViewById(R.id.recyclerview_thing);
                    recyclerview_thing.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_thing.setAdapter(new CompanyPropertyAdapter(this, item, 4));

                    RecyclerView recyclerview_website = findViewById(R.id.recyclerview_website);
                    recyclerview_website.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recyclerview_website.setAdapter(new CompanyPropertyAdapter(this, item, 5));

                    // property_expand1 to 5 pair, in section order, with the mark, patent,
                    // software, thing and website lists.
                    ImageView property_expand1 = findViewById(R.id.property_expand1);
                    ImageView property_expand2 = findViewById(R.id.property_expand2);
                    ImageView property_expand3 = findViewById(R.id.property_expand3);
                    ImageView property_expand4 = findViewById(R.id.property_expand4);
                    ImageView property_expand5 = findViewById(R.id.property_expand5);
                    // Same toggle pattern, here for the mark list.
                    property_expand1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_mark.getVisibility() == View.VISIBLE) {
                                property_expand1.setRotation(180);
                                recyclerview_mark.setVisibility(View.GONE);
                            } else {
                                property_expand1.setRotation(0);
                                recyclerview_mark.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    property_expand2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_patent.getVisibility() == View.VISIBLE) {
                                property_expand2.setRotation(180);
                                recyclerview_patent.setVisibility(View.GONE);
                            } else {
                                property_expand2.setRotation(0);
                                recyclerview_patent.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    property_expand3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_software.getVisibility() == View.VISIBLE) {
                                property_expand3.setRotation(180);
                                recyclerview_software.setVisibility(View.GONE);
                            } else {
                                property_expand3.setRotation(0);
                                recyclerview_software.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    property_expand4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_thing.getVisibility() == View.VISIBLE) {
                                property_expand4.setRotation(180);
                                recyclerview_thing.setVisibility(View.GONE);
                            } else {
                                property_expand4.setRotation(0);
                                recyclerview_thing.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    property_expand5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerview_website.getVisibility() == View.VISIBLE) {
                                property_expand5.setRotation(180);
                                recyclerview_website.setVisibility(View.GONE);
                            } else {
                                property_expand5.setRotation(0);
                                recyclerview_website.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    break;
                }
                // Annual report page. Unlike the other cases, its content can be replaced later.
                // onCreate draws the report from the "data" extra, and each year picked in the
                // dialog draws a newly fetched report over it.
                case 6: {
                    setContentView(R.layout.activity_company_report);
                    setTitle("企业年报");
                    setTitleRight("切换");
                    // The right title view, found by the id bar_title_right, gets the listener
                    // that opens the year picker.
                    findViewById(R.id.bar_title_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getTitles runs at tap time, so the years follow the clock when the
                            // dialog opens rather than when the page was created.
                            showListDialog(getTitles());
                        }
                    });
                    // Stored for queryReport, which reads it on every year pick. It is set before
                    // the user can tap, since the listener only fires after onCreate returns. If
                    // the extra is missing, it stays null and the request map gets a null value.
                    qyId = bundle.getString("qyId");

                    // The first draw uses the JSON passed in, without a network call. queryReport
                    // later calls the same method with data from the server.
                    showReportItem(dataJson);
                    break;
                }
            }
        } else {
            // No extras: the basic information layout and title only, with its fields left as the
            // layout defines them and no arrows wired.
            setContentView(R.layout.activity_company_info);
            setTitle("基本信息");
        }

        // Bound here, once, after whichever layout the switch set, because ButterKnife looks views
        // up in the current content view.
        ButterKnife.bind(CompanySubPagerActivity.this);
        // Inherited from BaseActivity. It runs last, after the content view is set, whichever
        // branch was taken.
        initBarBack();
    }

    /**
     * Fills the annual report page from JSON. It runs once from onCreate with the "data" extra and
     * again each time the user picks a year, so every call has to overwrite what the previous call
     * showed. The four lists get fresh adapters on every call. The header text, the capital list,
     * the assets block and the social insurance block are filled when their source list has at
     * least one entry, and are cleared when it has none.
     */
    private void showReportItem(String jsonData) {
        // Parsed fresh on each call; nothing from the previous report is kept. A null jsonData
        // makes fromJson return null, and getMsgList then throws. queryReport calls this method
        // only after StringUtil.isEmpty returns false for the data.
        final CompanyReportItem item = gson.fromJson(jsonData, CompanyReportItem.class);

        // Views are looked up again on every call. They are the same views each time, because this
        // page's layout is set only once, in onCreate.
        TextView year_tv = findViewById(R.id.year_tv);
        TextView company_name = findViewById(R.id.company_name);
        TextView company_num = findViewById(R.id.company_num);
        TextView company_code = findViewById(R.id.company_code);
        TextView company_phone = findViewById(R.id.company_phone);
        TextView company_mail = findViewById(R.id.company_mail);
        TextView company_status = findViewById(R.id.company_status);
        TextView company_employ_num = findViewById(R.id.company_employ_num);
        TextView isHas1 = findViewById(R.id.isHas1);
        TextView isHas2 = findViewById(R.id.isHas2);
        TextView zip_code = findViewById(R.id.zip_code);
        TextView company_address = findViewById(R.id.company_address);

        // A null msgList and an empty one are handled the same way. Only entry 0 is read, even if
        // the reply lists more.
        if (item.getMsgList() != null && item.getMsgList().size() > 0) {
            CompanyReportItem.MsgListBean msgList = item.getMsgList().get(0);
            // The year gets a fixed suffix, so a year value Y shows as Y年年报信息. A null year would
            // show as the text null before the suffix.
            year_tv.setText(msgList.getYear() + "年年报信息");
            company_name.setText(msgList.getQyName());
            company_num.setText(msgList.getRegNumber());
            company_code.setText(msgList.getCreditCode());
            company_phone.setText(msgList.getQyPhone());
            company_mail.setText(msgList.getEmail());
            company_status.setText(msgList.getState());
            company_employ_num.setText(msgList.getEmployedNumber());
            isHas1.setText(msgList.getIsAcquisition());
            isHas2.setText(msgList.getIsInvestment());
            zip_code.setText(msgList.getZipCode());
            company_address.setText(msgList.getSite());
        } else {
            // Blanks the twelve header fields, so a report without msgList does not leave the
            // previous year's header on screen.
            clearTexts(R.id.year_tv, R.id.company_name, R.id.company_num, R.id.company_code,
                    R.id.company_phone, R.id.company_mail, R.id.company_status,
                    R.id.company_employ_num, R.id.isHas1, R.id.isHas2, R.id.zip_code,
                    R.id.company_address);
        }

        RecyclerView recyclerview_web = findViewById(R.id.recyclerview_web);
        recyclerview_web.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each CompanyReportAdapter list always gets a new adapter built from this item, whatever
        // the item holds for its section. Section 1 is the web list.
        recyclerview_web.setAdapter(new CompanyReportAdapter(this, item, 1));

        // With no capital entries, the list's adapter is removed, so it shows nothing.
        RecyclerView recyclerview_capital = findViewById(R.id.recyclerview_capital);
        // Unlike the four CompanyReportAdapter lists, this list's adapter is given only the
        // capital list, not the whole item.
        if (item.getCapitalList() != null && item.getCapitalList().size() > 0) {
            recyclerview_capital.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerview_capital.setAdapter(new CompanyCapitalAdapter(this, item.getCapitalList()));
        } else {
            recyclerview_capital.setAdapter(null);
        }

        // All eight amounts come from the first assets entry only. With no entry, they are
        // cleared.
        if (item.getAssetsList() != null && item.getAssetsList().size() > 0) {
            CompanyReportItem.AssetsListBean assetsList = item.getAssetsList().get(0);
            TextView money_tv1 = findViewById(R.id.money_tv1);
            TextView money_tv2 = findViewById(R.id.money_tv2);
            TextView money_tv3 = findViewById(R.id.money_tv3);
            TextView money_tv4 = findViewById(R.id.money_tv4);
            TextView money_tv5 = findViewById(R.id.money_tv5);
            TextView money_tv6 = findViewById(R.id.money_tv6);
            TextView money_tv7 = findViewById(R.id.money_tv7);
            TextView money_tv8 = findViewById(R.id.money_tv8);

            // Each money view gets its value with no unit suffix added here, unlike the capital
            // amounts on the basic information page.
            money_tv1.setText(assetsList.getAssetsTotal());
            money_tv2.setText(assetsList.getOwnerOf());
            money_tv3.setText(assetsList.getSatesTotal());
            money_tv4.setText(assetsList.getProfitsTotal());
            money_tv5.setText(assetsList.getOperatingIncome());
            money_tv6.setText(assetsList.getProfit());
            money_tv7.setText(assetsList.getTaxTotal());
            money_tv8.setText(assetsList.getLiabilitiesTotal());
        } else {
            // Eight ids, matching the eight views filled from the assets entry.
            clearTexts(R.id.money_tv1, R.id.money_tv2, R.id.money_tv3, R.id.money_tv4,
                    R.id.money_tv5, R.id.money_tv6, R.id.money_tv7, R.id.money_tv8);
        }

        RecyclerView recyclerview_foreign = findViewById(R.id.recyclerview_foreign);
        recyclerview_foreign.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Section 2 of CompanyReportAdapter, again built from the whole item.
        recyclerview_foreign.setAdapter(new CompanyReportAdapter(this, item, 2));

        RecyclerView recyclerview_change2 = findViewById(R.id.recyclerview_change2);
        recyclerview_change2.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Section 3, also rebuilt on every call.
        recyclerview_change2.setAdapter(new CompanyReportAdapter(this, item, 3));

        // Same first-entry rule as for msgList and assetsList. These eighteen fields mirror the
        // social insurance block of the operating status page, but this layout uses num_tv and
        // report_insurance_tv views.
        if (item.getSocialList() != null && item.getSocialList().size() > 0) {
            CompanyReportItem.SocialListBean socialList = item.getSocialList().get(0);
            TextView num_tv1 = findViewById(R.id.num_tv1);
            TextView num_tv2 = findViewById(R.id.num_tv2);
            TextView num_tv3 = findViewById(R.id.num_tv3);
            TextView num_tv4 = findViewById(R.id.num_tv4);
            TextView report_insurance_tv1 = findViewById(R.id.report_insurance_tv1);
            TextView report_insurance_tv2 = findViewById(R.id.report_insurance_tv2);
            TextView report_insurance_tv3 = findViewById(R.id.report_insurance_tv3);
            TextView report_insurance_tv4 = findViewById(R.id.report_insurance_tv4);
            TextView report_insurance_tv5 = findViewById(R.id.report_insurance_tv5);
            TextView report_insurance_tv6 = findViewById(R.id.report_insurance_tv6);
            TextView report_insurance_tv7 = findViewById(R.id.report_insurance_tv7);
            TextView report_insurance_tv8 = findViewById(R.id.report_insurance_tv8);
            TextView report_insurance_tv9 = findViewById(R.id.report_insurance_tv9);
            TextView report_insurance_tv10 = findViewById(R.id.report_insurance_tv10);
            TextView report_insurance_tv11 = findViewById(R.id.report_insurance_tv11);
            TextView report_insurance_tv12 = findViewById(R.id.report_insurance_tv12);
            TextView report_insurance_tv13 = findViewById(R.id.report_insurance_tv13);
            TextView report_insurance_tv14 = findViewById(R.id.report_insurance_tv14);

            // The getter order matches the EnterpriseSocialBean block in case 3, so both pages
            // show the same values in the same slots.
            num_tv1.setText(socialList.getBasicInsurance());
            num_tv2.setText(socialList.getUnemployment());
            num_tv3.setText(socialList.getHealthinsuranceQuotes());
            num_tv4.setText(socialList.getDemand());
            report_insurance_tv1.setText(socialList.getActon());
            report_insurance_tv2.setText(socialList.getSaladWheatstone());
            report_insurance_tv3.setText(socialList.getMedical());
            report_insurance_tv4.setText(socialList.getFertility());
            report_insurance_tv5.setText(socialList.getProvide());
            report_insurance_tv6.setText(socialList.getOfUnemployment());
            report_insurance_tv7.setText(socialList.getWorker());
            report_insurance_tv8.setText(socialList.getOccupationalInjury());
            report_insurance_tv9.setText(socialList.getBFertility());
            report_insurance_tv10.setText(socialList.getActonArrearage());
            report_insurance_tv11.setText(socialList.getUnemploymentArrearage());
            report_insurance_tv12.setText(socialList.getWorkerArrearage());
            report_insurance_tv13.setText(socialList.getOccupationalInjuryArrearage());
            report_insurance_tv14.setText(socialList.getFertilityArrearage());
        } else {
            // Eighteen ids, four counts and fourteen insurance fields, so no value from an earlier
            // year remains.
            clearTexts(R.id.num_tv1, R.id.num_tv2, R.id.num_tv3, R.id.num_tv4,
                    R.id.report_insurance_tv1, R.id.report_insurance_tv2, R.id.report_insurance_tv3,
                    R.id.report_insurance_tv4, R.id.report_insurance_tv5, R.id.report_insurance_tv6,
                    R.id.report_insurance_tv7, R.id.report_insurance_tv8, R.id.report_insurance_tv9,
                    R.id.report_insurance_tv10, R.id.report_insurance_tv11, R.id.report_insurance_tv12,
                    R.id.report_insurance_tv13, R.id.report_insurance_tv14);
        }

        RecyclerView recyclerview_modify = findViewById(R.id.recyclerview_modify);
        recyclerview_modify.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Section 4, the last of the four report lists rebuilt on every call.
        recyclerview_modify.setAdapter(new CompanyReportAdapter(this, item, 4));
    }

    /**
     * Blanks each TextView whose id is given. Every id must name a TextView in the current layout,
     * because the result of findViewById is cast without a check and an absent view makes setText
     * throw. With no ids, the loop does nothing.
     */
    private void clearTexts(int... ids) {
        for (int id : ids) {
            ((TextView) findViewById(id)).setText("");
        }
    }

    /**
     * Turns bare years into labels and shows them in a BottomListDialog. mData keeps the bare
     * years, so the click listener can send the unlabeled value to the server.
     */
    private void showListDialog(final String[] mData) {
        // Same length as mData, so a label's index equals its year's index.
        String[] strings = new String[mData.length];
        for (int i = 0; i < mData.length; i++) {
            String s = mData[i];
            // Each label is the year plus a fixed suffix, so year Y appears as Y年年报.
            strings[i] = s + "年年报";
        }
        // The close listener has an empty body, so closing the dialog leaves the page unchanged.
        final BottomListDialog mDateDialog = new BottomListDialog(this, null, strings,
                new BottomListDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                    }
                }, 1, true);
        mDateDialog.setItemClickListener(new BottomListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position indexes mData, so the request carries the bare year, not the
                // suffixed label.
                String selectedDate = mData[position];
                // Starts the fetch. The page changes only later, when a successful reply reaches
                // showReportItem.
                queryReport(selectedDate);
            }
        });
        // Shown each time the title button is tapped; each tap builds a new dialog from freshly
        // computed years.
        mDateDialog.show();
    }

    /**
     * Company id from the "qyId" extra. It is set only on the annual report page in onCreate and
     * is read by queryReport.
     */
    private String qyId;

    /**
     * Fetches one year's report for the stored company and redraws the page with it. The request
     * goes through OkHttp3Util.doPost with the flag true. Both callbacks call OkHttp3Util.closePd
     * on the UI thread, on failure and on any response.
     */
    private void queryReport(String year) {
        // Two parameters: qyId from the field, and the year string as held in mData. For example,
        // picking position 4 sends the year just before the current one.
        Map<String, String> param = new HashMap<>();
        param.put("qyId", qyId);
        param.put("year", year);
        // UrlUtils.COMPANY_REPORT is the endpoint. The callback decides whether the page is
        // redrawn or a toast is shown.
        OkHttp3Util.doPost(this, UrlUtils.COMPANY_REPORT, param, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every IOException, whatever its cause, gets the same toast text. The UI work
                // moves to the main thread because Android views may only be changed there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Called before any other UI work, on both paths.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a String on the callback thread, before switching threads,
                // so this blocking read stays off the main thread. A response body can be consumed
                // only once, so the text is kept in a final local for the Runnable.
                final String result = response.body().string();
                // OkHttp calls onResponse for any HTTP status, including error codes.
                // JSONUtil.isStatus is therefore the only check applied to the reply before the
                // page is touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // Three outcomes. An accepted status with non-empty data redraws the page.
                        // An accepted status with empty data leaves the page as it was and shows
                        // nothing. Any other status shows the reply's message as a toast.
                        if (JSONUtil.isStatus(result)) {
                            // Only the data part of the reply is handed on, so showReportItem
                            // parses that part rather than the whole response.
                            String data = JSONUtil.getData(result);
                            // This guard keeps showReportItem from parsing empty data, so the
                            // previous report stays on screen.
                            if (!StringUtil.isEmpty(data)) {
                                showReportItem(data);
                            }
                        } else {
                            // The message shown is whatever JSONUtil.getMessage extracts from the
                            // same reply.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the five calendar years before the current one, oldest first. If the current year is
     * N, the array is N-5, N-4, N-3, N-2, N-1; the current year is never included.
     */
    private String[] getTitles() {
        // The pattern formats only the year, using the default locale. Calendar.getInstance uses
        // the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Calendar c = Calendar.getInstance();
        // Steps back one year before the loop, so the first value written is N-1.
        c.add(Calendar.YEAR, -1);
        // Fixed at five entries, so the dialog always offers exactly five years.
        String[] years = new String[5];
        for (int i = 0; i < 5; i++) {
            // Fills from the end: i = 0 writes years[4] = N-1, i = 1 writes years[3] = N-2, and i
            // = 4 writes years[0] = N-5, which gives ascending order.
            years[4 - i] = sdf.format(c.getTime());
            // Steps back after writing, so each pass writes the year before the one from the
            // previous pass.
            c.add(Calendar.YEAR, -1);
        }
        // Returned in ascending order. showListDialog labels the entries in the same order and
        // maps taps back by index.
        return years;
    }
}
