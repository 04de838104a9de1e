/*
 * Connects a MyExamResultActivity to its layout: the view with id list becomes the target's list
 * field, and unbind nulls that field and the target.
 */
package com.alrovio.exam.question.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrovio.exam.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyExamResultActivity_ViewBinding<T extends MyExamResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyExamResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;

    this.target = null;
  }
}
