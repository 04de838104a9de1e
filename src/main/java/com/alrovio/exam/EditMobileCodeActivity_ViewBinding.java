/*
 * Binds the five view fields of EditMobileCodeActivity from an inflated view tree and clears them
 * again. The constructor looks up each id in source and casts it to the field's type; unbind sets
 * every field to null and forgets the target.
 */
package com.alrovio.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrovio.exam.view.ClearEditText;

public class EditMobileCodeActivity_ViewBinding<T extends EditMobileCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditMobileCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field description is what ButterKnife reports when a
    // view is missing or has the wrong type.
    target.tv_regist_nocode = Utils.findRequiredViewAsType(source, R.id.tv_regist_nocode, "field 'tv_regist_nocode'", TextView.class);
    target.tv_regist_number = Utils.findRequiredViewAsType(source, R.id.tv_regist_number, "field 'tv_regist_number'", TextView.class);
    target.tv_mobile_tip = Utils.findRequiredViewAsType(source, R.id.tv_mobile_tip, "field 'tv_mobile_tip'", TextView.class);
    target.et_registe_code = Utils.findRequiredViewAsType(source, R.id.et_registe_code, "field 'et_registe_code'", ClearEditText.class);
    target.bt_registe = Utils.findRequiredViewAsType(source, R.id.bt_registe, "field 'bt_registe'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_regist_nocode = null;
    target.tv_regist_number = null;
    target.tv_mobile_tip = null;
    target.et_registe_code = null;
    target.bt_registe = null;

    // Clearing target is what marks these bindings as already released.
    this.target = null;
  }
}
