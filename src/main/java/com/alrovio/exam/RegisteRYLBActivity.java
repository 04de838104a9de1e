/*
 * Lets the user pick one personnel category from the list stored in RegisteActivity.rylblists.
 * Tapping an entry sets the check flags directly on that shared list, so RegisteActivity sees the
 * choice after this screen closes. The same tap also resets every major-related field in
 * RegisteActivity (zy, zyid, zy2, zy2id and both major lists), so earlier major choices do not
 * survive a change of category.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.bean.TechnicalBean;

import java.util.List;

/**
 * 人员类型
 */
public class RegisteRYLBActivity extends BaseActivity {
    @ViewInject(R.id.lv_regist)
    private ListView lv_regist;
    private List<TechnicalBean.Technical> rylblists;
    private RYLBAdapter rylbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        // Only the reference is copied, so the adapter and RegisteActivity work on the same list
        // object.
        rylblists = RegisteActivity.rylblists;
        rylbAdapter = new RYLBAdapter(rylblists);
        lv_regist.setAdapter(rylbAdapter);
        lv_regist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are matched by id, not by position, so every entry whose id equals the
                // tapped one is checked; for example, tapping position 2 with id "5" checks all
                // entries with id "5" and unchecks the rest.
                for (TechnicalBean.Technical rylbbean : RegisteActivity.rylblists) {
                    if (rylbbean.getId().equals(rylblists.get(position).getId())) {
                        rylbbean.setIsCheck(true);
                    } else {
                        rylbbean.setIsCheck(false);
                    }
                }
                rylbAdapter.notifyDataSetChanged();
                RegisteActivity.zy = "";
                RegisteActivity.zyid = "";
                RegisteActivity.zy2 = "";
                RegisteActivity.zy2id = "";
                // The major lists are set to null, not emptied, so code that reads them later must
                // handle null.
                RegisteActivity.zylists = null;
                RegisteActivity.zy2lists = null;
                finish();
            }
        });
    }

    class RYLBAdapter extends BaseAdapter {
        private List<TechnicalBean.Technical> list;

        public RYLBAdapter(List<TechnicalBean.Technical> list) {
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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A holder is made only for newly inflated rows; its constructor stores itself as the
            // tag, so recycled rows reuse it through getTag().
            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(), R.layout.lv_technical_item, null);
                // the holder attaches itself to the view as its tag
                new ViewHolder(convertView);
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.tv_technical_name.setText(list.get(position).getSpecialty());
            // Both branches set the icon, so a recycled row never keeps the checked state of its
            // previous item.
            if (list.get(position).getIsCheck()) {
                viewHolder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
            } else {
                viewHolder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_technical_name;
            ImageView iv_technical;

            public ViewHolder(View view) {
                tv_technical_name = (TextView) view.findViewById(R.id.tv_technical_name);
                iv_technical = (ImageView) view.findViewById(R.id.iv_technical);
                view.setTag(this);
            }
        }
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        setTitle("人员类别");
        View childContent = View.inflate(this, R.layout.activity_registe_listhome, null);
        return childContent;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("人员类别");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("人员类别");
        MobclickAgent.onPause(this);
    }
}
