package com.alrovio.exam;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

/** The start: `mvn test -Dtest=StartApp` opens the launcher activity the manifest declares, against the server stand-in. */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        // Prints which activity opened and its title, for a run from the command line.
        System.out.println("Started " + activity.getClass().getName() + ": " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
        screenshot(activity, "start");
    }
}
