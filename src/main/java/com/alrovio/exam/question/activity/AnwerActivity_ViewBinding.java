/*
 * Binds AnwerActivity's views once its layout is set. The constructor finds required views by id
 * and stores them in the target's fields, then wires two clickable views to back and openDTK
 * through debouncing listeners. unbind undoes this by nulling the fields and listeners, and a
 * second call to it throws.
 */
package com.alrovio.exam.question.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrovio.exam.R;

public class AnwerActivity_ViewBinding<T extends AnwerActivity> implements Unbinder {
  protected T target;

  private View viewTvQuestionBack;

  private View viewTvQuestionPaper;

  @UiThread
  public AnwerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_menu, "field 'mViewPager'", ViewPager.class);
    target.tv_question_time = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tv_question_time'", TextView.class);
    target.tv_question_name = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tv_question_name'", TextView.class);
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
    target.webview__question = Utils.findRequiredViewAsType(source, R.id.webview__question, "field 'webview__question'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_question_back, "method 'back'");
    viewTvQuestionBack = view;
    // DebouncingOnClickListener ignores clicks on all such listeners until the main thread's next
    // message enables them again, so a double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_paper, "method 'openDTK'");
    viewTvQuestionPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDTK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared at the end, so a second unbind finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.tv_question_time = null;
    target.tv_question_name = null;
    target.tv_question_title = null;
    target.webview__question = null;

    // Listeners are removed and the references dropped so these views and the callbacks no longer
    // keep the activity reachable.
    viewTvQuestionBack.setOnClickListener(null);
    viewTvQuestionBack = null;
    viewTvQuestionPaper.setOnClickListener(null);
    viewTvQuestionPaper = null;

    this.target = null;
  }
}
