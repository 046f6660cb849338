/*
 * Launches MainActivity under Robolectric and checks where it goes at launch, both currency
 * conversions, the pair of rate switches and the tier pricing in tinhTienMuc30. Whether a package
 * named com.roblox.client is installed decides if the activity stays open or finishes and hands
 * over to ConvertActivity. Conversions are driven by typing into one EditText, clicking, and
 * parsing another.
 */
package com.zenmetix.auqua.free2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivity as the launcher does, and runs its jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sets the input, clicks, and returns the output text, so each call checks one conversion in
     * one direction.
     */
    private static String convert(MainActivity activity, int in, String value, int click, int out) {
        ((EditText) activity.findViewById(in)).setText(value);
        activity.findViewById(click).performClick();
        return ((EditText) activity.findViewById(out)).getText().toString();
    }

    @Test
    public void launchOpensConverter() {
        MainActivity activity = launch();
        assertFalse(activity.isFinishing());
        // With no client package installed, the activity neither finishes nor starts another
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchWithClientInstalledOpensConvertActivity() {
        PackageInfo client = new PackageInfo();
        client.packageName = "com.roblox.client";
        // Registering a package with that name is enough for the launch check to find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
        MainActivity activity = launch();
        assertTrue(activity.isFinishing());
        assertEquals(ConvertActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void robuxToUsd() {
        MainActivity activity = launch();
        // The Robux-to-USD rate is 0.0035, so 1000 gives 3.5. 3000000000 is beyond int range, so
        // converting it needs the input parsed as a wider type, and the result is 10500000.
        assertEquals(1000 * 0.0035, Double.parseDouble(convert(activity, R.id.edt_rbx, "1000", R.id.click, R.id.edtusd)), 1e-9);
        assertEquals(3000000000.0 * 0.0035, Double.parseDouble(convert(activity, R.id.edt_rbx, "3000000000", R.id.click, R.id.edtusd)), 1e-3);
        convert(activity, R.id.edt_rbx, "", R.id.click, R.id.edtusd);
        // Empty input is rejected with an Input number toast instead of being converted.
        assertEquals("Input number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usdToRobux() {
        MainActivity activity = launch();
        // USD to Robux divides by the same rate: 7 / 0.0035 = 2000 and 4.9 / 0.0035 = 1400. A
        // tolerance covers floating-point error.
        assertEquals(2000, Double.parseDouble(convert(activity, R.id.edt_rbx1, "7", R.id.click1, R.id.edtusd1)), 1e-6);
        assertEquals(1400, Double.parseDouble(convert(activity, R.id.edt_rbx1, "4.9", R.id.click1, R.id.edtusd1)), 1e-6);
        convert(activity, R.id.edt_rbx1, "", R.id.click1, R.id.edtusd1);
        assertEquals("Input number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateSwitchesExcludeEachOther() {
        MainActivity activity = launch();
        SwitchCompat dev = activity.findViewById(R.id.swi_dev);
        SwitchCompat pur = activity.findViewById(R.id.swi_pur);
        // Checking either switch unchecks the other.
        pur.performClick();
        assertTrue(pur.isChecked() && !dev.isChecked());
        dev.performClick();
        assertTrue(dev.isChecked() && !pur.isChecked());
    }

    @Test
    public void pricesByPackageTiers() {
        // largest packages first (3920, 1910, 990, then 35), and a rest of 10 priced as one more small package
        MainActivity.soTien = 3920 + 1910 + 990 + 35 + 10;
        MainActivity.soTienChiuThue = 0;
        MainActivity.tinhTienMuc30();
        // Same input as the ConvertActivity test, but here the 35 package and the rest each cost
        // 0.85, so the total is 177.67.
        assertEquals(99.99 + 49.99 + 25.99 + 0.85 + 0.85, MainActivity.soTienChiuThue, 1e-3);
        // A total of 10 on its own costs 0.99, unlike the 0.85 that the same 10 adds when it is
        // left over after larger packages.
        MainActivity.soTien = 10;
        MainActivity.soTienChiuThue = 0;
        MainActivity.tinhTienMuc30();
        assertEquals(0.99, MainActivity.soTienChiuThue, 1e-3);
    }
}
