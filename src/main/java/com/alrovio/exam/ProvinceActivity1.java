/*
 * Shows the province list kept in the application, lets the user narrow it by typing, and fetches
 * the next level of areas when an entry is tapped. onCreate takes the shared list and an "id"
 * extra. initViews then wires the list view, its adapter and a text watcher. Each keystroke runs
 * filterData, which swaps the adapter's data and sets isFiltered, and the click handler reads that
 * flag to pick the list the tapped position belongs to. getUnits clears the shared area map and
 * requests the areas for the chosen entry. On a non-null result it opens AreaActivity with them.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.SimpleHttpListener;
import com.alrovio.exam.http.request.EntityListRequest;
import com.alrovio.exam.sortlistview.ClearEditText;
import com.alrovio.exam.sortlistview.ProvinceBeans;
import com.alrovio.exam.sortlistview.SortGroupMemberAdapter;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.PromptManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProvinceActivity1 extends BaseActivity {

    private TextView tvNofriends;
    private ListView sortListView;
    private SortGroupMemberAdapter adapter;
    private ClearEditText mClearEditText;
    /**
     * Position of the last tapped row, taken against whichever list the adapter was showing at
     * that moment.
     */
    private int pos;
    /**
     * Same list object as MyApplication.provinces, not a copy, so changes made elsewhere to that
     * list show up here.
     */
    private List<ProvinceBeans> SourceDateList;
    /**
     * When the filter text is empty this points at the very same object as SourceDateList.
     */
    private List<ProvinceBeans> filterDateList;
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SourceDateList = MyApplication.provinces;

        // The launching intent must carry extras; getLong yields 0 when the "id" key is missing.
        id = getIntent().getExtras().getLong("id");
        ActivityManager.getInstance().addSZDWActivity(this);
        initViews();
    }

    private void initViews() {
        tvNofriends = (TextView) findViewById(R.id.title_layout_no_friends);
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // isFiltered says which list the adapter is showing, so the tapped position indexes that
                // list; indexing SourceDateList while a filter is active would open the wrong
                // entry.
                pos = position;
                if (!isFiltered) {
                    getUnits(pos, SourceDateList);
                } else {
                    getUnits(pos, filterDateList);
                }
            }

        });
        adapter = new SortGroupMemberAdapter(this, SourceDateList, 0);
        sortListView.setAdapter(adapter);
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        KeyBoardUtils.closeKeybord(mClearEditText, this);// 隐藏软键盘
    }

    /**
     * 省
     *
     * @param position
     */
    private void getUnits(final int position, final List<ProvinceBeans> mSourceDateList) {
        // Cleared before the request is sent, so after a failed or empty response the map stays
        // empty rather than holding a previous choice.
        MyApplication.aresMap.clear();
        final EntityListRequest<ProvinceBeans> httpRequest = new EntityListRequest<ProvinceBeans>("http://api.exam-service.example/api/study/public/getCustomAreaList",
                RequestMethod.GET, ProvinceBeans.class);
        httpRequest.setCancelSign("ProvinceActivity");
        // The area request is keyed by the id of the entry at this position in the list the click
        // handler passed in.
        httpRequest.add("orgId", mSourceDateList.get(position).id);
        httpRequest.add("isAccess", false);
        httpRequest.add("isSelect", false);
        NoHttpUtils.getInstance().add(this, "正在加载...", true, 0, httpRequest, new SimpleHttpListener<List<ProvinceBeans>>() {
            @Override
            public void onFailed(int what) {
                super.onFailed(what);
                PromptManager.showToast(ProvinceActivity1.this, "请求失败，请重试");
            }

            @Override
            public void onSucceed(int what, Result<List<ProvinceBeans>> result) {
                List<ProvinceBeans> provinceBeans = result.getResult();
                // A null result opens nothing and leaves aresMap empty.
                if (provinceBeans != null) {
                    // Key 0 holds the id of the first-level entry the user picked.
                    MyApplication.aresMap.put(0, mSourceDateList.get(position).id);
                    Bundle bundle = new Bundle();
                    // The cast requires the returned list to implement Serializable, otherwise it
                    // throws ClassCastException.
                    bundle.putSerializable("Data", (Serializable) provinceBeans);
                    bundle.putString("Name", mSourceDateList.get(position).name);
                    bundle.putLong("Id", mSourceDateList.get(position).id);
                    bundle.putInt("flag", 1);
                    Intent intent = new Intent(ProvinceActivity1.this, AreaActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    //************************** 根据输入框中的值来过滤数据并更新ListView ******************************
    private boolean isFiltered = false;

    /**
     * Matching is a plain case-sensitive substring test on name: typing "an" keeps every province
     * whose name contains "an" anywhere, and clearing the box restores the full list.
     */
    private void filterData(String filterStr) {
        filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            isFiltered = false;
            filterDateList = SourceDateList;
            tvNofriends.setVisibility(View.GONE);
        } else {
            isFiltered = true;
            filterDateList.clear();
            for (ProvinceBeans sortModel : SourceDateList) {
                String name = sortModel.name;
                if (name.indexOf(filterStr.toString()) != -1) {
                    filterDateList.add(sortModel);
                }
            }
        }
        adapter.updateListView(filterDateList, 0);
        // Runs after both branches, so an empty source list still shows the empty-state view even
        // with no filter text, overriding the GONE set above.
        if (filterDateList.size() == 0) {
            tvNofriends.setVisibility(View.VISIBLE);
        } else {
            tvNofriends.setVisibility(View.GONE);
        }
    }

    @Override
    public View getContentView() {
        // The title is set here, during content inflation, rather than in onCreate.
        setTitle("省");
        View childContent = View.inflate(this, R.layout.activity_add_friends, null);
        return childContent;
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is started here and ended in onPause under the same page name so each
        // visit is timed as one span.
        MobclickAgent.onPageStart("所在单位一级");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("所在单位一级");
        MobclickAgent.onPause(this);
    }
}
