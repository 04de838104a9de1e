/*
 * Lets the user search for a work unit by keyword within an area, then stores the chosen unit's
 * name and id in static fields of RegisteActivity. The launching intent supplies the area id,
 * title, type id and the isShow flag. Pressing search reads the trimmed keyword and calls
 * getCompanyList, whose callback either lists the results or shows the empty panel. Tapping a row
 * of that list copies the unit and calls szdwExit on the activity manager. isShow decides whether
 * the empty panel keeps the "create your own unit" entry that opens AddCompanyActivity.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.adapter.QueryCompanyAdapter;
import com.alrovio.exam.bean.Company;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.SimpleHttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.sortlistview.ClearEditText;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.List;

/**
 * 单位查询
 */

public class QueryCompanyActivity extends BaseActivity {
    private ClearEditText mClearEditText;
    private ListView sortListView;
    private FrameLayout fl_unit_no_content;
    private FrameLayout fl_unit_content;
    private TextView tv_area_layout_go;
    private TextView tv_area_layout2;
    private TextView tv_search;
    private List<Company> companies;
    private String searchText = "";
    private String name;
    private boolean isShow;
    private Long id;
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The four extras are read before super.onCreate, so name and typeId are already set when
        // the title and request need them; a missing Id gives 0.
        id = getIntent().getExtras().getLong("Id");
        name = getIntent().getExtras().getString("Name", "");
        isShow = getIntent().getExtras().getBoolean("isShow", false);
        typeId = getIntent().getExtras().getString("typeId", "");
        super.onCreate(savedInstanceState);
        initViews();

        // Joins the same activity group that RegisteCompanyTypeActivity registers in, so the
        // szdwExit call after a pick acts on both screens.
        ActivityManager.getInstance().addSZDWActivity(this);
    }

    private void initViews() {
        tv_search = (TextView) findViewById(R.id.tv_search);
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        fl_unit_no_content = (FrameLayout) findViewById(R.id.fl_unit_no_content);
        fl_unit_content = (FrameLayout) findViewById(R.id.fl_unit_content);
        tv_area_layout_go = (TextView) findViewById(R.id.tv_area_layout_go);
        tv_area_layout2 = (TextView) findViewById(R.id.tv_area_layout2);

        tv_search.setOnClickListener(this);
        findViewById(R.id.btn_dw_left).setOnClickListener(this);
        // 选中单位后回填到注册页并关闭单位选择页面
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // companies is the list that the current adapter was built from, so the clicked
                // position indexes the same row the user sees.
                RegisteActivity.szdwName = companies.get(position).companyName;
                // The id is stored as a string by concatenating it with an empty string.
                RegisteActivity.organizationId = companies.get(position).id + "";
                ActivityManager.getInstance().szdwExit();
            }
        });

        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        tv_area_layout_go.setOnClickListener(this);
        // 进入时关闭软键盘
        KeyBoardUtils.closeKeybord(mClearEditText, this);

    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        setTitle(name);
        setTitleBarVisibility(View.GONE);
        View childContent = View.inflate(this, R.layout.activity_area_unit, null);
        return childContent;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_dw_left:
                this.finish();
                break;
            // Opens the self-fill form with the area id, the title and the last searched keyword
            // as "param".
            case R.id.tv_area_layout_go:
                Intent intent = new Intent(this, AddCompanyActivity.class);
                intent.putExtra("Name", name);
                intent.putExtra("param", searchText);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_search:
                //搜索
                KeyBoardUtils.closeKeybord(mClearEditText, this);
                // searchText is updated before the empty check, so a blank search also clears the
                // keyword later passed to AddCompanyActivity.
                searchText = mClearEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(searchText)) {
                    getCompanyList(id);
                } else {
                    ToastUtils.warning(getString(R.string.query_company_isEmpty));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("所在单位"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("所在单位");
        MobclickAgent.onPause(this);
    }

    //根据id查询单位
    private void getCompanyList(Long id) {
        // Builds a GET URL from the area id, the URL-encoded keyword (a space becomes "+"), typeId
        // and a fixed version value; a null id is concatenated as the text "null".
        EntityRequest<JSONObject> callRequest = new EntityRequest<>("https://api.exam-service.example/api/WebApp/getCompanyOnElSelectForYNFZ?areaId=" + id + "&companyName=" + URLEncoder.encode(searchText) + "&companyType=" + typeId + "&versionId=2.0", RequestMethod.GET, JSONObject.class);
        // Tags the request with this class name so it can be cancelled by that sign.
        callRequest.setCancelSign("QueryCompanyActivity");
        // The progress dialog text shows while loading; failures only show an error toast and
        // leave the current list or panel untouched.
        NoHttpUtils.getInstance().add(this, "正在加载...", true, 0, callRequest, new SimpleHttpListener<JSONObject>() {
            @Override
            public void onFailed(int what) {
                super.onFailed(what);
                ToastUtils.error("请求失败，请重试");
            }

            @Override
            public void onSucceed(int what, Result<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.getResult();
                    if (jsonObject != null) {
                        // status is unboxed in the comparisons, so a response without it throws
                        // and ends in the catch block, which shows the empty panel.
                        Integer code = jsonObject.getInteger("status");
                        // Status 400 shows the server's msg, or a generic retry text when msg is
                        // empty, and changes no views.
                        if (code == 400) {
                            String msg = jsonObject.getString("msg");
                            if (TextUtils.isEmpty(msg)) {
                                msg = "请求失败，请重试！";
                            }
                            ToastUtils.normal(msg);
                        } else if (code == 200) {
                            String data = jsonObject.getString("data");
                            // data is parsed as a JSON array of Company; an empty or absent array
                            // gives no rows and falls to the empty panel.
                            companies = JSON.parseArray(data, Company.class);
                            if (companies != null && companies.size() > 0) {
                                fl_unit_content.setVisibility(View.VISIBLE);
                                fl_unit_no_content.setVisibility(View.GONE);
                                // A new adapter is set on each successful search, replacing the
                                // previous results.
                                QueryCompanyAdapter myAdapter = new QueryCompanyAdapter(QueryCompanyActivity.this, companies);
                                sortListView.setAdapter(myAdapter);
                            } else {
                                // With isShow true the "self-fill" entry stays visible and the
                                // hint tells the user they can create a unit; otherwise the entry
                                // is hidden.
                                if (isShow) {
                                    fl_unit_content.setVisibility(View.GONE);
                                    fl_unit_no_content.setVisibility(View.VISIBLE);
                                    tv_area_layout2.setText("没有符合条件的单位，请检查关键字是否正确；如果没有符合您的单位信息，可以点击'自填单位'创建您的单位");
                                } else {
                                    fl_unit_content.setVisibility(View.GONE);
                                    fl_unit_no_content.setVisibility(View.VISIBLE);
                                    // Nothing shown here makes the entry visible again, and isShow
                                    // does not change during the activity, so once hidden it stays
                                    // hidden.
                                    tv_area_layout_go.setVisibility(View.GONE);
                                    tv_area_layout2.setText("没有符合条件的单位，请检查关键字是否正确");
                                }
                            }
                        } else {
                            // Any status other than 200 or 400 gets the same empty panel as an
                            // empty result.
                            if (isShow) {
                                fl_unit_content.setVisibility(View.GONE);
                                fl_unit_no_content.setVisibility(View.VISIBLE);
                                tv_area_layout2.setText("没有符合条件的单位，请检查关键字是否正确；如果没有符合您的单位信息，可以点击'自填单位'创建您的单位");
                            } else {
                                fl_unit_content.setVisibility(View.GONE);
                                fl_unit_no_content.setVisibility(View.VISIBLE);
                                tv_area_layout_go.setVisibility(View.GONE);
                                tv_area_layout2.setText("没有符合条件的单位，请检查关键字是否正确");
                            }

                        }
                    }
                } catch (Exception e) {
                    if (isShow) {
                        fl_unit_content.setVisibility(View.GONE);
                        fl_unit_no_content.setVisibility(View.VISIBLE);
                        tv_area_layout2.setText("没有符合条件的单位，请检查关键字是否正确；如果没有符合您的单位信息，可以点击'自填单位'创建您的单位");
                    } else {
                        fl_unit_content.setVisibility(View.GONE);
                        fl_unit_no_content.setVisibility(View.VISIBLE);
                        tv_area_layout_go.setVisibility(View.GONE);
                        tv_area_layout2.setText("没有符合条件的单位，请检查关键字是否正确");
                    }
                }
            }
        });
    }
}
