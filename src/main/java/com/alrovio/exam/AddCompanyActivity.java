/*
 * Lets the user type a company name and pick its city, county and rural area under a province id
 * given by the launching intent, then posts the new company to the server. Each area row fetches
 * the child areas of the current parent and opens AreaActivity with a flag (1036 city, 1037
 * county, 1038 rural). AreaActivity posts an EventStatus with that flag back over EventBus, and
 * onEventMainThread stores the id and clears every lower level. The area ids are state shared by
 * the click handler, the event handler and the reset button. A successful save writes its result
 * to static fields of RegisteActivity and calls szdwExit.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.bean.EventStatus;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.SimpleHttpListener;
import com.alrovio.exam.http.request.EntityListRequest;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.sortlistview.ProvinceBeans;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.view.ClearEditText;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddCompanyActivity extends BaseActivity implements View.OnClickListener{
    private ClearEditText et_unit_name;
    private TextView tv_szdw_sheng,tv_szdw_shi,tv_szdw_xian,tv_szdw_xiang;
    private LinearLayout ll_save_company;

    private RelativeLayout rl_szdw_shi,rl_szdw_xian,rl_szdw_xiang;

    /**
     * Area ids are kept as strings, and an empty string means that level is not chosen; the save
     * button and the row clicks test for this with TextUtils.isEmpty.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countyId = "";
    private String ruralId = "";
    private String name;

    /**
     * Optional prefilled unit name from the intent, copied into the name field once that view
     * exists.
     */
    private String param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, which builds the view through getContentView.
        // getExtras() must be non-null here or these calls throw.
        name = getIntent().getExtras().getString("Name","");
        param = getIntent().getExtras().getString("param", "");
        // A missing id gives the long default 0, so provinceId becomes "0" rather than an empty
        // string.
        provinceId = getIntent().getExtras().getLong("id", 0l)+"";
        super.onCreate(savedInstanceState);
        // Added through addSZDWActivity, as AreaActivity also is; the save path later calls
        // szdwExit on the same manager.
        ActivityManager.getInstance().addSZDWActivity(this);
        // et_unit_name only exists after super.onCreate has run getContentView, so the prefill
        // must come after it. The cursor is placed at the end of the text.
        if (!TextUtils.isEmpty(param)) {
            et_unit_name.setText(param);
            et_unit_name.setSelection(param.length());
        }
        // The guard avoids EventBus's exception when the same subscriber is registered twice.
        // Registration lasts until onDestroy, so events posted while AreaActivity is on top still
        // arrive here.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick handles the title bar's back button before this switch looks at the id.
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_save_company:
                KeyBoardUtils.closeKeybord( et_unit_name,this);
                // The checks run in order and stop at the first failure: name, then province id,
                // then city. County and rural are optional.
                final String unitName=et_unit_name.getText().toString().trim();
                if(TextUtils.isEmpty(unitName)){
                    ToastUtils.normal("单位名称不能为空");
                    break;
                }
                if(TextUtils.isEmpty(provinceId)){
                    ToastUtils.normal("操作有误，请重新打开选择所在单位页面");
                    break;
                }
                if(TextUtils.isEmpty(cityId)){
                    ToastUtils.normal("请选择市");
                    break;
                }
                // The cancel sign tags this request so it can be cancelled by that name.
                EntityRequest<JSONObject> request=new EntityRequest<>("https://api.exam-platform.example/api/company/save",RequestMethod.POST,JSONObject.class);
                request.setCancelSign("AddCompanyActivity");
                request.add("isYunNanFaZhi",true);
                request.add("companyName", unitName);
                request.add("province", provinceId);
                request.add("city", cityId);
                request.add("type", 0);
                // County and rural are each sent when chosen; a township is chosen only under a county.
                if (!TextUtils.isEmpty(countyId)) {
                    request.add("county", countyId);
                }
                if(!TextUtils.isEmpty(ruralId)){
                    request.add("rural", ruralId);
                }
                NoHttpUtils.getInstance().add(AddCompanyActivity.this,"正在加载...",true,0,request,
                        new SimpleHttpListener<JSONObject>(){
                            @Override
                            public void onFailed(int what) {
                                super.onFailed(what);
                                ToastUtils.error("请求失败，请重试");
                            }

                            @Override
                            public void onSucceed(int what, Result<JSONObject> result) {
                               // A missing status (unboxing null throws) or data that is not JSON
                               // lands in the catch, which shows the same failure toast as a
                               // non-200 status.
                               try{
                                   JSONObject jsonObject=result.getResult();
                                   if(jsonObject.getInteger("status")==200){
                                       String msg=jsonObject.getString("msg");
                                       // The new id is read from the nested data object, e.g. data
                                       // {"id":42} gives "42"; a missing id gives the string
                                       // "null".
                                       String id=JSON.parseObject(jsonObject.getString("data")).getLong("id")+"";
                                       ToastUtils.success(msg);
                                       // The typed name and the new id are handed back through
                                       // RegisteActivity's static fields before szdwExit runs.
                                       RegisteActivity.szdwName=unitName;
                                       RegisteActivity.organizationId=id;
                                       ActivityManager.getInstance().szdwExit();
                                   }else {
                                       ToastUtils.error("添加失败");
                                   }
                               }catch (Exception e){
                                   ToastUtils.error("添加失败");
                               }
                            }
                        });

                break;
            case R.id.rl_szdw_shi:
                // City choices are listed under the province id with flag 1036.
                getData(provinceId, "选择市", 1036);
                break;
            case R.id.rl_szdw_xian:
                // Lower levels need their parent chosen first, and the toast names the missing
                // level.
                if (TextUtils.isEmpty(cityId)){
                    ToastUtils.normal("请选择市");
                }else getData(cityId, "选择县", 1037);
                break;
            case R.id.rl_szdw_xiang:
                if (TextUtils.isEmpty(cityId)){
                    ToastUtils.normal("请选择市");
                    // return has the same effect as break here, since nothing follows the switch.
                    return;
                }
                if (TextUtils.isEmpty(countyId)){
                    ToastUtils.normal("请选择县");
                    return;
                }
                getData(countyId, "选择乡", 1038);
                break;
        }
    }
    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        setTitle("自填单位");
        setRightNext(View.VISIBLE);
        // Reset clears the city, county and rural choices and their labels, but keeps the province
        // and the typed name.
        tv_right.setText("重置");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityId = "";
                tv_szdw_shi.setText("请选择");
                countyId = "";
                tv_szdw_xian.setText("请选择");
                ruralId = "";
                tv_szdw_xiang.setText("请选择");
            }
        });
        // BaseActivity.onCreate calls this method, so every view field is assigned here before
        // onCreate's own code uses et_unit_name.
        View childContent=View.inflate(this,R.layout.activity_add_unit,null);
        et_unit_name= (ClearEditText) childContent.findViewById(R.id.et_unit_name);
        tv_szdw_sheng=(TextView)childContent.findViewById(R.id.tv_szdw_sheng);
        tv_szdw_shi=(TextView)childContent.findViewById(R.id.tv_szdw_shi);
        tv_szdw_xian=(TextView)childContent.findViewById(R.id.tv_szdw_xian);
        tv_szdw_xiang=(TextView)childContent.findViewById(R.id.tv_szdw_xiang);

        ll_save_company=(LinearLayout)childContent.findViewById(R.id.ll_save_company);
        rl_szdw_shi=(RelativeLayout)childContent.findViewById(R.id.rl_szdw_shi);
        rl_szdw_xian=(RelativeLayout)childContent.findViewById(R.id.rl_szdw_xian);
        rl_szdw_xiang=(RelativeLayout)childContent.findViewById(R.id.rl_szdw_xiang);

        ll_save_company.setOnClickListener(this);
        rl_szdw_shi.setOnClickListener(this);
        rl_szdw_xian.setOnClickListener(this);
        rl_szdw_xiang.setOnClickListener(this);
        KeyBoardUtils.closeKeybord( et_unit_name,this);
        return childContent;
    }
    /**
     * 网络数据
     *
     * @param id org id
     */
    private void getData(String id, final String name, final int flag) {
        // Asks for the child areas of id. Only a non-empty list opens AreaActivity, titled with
        // name and carrying flag so the pick comes back to the right level. A null or empty list
        // does nothing and shows no message.
        EntityListRequest<ProvinceBeans> request = new EntityListRequest<>("https://api.exam-platform.example/api/study/public/getCustomAreaList", RequestMethod.GET, ProvinceBeans.class);
        request.setCancelSign("AreaActivity");
        request.add("orgId", id);
        request.add("isAccess", false);
        request.add("isSelect", false);
        NoHttpUtils.getInstance().add(AddCompanyActivity.this, "正在加载...", true, 0, request,
                new SimpleHttpListener<List<ProvinceBeans>>() {
                    @Override
                    public void onFailed(int what) {
                        super.onFailed(what);
                        ToastUtils.error("请求失败，请重试");
                    }

                    @Override
                    public void onSucceed(int what, Result<List<ProvinceBeans>> result) {
                        List<ProvinceBeans> provinceBeanses = result.getResult();
                        if (provinceBeanses != null && provinceBeanses.size() > 0) {
                            //有数据的时候，加载网络数据
                            Bundle bundle = new Bundle();
                            // The cast throws if the returned list type is not Serializable.
                            bundle.putSerializable("Data", (Serializable) provinceBeanses);
                            bundle.putString("Name", name);
                            bundle.putInt("flag", flag);
                            Intent intent = new Intent(AddCompanyActivity.this, AreaActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }


                    }
                });
    }

    @Subscribe
    public void onEventMainThread(EventStatus eventStatus) {
        // Each level stores its pick and clears every level below it. For example, a new city
        // (1036) empties county and rural, so a stale county id is never sent with it. With no
        // thread mode given, this runs on the posting thread, which is AreaActivity's item click
        // on the main thread.
        switch (eventStatus.flag) {
            case 1036:
                cityId = eventStatus.id;
                tv_szdw_shi.setText(eventStatus.name);
                countyId = "";
                tv_szdw_xian.setText("请选择");
                ruralId = "";
                tv_szdw_xiang.setText("请选择");
                break;
            case 1037:
                countyId = eventStatus.id;
                tv_szdw_xian.setText(eventStatus.name);
                ruralId = "";
                tv_szdw_xiang.setText("请选择");
                break;
            case 1038:
                ruralId = eventStatus.id;
                tv_szdw_xiang.setText(eventStatus.name);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the onPageEnd call in onPause, so the analytics calls pair up.
        MobclickAgent.onPageStart("自填单位");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("自填单位");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the finished activity no longer receives area events.
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
