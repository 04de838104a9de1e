/*
 * Lists the company types held in MyApplication.companyTypes and, when one is tapped, loads the
 * area list and opens the unit search for one province. getUnits(String) requests areas with orgId
 * 10 and looks for the entry named Yunnan province. It passes that entry's id and name, the type
 * id and isShow to QueryCompanyActivity. isShow is true only for type "3". The overload taking a
 * ProvinceBeans instead loads that province's sub-areas and opens AreaActivity with them.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.adapter.YSAdapter;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CompanyTypeBean;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.SimpleHttpListener;
import com.alrovio.exam.http.request.EntityListRequest;
import com.alrovio.exam.sortlistview.ProvinceBeans;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class RegisteCompanyTypeActivity extends BaseActivity {
    private ListView sortListView;
    /**
     * Shares the list reference from MyApplication, so row positions in the adapter match indexes
     * in this list.
     */
    private List<CompanyTypeBean.DataBean> companyTypeBeens;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in the activity group that szdwExit works on after a unit is chosen in
        // QueryCompanyActivity.
        ActivityManager.getInstance().addSZDWActivity(this);
        // Must be set before initViews, which builds the adapter and click handler from this list.
        companyTypeBeens = MyApplication.companyTypes;
        initViews();
    }

    private void getUnits(final String typeId) {
        // Clears the shared area map before each lookup so ids from an earlier selection do not
        // remain.
        MyApplication.aresMap.clear();
        EntityListRequest<ProvinceBeans> request = new EntityListRequest<>("https://api.exam-service.example/api/study/public/getCustomAreaList", RequestMethod.GET, ProvinceBeans.class);
        request.add("orgId", 10);
        request.add("isAccess", false);
        request.add("isSelect", false);
        // Uses the cancel sign "RegisteActivity", so this request shares a cancel sign with
        // RegisteActivity's requests.
        request.setCancelSign("RegisteActivity");
        NoHttpUtils.getInstance().add(this, "正在加载...", true, 0, request, new SimpleHttpListener<List<ProvinceBeans>>() {
            @Override
            public void onFailed(int what) {
                super.onFailed(what);
                ToastUtils.error("请求失败，请重试");
            }

            @Override
            public void onSucceed(int what, Result<List<ProvinceBeans>> list) {
                List<ProvinceBeans> provinceBeans = list.getResult();
                if (provinceBeans != null && provinceBeans.size() > 0) {
                    for (ProvinceBeans provinceBean : provinceBeans) {
                        // The loop does not stop at the first match, so every entry with this name
                        // starts its own QueryCompanyActivity; with no match nothing opens and no
                        // message is shown.
                        if ("云南省".equals(provinceBean.name)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Name", provinceBean.name);
                            bundle.putLong("Id", provinceBean.id);
                            bundle.putString("typeId", typeId);
                            // Example: typeId "3" gives true, while "1" or null gives false,
                            // because equals is called on the literal.
                            bundle.putBoolean("isShow", "3".equals(typeId));
                            Intent intent = new Intent(RegisteCompanyTypeActivity.this, QueryCompanyActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    private void getUnits(ProvinceBeans provinceBean, final String typeId) {
        MyApplication.aresMap.clear();
        EntityListRequest<ProvinceBeans> request = new EntityListRequest<>("https://api.exam-service.example/api/study/public/getCustomAreaList", RequestMethod.GET, ProvinceBeans.class);
        // Unlike getUnits(String), the parent org is the passed province's id rather than the
        // fixed 10.
        request.add("orgId", provinceBean.id);
        request.add("isAccess", false);
        request.add("isSelect", false);
        NoHttpUtils.getInstance().add(this, "正在加载...", true, 0, request, new SimpleHttpListener<List<ProvinceBeans>>() {
            @Override
            public void onFailed(int what) {
                super.onFailed(what);
                ToastUtils.error("请求失败，请重试");
            }

            @Override
            public void onSucceed(int what, Result<List<ProvinceBeans>> list) {
                List<ProvinceBeans> provinceBeans = list.getResult();
                // An empty but non-null list still opens AreaActivity, unlike getUnits(String),
                // which requires at least one entry.
                if (provinceBeans != null) {
                    // Records the province id under key 0 of the shared area map after it was
                    // cleared above.
                    MyApplication.aresMap.put(0, provinceBean.id);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Data", (Serializable) provinceBeans);
                    bundle.putString("Name", name);
                    bundle.putLong("Id", provinceBean.id);
                    // flag 1 is passed unchanged to AreaActivity along with the sub-area list and
                    // isShow.
                    bundle.putInt("flag", 1);
                    bundle.putBoolean("isShow", "3".equals(typeId));
                    Intent intent = new Intent(RegisteCompanyTypeActivity.this, AreaActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    private void initViews() {
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long id) {
                // Each tap sends a new request, so quick repeated taps can open the search screen
                // more than once.
                getUnits(companyTypeBeens.get(position).Id);


            }
        });

        YSAdapter adapter = new YSAdapter(this, companyTypeBeens, 0);
        sortListView.setAdapter(adapter);
    }

    @Override
    public View getContentView() {
        setTitle("单位");
        View childContent = View.inflate(this, R.layout.activity_ys_unit, null);
        return childContent;
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("单位"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("单位");
        MobclickAgent.onPause(this);
    }
}
