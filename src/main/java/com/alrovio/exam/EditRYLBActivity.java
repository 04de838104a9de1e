/*
 * Shows the shared person-type list `MyApplication.personTyes` and marks the entry whose `Id` came
 * in the "id" extra. When the user taps an entry, it fetches that type's majors and then opens
 * `EditZYActivity`. `onCreate` reads the extra and the preferences, then `init` sets each entry's
 * flag and wires the `ListView` that `getContentView` inflated. A tap calls `getZY`, whose success
 * callback refills the shared `MyApplication.specialtys` list and passes the tapped entry's `Id`
 * and `Specialty` on as extras. `RYLBAdapter` draws the same list object, so flags set in `init`
 * appear directly in each row.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.MajorOne;
import com.alrovio.exam.bean.PersonType;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

import java.util.List;

public class EditRYLBActivity extends BaseActivity {


    /**
     * Id of the entry to mark as checked; `init` treats null or empty as no selection, leaving
     * every entry unchecked.
     */
    private String id;
    private RYLBAdapter rylbAdapter;
    /**
     * Same `List` instance as `MyApplication.personTyes`, not a copy, so `IsCheck` changes made
     * here are seen by anything else holding that shared list.
     */
    private List<PersonType.ListBean> rylblists;
    private ListView lv_personType;
    private PerferencesUtil perferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // `getExtras()` is used without a null check, so the starting `Intent` must carry extras;
        // a missing "id" key only leaves id null.
        id = getIntent().getExtras().getString("id");
        perferencesUtil = PerferencesUtil.getinstance(this);
        super.onCreate(savedInstanceState);

        // `lv_personType` is assigned only in `getContentView`, so that must already have run when
        // `init` calls `setAdapter` on it.
        init();
    }

    private void init() {
        rylblists = MyApplication.personTyes;
        // Every entry gets its flag rewritten, so only an exact `Id` match ends up checked; e.g.
        // with id "3" and entries 1, 3 and 5, only entry 3 gets `IsCheck` true.
        for (PersonType.ListBean rylbbean : rylblists) {
            if (!TextUtils.isEmpty(id)) {
                if (rylbbean.Id.equals(id)) {
                    rylbbean.IsCheck = true;
                } else {
                    rylbbean.IsCheck = false;
                }
            } else {
                rylbbean.IsCheck = false;
            }
        }

        rylbAdapter = new RYLBAdapter(rylblists);
        lv_personType.setAdapter(rylbAdapter);
        // A tap does not change any `IsCheck` flag here; the choice is carried forward only as the
        // tapped entry's `Id` and `Specialty` passed to `getZY`.
        lv_personType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getZY(rylblists.get(position).Id, rylblists.get(position).Specialty);

            }
        });
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {

        setTitle("人员类别");
        View childContent = View.inflate(this, R.layout.activity_edit_persontype, null);
        lv_personType = (ListView) childContent.findViewById(R.id.lv_personType);
        return childContent;
    }


    /**
     * Asks the server for the majors under parentId and opens the next screen only when the
     * response has a non-empty `List`. An empty or missing list shows an error toast instead.
     * parentName is used only as an extra.
     */
    public void getZY(String parentId, final String parentName) {
        EntityRequest<MajorOne> request = new EntityRequest<MajorOne>("https://api.exam-portal.example/api/user/getMajorOne", MajorOne.class);
        request.setCancelSign("");
        request.add("parentId", parentId);
        NoHttpUtils.getInstance().add(0, request, new HttpListener<MajorOne>() {
            @Override
            public void onSucceed(int what, Result<MajorOne> result) {
                MajorOne majorOne = result.getResult();
                if (majorOne != null && majorOne.List != null && majorOne.List.size() > 0) {
                    // Clears and refills the shared list in place instead of replacing it, so
                    // other holders of `MyApplication.specialtys` see the new items.
                    MyApplication.specialtys.clear();
                    MyApplication.specialtys.addAll(majorOne.List);
                    Intent intent = new Intent(EditRYLBActivity.this, EditZYActivity.class);
                    // Passes the saved "zyid" preference, or empty when none is stored, as the
                    // "id" extra, the same key this screen reads its own selection from.
                    intent.putExtra("id",perferencesUtil.getString("zyid",""));
                    intent.putExtra("personTypeName", parentName);
                    intent.putExtra("personTypeId", parentId);
                    intent.putExtra("flag", true);
                    startActivity(intent);
                } else {
                    ToastUtils.error("获取专业失败！");
                }
            }

            @Override
            public void onFailed(int what) {
                // On a network failure only a toast appears; nothing is navigated and the shared
                // lists are unchanged.
                ToastUtils.error(getString(R.string.host_unknown));
            }


            @Override
            public void onFinish(int what) {

            }
        });
    }


    class RYLBAdapter extends BaseAdapter {

        private List<PersonType.ListBean> list;

        public RYLBAdapter(List<PersonType.ListBean> list) {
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

            holder.tv_technical_name.setText(list.get(position).Specialty);

            holder.iv_technical.setVisibility(View.GONE);
            // Both branches set a background, so a recycled row never keeps the previous item's
            // checked image.
            if (list.get(position).IsCheck) {
                holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
            } else {
                holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
            }


            return convertView;
        }

        class ViewHolder {

            TextView tv_technical_name;
            ImageView iv_technical;

            public ViewHolder(View view) {
                tv_technical_name = (TextView) view.findViewById(R.id.tv_technical_name);
                iv_technical = (ImageView) view.findViewById(R.id.iv_technical);
                // Storing the holder as the tag is what lets `getView`'s recycle branch read it
                // back.
                view.setTag(this);
            }
        }

    }
}
