/*
 * Runs the home screen's four bottom tabs, swapping their fragments in one container. onCreate
 * checks the first tab before it sets the listener, so that check fires no callback, and it calls
 * onCheckedChanged itself to show the first tab. onCheckedChanged hides every other tab and then
 * either shows the checked one or creates it through newTab under the tag "tab" plus its index in
 * TABS. Later switches find each fragment again by that tag, so the order of TABS and the cases in
 * newTab must stay in step. Analytics sessions are reported in onResume and onPause.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.fragment.CoursewareLearningFragment;
import com.alrovio.exam.fragment.MyFragment;
import com.alrovio.exam.fragment.VideoLearningFragment;
import com.alrovio.exam.question.fragment.TrainExamFragment;

/**
 * 首页: four bottom tabs. Each tab's fragment is added into fl_content once, on its first visit,
 * and afterwards only shown or hidden, so it keeps its view, data and event registration.
 */
public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * The index in this array is the tab number used in the fragment tag and in newTab; e.g.
     * R.id.radioExam at index 2 gives tag "tab2" and a TrainExamFragment.
     */
    private static final int[] TABS = {R.id.radioLearn, R.id.radioVideo, R.id.radioExam, R.id.radioMy};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.check(R.id.radioLearn);
        radioGroup.setOnCheckedChangeListener(this);
        onCheckedChanged(radioGroup, R.id.radioLearn);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            Fragment tab = fm.findFragmentByTag("tab" + i);
            // At most one entry matches checkedId; an id not in TABS hides all four tabs and adds
            // none.
            if (TABS[i] != checkedId) {
                if (tab != null) ft.hide(tab);
            } else if (tab != null) {
                ft.show(tab);
            } else {
                ft.add(R.id.fl_content, newTab(i), "tab" + i);
            }
        }
        // commitNow applies the hides, shows and adds at once, so the next switch already finds a
        // fragment added here by its tag.
        ft.commitNow();
    }

    private Fragment newTab(int i) {
        switch (i) {
            case 1:
                return new VideoLearningFragment();
            case 2:
                return TrainExamFragment.getInstance();
            case 3:
                return new MyFragment();
            // Index 0, and any index outside 1 to 3, gives the courseware fragment.
            default:
                return new CoursewareLearningFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause, so the Umeng analytics session covers the time this
        // activity is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
