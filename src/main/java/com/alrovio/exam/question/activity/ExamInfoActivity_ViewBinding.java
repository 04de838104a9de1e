/*
 * Connects ExamInfoActivity's @BindView fields and its click handler to the inflated views, and
 * undoes this in unbind. The four TextViews and the start RelativeLayout are looked up by id in
 * the source view; a click on the start area calls target.examStart().
 */
package com.alrovio.exam.question.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrovio.exam.R;

public class ExamInfoActivity_ViewBinding<T extends ExamInfoActivity> implements Unbinder {
  protected T target;

  private View view2131231014;

  @UiThread
  public ExamInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.tv_question_exam_kqxz = Utils.findRequiredViewAsType(source, R.id.tv_question_exam_kqxz, "field 'tv_question_exam_kqxz'", TextView.class);
    target.tv_question_exam_name = Utils.findRequiredViewAsType(source, R.id.tv_question_exam_name, "field 'tv_question_exam_name'", TextView.class);
    target.tv_question_eaxm_time = Utils.findRequiredViewAsType(source, R.id.tv_question_exam_time, "field 'tv_question_eaxm_time'", TextView.class);
    target.tv_question_exam_username = Utils.findRequiredViewAsType(source, R.id.tv_question_exam_username, "field 'tv_question_exam_username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_question_exam_start, "field 'rl_question_exam_start' and method 'examStart'");
    target.rl_question_exam_start = Utils.castView(view, R.id.rl_question_exam_start, "field 'rl_question_exam_start'", RelativeLayout.class);
    // The start view is kept so unbind can remove its click listener after the target's field is
    // cleared.
    view2131231014 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two paper
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.examStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_question_exam_kqxz = null;
    target.tv_question_exam_name = null;
    target.tv_question_eaxm_time = null;
    target.tv_question_exam_username = null;
    target.rl_question_exam_start = null;

    view2131231014.setOnClickListener(null);
    view2131231014 = null;

    this.target = null;
  }
}
