/*
 * Lets the user choose a sex by tapping one of two rows. The current choice is read from the
 * static RegisteActivity.sex to mark the matching icon. A tap writes "男" or "女" back to that same
 * field and closes the screen, and RegisteActivity reads the field again when it resumes.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

/**
 * 选择性别
 */
public class RegisteSexActivity extends BaseActivity {
    @ViewInject(R.id.iv_registe_man)
    private ImageView iv_registe_man;
    @ViewInject(R.id.iv_registe_woman)
    private ImageView iv_registe_woman;
    @ViewInject(R.id.rl_registe_man)
    private RelativeLayout rl_registe_man;
    @ViewInject(R.id.rl_registe_woman)
    private RelativeLayout rl_registe_woman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Both rows route to this activity's onClick override.
        rl_registe_man.setOnClickListener(this);
        rl_registe_woman.setOnClickListener(this);
        // RegisteActivity.sex must be non-null here; if it contains neither value, both icons keep
        // their layout defaults.
        if (RegisteActivity.sex.contains("男")) {
            iv_registe_man.setBackgroundResource(R.drawable.sex_check_box_select);
            iv_registe_woman.setBackgroundResource(R.drawable.sex_check_box_unselect);
        } else if (RegisteActivity.sex.contains("女")) {
            iv_registe_man.setBackgroundResource(R.drawable.sex_check_box_unselect);
            iv_registe_woman.setBackgroundResource(R.drawable.sex_check_box_select);
        }
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        setTitle("选择性别");
        View childContent = View.inflate(this, R.layout.activity_registe_sex, null);
        return childContent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_registe_man:
                iv_registe_man.setBackgroundResource(R.drawable.sex_check_box_select);
                iv_registe_woman.setBackgroundResource(R.drawable.sex_check_box_unselect);
                // The static field is the only way the choice reaches RegisteActivity, since no
                // result intent is set.
                RegisteActivity.sex = "男";
                finish();
                break;
            case R.id.rl_registe_woman:
                iv_registe_man.setBackgroundResource(R.drawable.sex_check_box_unselect);
                iv_registe_woman.setBackgroundResource(R.drawable.sex_check_box_select);
                RegisteActivity.sex = "女";
                finish();
                break;
        }
        // Forwarded to BaseActivity so its shared click handling still runs.
        super.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("性别");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("性别");
        MobclickAgent.onPause(this);
    }
}
