/*
 * Shows the shared second-level list `MyApplication.zcTwoBeanList`, marks the entry whose key
 * matches the saved "zc2id" preference, and saves a tapped entry at once. `onCreate` reads the
 * first-level id and name from the intent extras, sets the flags and wires the `ListView`. A tap
 * moves the flag to that entry and calls `updateZC` with the first-level id and the tapped key
 * joined by a comma. On a success state, the callback saves "zcid", "zc2id" and a combined
 * "zcname" to preferences, then calls `szdwExit` on the `ActivityManager` that `onCreate`
 * registered this activity with. `TechnicalAdapter` draws the same list, showing each entry's
 * value and a checkbox image chosen from `isCheck`.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.ZCTwoBean;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

import java.util.List;

public class EditTechnical2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Same instance as `MyApplication.zcTwoBeanList`, so `isCheck` flags changed here are shared
     * with other holders of that list.
     */
    private List<ZCTwoBean.DataBean> list;
    private TechnicalAdapter mAdapter;
    private PerferencesUtil perferencesUtil;
    /**
     * Key and value of the last tapped entry. The success callback saves them, so they must be set
     * before `updateZC` is called, as the item click listener does.
     */
    private String zcSelectId;
    private String zcSelectName;
    private String zcid;
    private String userid;
    private String zcname;

    @ViewInject(R.id.lv_technical)
    private ListView lv_technical;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with `ActivityManager`'s SZDW group; the success callback in `updateZC` ends
        // with `szdwExit` on the same manager.
        ActivityManager.getInstance().addSZDWActivity(this);
        perferencesUtil = PerferencesUtil.getinstance(this);
        /**
         * 获取职称一级Id
         */
        userid = perferencesUtil.getString("userid", "");
        // `getExtras()` is used without a null check, so the starting `Intent` must carry extras;
        // "zcid" is sent in the request and "zcname" forms part of the saved name.
        zcid = getIntent().getExtras().getString("zcid");
        zcname = getIntent().getExtras().getString("zcname");
        list = MyApplication.zcTwoBeanList;
        for (ZCTwoBean.DataBean
                zcTwoBean : list) {
            String zc2id = perferencesUtil.getString("zc2id", "");
            // The key is turned into a string by concatenation before comparing, so e.g. key 12
            // matches a saved "12"; any other entry is explicitly unchecked.
            if (("" + zcTwoBean.key).equals(zc2id)) {
                zcTwoBean.isCheck = true;
            } else {
                zcTwoBean.isCheck = false;
            }
        }

        mAdapter = new TechnicalAdapter(list);
        lv_technical.setAdapter(mAdapter);
        lv_technical.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag before setting the tapped one, so at most one entry is checked
                // in the shared list.
                for (ZCTwoBean.DataBean zcTwoBean : list) {
                    zcTwoBean.isCheck = false;
                }
                list.get(position).isCheck = true;
                zcSelectId = list.get(position).key + "";
                zcSelectName = list.get(position).value;
                if (TextUtils.isEmpty(zcSelectId)) {
                    ToastUtils.warning(getString(R.string.no_select_zy));
                } else {

                    // Title is sent as the first-level id and the tapped key joined by a comma;
                    // e.g. zcid "4" and key 17 give "4,17".
                    updateZC(userid, zcid + "," + zcSelectId);
                }
            }
        });
    }

    private void updateZC(String userId, final String title) {
        EntityRequest<JSONObject> request = new EntityRequest<JSONObject>("https://api.exam-portal.example/api/user/updateUserbasicInfo", JSONObject.class);
        request.setCancelSign("");
        request.add("Id", userId);
        request.add("Title", title);
        request.add("isYunNanFaZhi", true);
        NoHttpUtils.getInstance().add(this, "正在修改...", false, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                JSONObject jsonObject = result.getResult();
                if (jsonObject != null) {
                    String state = jsonObject.getString("state");
                    String errmsg = jsonObject.getString("info");
                    if ("success".contains(state)) {
                        // Preferences are written only on this branch. "zcname" joins the
                        // first-level and tapped names with a space; e.g. names "A" and "B" are
                        // saved as "A B".
                        perferencesUtil.saveString("zcid", zcid);
                        perferencesUtil.saveString("zc2id", zcSelectId);
                        perferencesUtil.saveString("zcname", zcname + " " + zcSelectName);
                        setLoad(View.GONE);
                        ToastUtils.success(errmsg);
                        // Ends through `ActivityManager` rather than `finish()`; `onCreate`
                        // registered this activity there.
                        ActivityManager.getInstance().szdwExit();
                    } else if ("fail".contains(state)) {
                        setLoad(View.GONE);
                        ToastUtils.error(errmsg);
                    }
                } else {
                    ToastUtils.error("修改失败！");
                }
            }

            @Override
            public void onFailed(int what) {
                ToastUtils.error(getString(R.string.host_unknown));
            }

            // Nothing happens here, so `setLoad(View.GONE)` runs only on the success and fail
            // branches of `onSucceed`.
            @Override
            public void onFinish(int what) {

            }
        });
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {

        setTitle("修改职称");
        View childContent = View.inflate(this, R.layout.activity_edit_technical, null);
        return childContent;
    }

    class TechnicalAdapter extends BaseAdapter {

        private List<ZCTwoBean.DataBean> list;

        public TechnicalAdapter(List<ZCTwoBean.DataBean> list) {
            this.list = list;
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
            ViewHolder holder = null;


            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(), R.layout.lv_technical_item, null);
                holder = new ViewHolder(convertView);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_technical_name.setText(list.get(position).value);

            if (list.get(position).isCheck) {
                if (list.get(position).isCheck) {
                    holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
                } else {
                    holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
                }
            } else {
                holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
            }


            return convertView;
        }

        class ViewHolder {

            TextView tv_technical_name;
            ImageView iv_technical;

            /**
             * Tagging the view with this holder is what `getView` reads back when it receives a
             * recycled row.
             */
            public ViewHolder(View view) {
                tv_technical_name = (TextView) view.findViewById(R.id.tv_technical_name);
                iv_technical = (ImageView) view.findViewById(R.id.iv_technical);
                view.setTag(this);
            }
        }

    }

    //页面统计
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改职称"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改职称");
        MobclickAgent.onPause(this);
    }
}
