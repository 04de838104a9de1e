package com.alrovio.exam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: `mvn test -Dtest=StartApp` opens the launcher activity the manifest declares, against the server stand-in. */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.alrovio.exam");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);
        System.out.println("Started " + launcher.activityInfo.name + ": " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
        screenshot(activity, "start");
    }
}
