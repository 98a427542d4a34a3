/*
 * Robolectric tests that launch MainActivity through the package's launch intent, then check the
 * bridge WebView's URL and that FLAG_SECURE survives recreation.
 */
package com.pelrovo.passcipher;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> launch() {
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelrovo.passcipher");
        // Fails fast if the manifest's launcher entry points to another activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void bridgeLoadsBundledApp() {
        assertEquals("http://localhost", launch().get().getBridge().getWebView().getUrl());
    }

    @Test
    public void screensStaySecureWhenRecreated() {
        ActivityController<MainActivity> controller = launch();
        // Masking isolates the secure bit so other window flags can't affect the comparison; the
        // next assertion repeats it on the instance recreate() builds.
        assertEquals(FLAG_SECURE, controller.get().getWindow().getAttributes().flags & FLAG_SECURE);
        assertEquals(FLAG_SECURE, controller.recreate().get().getWindow().getAttributes().flags & FLAG_SECURE);
    }
}
