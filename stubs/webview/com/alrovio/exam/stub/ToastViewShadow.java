// Stand-in for the device's text toast under Robolectric: at the app's targetSdkVersion a device's toast has a LinearLayout view, which PromptManager adds an icon to.
package com.alrovio.exam.stub;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class ToastViewShadow extends ShadowToast {
    @Implementation
    protected View getView() {
        // Empty, unlike a device toast's text view.
        if (super.getView() == null) setView(new LinearLayout(RuntimeEnvironment.getApplication()));
        return super.getView();
    }
}
