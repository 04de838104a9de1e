/*
 * Shows a result summary screen. start packs an int array and a mode value into the Intent, and
 * onCreate reads them back and gives the array to MyAnwerAdapter. The adapter shows one row per
 * element in a SwipeMenuRecyclerView, which has a divider and a footer close button.
 * getContentView gives the base activity its layout and title, and the footer or left button
 * closes the screen.
 */
package com.alrovio.exam.question.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.alrovio.exam.BaseActivity;
import com.alrovio.exam.R;
import com.alrovio.exam.api.AppApplication;
import com.alrovio.exam.question.adapter.MyAnwerAdapter;
import com.alrovio.exam.question.view.ListViewDecoration;

public class MyExamResultActivity extends BaseActivity {

    @BindView(R.id.list)
    SwipeMenuRecyclerView list;

    /**
     * Counts shown one per row; the position of each element picks its label in MyAnwerAdapter.
     */
    int[] result;
    MyAnwerAdapter mWrapper;
    /**
     * Mode read from the Intent, 0 when the extra is absent; only the value 1 changes what the
     * footer button closes.
     */
    int type;

    public static void start(Context context, int[] res, int type){
        Intent intent = new Intent(context, MyExamResultActivity.class);
        intent.putExtra("result", res);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so they are set before any base-class setup
        // in that call runs.
        result = getIntent().getIntArrayExtra("result");
        type = getIntent().getIntExtra("type",0);
        super.onCreate(savedInstanceState);

        list.addItemDecoration(new ListViewDecoration()); // 添加分割线。
        list.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器。
        // attachToRoot is false so the footer takes layout parameters from the list without being
        // added to it; addFooterView attaches it once.
        View footerView = getLayoutInflater().inflate(R.layout.layout_question_myanwer_result_footer,list,false);
        footerView.findViewById(R.id.rl_close_myanswer_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 1 the MyAnwerActivity still registered with the application, if any, is
                // finished as well, so both screens close together.
                if (type == 1){
                    MyAnwerActivity yourAnwerActivity = (MyAnwerActivity) AppApplication.findActivity(MyAnwerActivity.class);
                    if (yourAnwerActivity != null){
                        yourAnwerActivity.finish();
                    }
                }
                finish();
            }
        });
        list.addFooterView(footerView);//添加底部布局
        mWrapper = new MyAnwerAdapter(this, result);
        list.setAdapter(mWrapper); // 设置adapter
    }


    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        View childContent = View.inflate(this, R.layout.activity_question_result, null);
        // The title text means "Result".
        setTitle("结果");
        bt_save_user.setVisibility(View.GONE);
        return childContent;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs each onResume call paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
