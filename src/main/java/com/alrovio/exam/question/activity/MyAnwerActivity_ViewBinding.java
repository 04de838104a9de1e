/*
 * Wires a MyAnwerActivity to its layout: the constructor fills three view fields of the target and
 * attaches click handlers that call back() and save() on it, and unbind undoes both. The two
 * clicked views are kept in fields so that unbind can detach their listeners.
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

public class MyAnwerActivity_ViewBinding<T extends MyAnwerActivity> implements Unbinder {
  protected T target;

  private View viewIvLeft;

  private View viewTvQuestionSave;

  @UiThread
  public MyAnwerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
    target.webview__question = Utils.findRequiredViewAsType(source, R.id.webview__question, "field 'webview__question'", WebView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_menu, "field 'mViewPager'", ViewPager.class);
    // Each required lookup throws when the layout lacks the id; the string names the field or
    // method in that message.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'back'");
    viewIvLeft = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_save, "method 'save'");
    viewTvQuestionSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_question_title = null;
    target.webview__question = null;
    target.mViewPager = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the target and would keep it reachable from the view.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvQuestionSave.setOnClickListener(null);
    viewTvQuestionSave = null;

    this.target = null;
  }
}
