/*
 * Second step of title selection, showing the second-level titles held in
 * MyApplication.zcTwoBeanList. The first-level title and its id arrive as "zc" and "zcid" extras.
 * Tapping an entry writes both levels to RegisteActivity's static fields and closes this screen
 * together with RegisteZCActivity.
 */
package com.alrovio.exam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.adapter.YSZCAdapter;
import com.alrovio.exam.api.AppApplication;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.ZCTwoBean;

import java.util.List;

/**
 * 职称
 */
public class RegisteZC2Activity extends BaseActivity {
    @ViewInject(R.id.lv_regist)
    private ListView lv_regist;
    private YSZCAdapter zcAdapter;
    private List<ZCTwoBean.DataBean> zcs;
    private String zc;
    private String zcid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras with "zc" and "zcid"; without extras, getExtras()
        // returns null.
        zc = getIntent().getExtras().getString("zc");
        zcid = getIntent().getExtras().getString("zcid");
        zcs = MyApplication.zcTwoBeanList;
        init();
    }

    private void init() {
        zcAdapter = new YSZCAdapter(this, zcs, 0);
        lv_regist.setAdapter(zcAdapter);
        lv_regist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label gets two leading spaces, and the key becomes a string through
                // concatenation, for example key 7 gives "7".
                RegisteActivity.zc2 = "  " + zcs.get(position).value;
                RegisteActivity.zc2id = zcs.get(position).key + "";
                // The first-level choice is committed only here, so backing out of this screen
                // leaves RegisteActivity's earlier title unchanged.
                RegisteActivity.zc = zc;
                RegisteActivity.zcid = zcid;
                finish();
                // RegisteZCActivity may already be closed, in which case findActivity gives null
                // and only this screen finishes.
                Activity activity = AppApplication.findActivity(RegisteZCActivity.class);
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        setTitle("职称");
        View childContent = View.inflate(this, R.layout.activity_registe_listhome, null);
        return childContent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_registe_man:
                finish();
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("职称");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("职称");
        MobclickAgent.onPause(this);
    }
}
