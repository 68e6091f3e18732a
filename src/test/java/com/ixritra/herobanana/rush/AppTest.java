/*
 * Robolectric tests that the app's manifest and merged resources are wired up. The launcher
 * activity is resolved and started with its window and theme checked, and strings, integers,
 * attributes and styles coming from library resources are read back.
 */
package com.ixritra.herobanana.rush;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.WindowManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * One application context serves every test, and all resource IDs resolve against the app's
     * merged R.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A style without the attribute yields false, so assertTrue fails rather than passing by
     * default.
     */
    private boolean styled(int style, int attr) {
        return context.obtainStyledAttributes(style, new int[] {attr}).getBoolean(0, false);
    }

    @Test
    public void gameStarts() {
        var launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the window flags checked
        // below are in place.
        var game = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), game.getTitle().toString());
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(styled(R.style.UnityThemeSelector_Translucent, android.R.attr.windowIsTranslucent));
    }

    @Test
    public void playServicesResources() {
        assertEquals(12451000, context.getResources().getInteger(R.integer.google_play_services_version));
        // The string is a format whose argument is the app name, and "Program" fills it.
        assertTrue(context.getString(R.string.common_google_play_services_unknown_issue, "Program")
                .startsWith("Program is having trouble"));
    }

    @Test
    public void adsResources() {
        // A synthetic attribute set is read through the AdsAttrs styleable, checking that the
        // attribute and its index agree.
        var ads = context.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("Test Ad", context.getString(R.string.s7));
        assertTrue(styled(R.style.Theme_IAPTheme, android.R.attr.windowIsFloating));
    }
}
