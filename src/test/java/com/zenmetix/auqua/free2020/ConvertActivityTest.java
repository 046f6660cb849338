/*
 * Drives ConvertActivity under Robolectric through its screen: the first layout, the offline
 * warning, submitting a name and amount, restoring a saved request, expiring it, the plus and
 * minus steppers, and the tier pricing in tinhTienMuc30. Tests act through view ids. They check
 * results through the default preferences that PreferenceUtils reads, the latest dialog and toast,
 * and the next started activity. Preferences written during one launch are still there when the
 * same test calls open() again, so a second launch sees the earlier submission.
 */
package com.zenmetix.auqua.free2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {
    /**
     * The activity writes the same default preferences, so assertions that use this context read
     * what the activity stored.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup takes the activity through create, start and resume, so any checks run at launch and
     * any restored fields are already applied when a test starts looking.
     */
    private ConvertActivity open() {
        return Robolectric.buildActivity(ConvertActivity.class).setup().get();
    }

    private static String text(ConvertActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(ConvertActivity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * The fields are filled before the click because the hack button reads them at click time.
     */
    private static ConvertActivity submit(ConvertActivity activity, String name, String amount) {
        type(activity, R.id.edt_name, name);
        type(activity, R.id.kc, amount);
        activity.findViewById(R.id.hack).performClick();
        return activity;
    }

    @Test
    public void opensWithInputRows() {
        // An empty status here depends on Robolectric reporting a connected network by default and
        // on no request being saved yet.
        ConvertActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liner12).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liner1).getVisibility());
        assertEquals("", text(activity, R.id.tv_status));
    }

    @Test
    public void offlineShowsCheckConnection() {
        // A null active network is the case that isOnline treats as offline, so the launch must
        // show the kiemtra warning in red and also as a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ConvertActivity activity = open();
        TextView status = activity.findViewById(R.id.tv_status);
        assertEquals(app.getString(R.string.kiemtra), status.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.red), status.getCurrentTextColor());
        assertEquals(app.getString(R.string.kiemtra), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitSavesRequestAndOpensRateDialog() {
        ConvertActivity activity = open();
        // vang is filled before submitting so the test can check that it is saved under its own
        // key.
        type(activity, R.id.vang, "5");
        submit(activity, "player1", "2000");
        // A fresh click sets "Calculating..." with a capital C, but a restored request shows
        // "caculating..." (see savedRequestComesBack), so each string is matched exactly as the
        // activity sets it.
        assertEquals("Calculating...", text(activity, R.id.tv_status));
        assertTrue(PreferenceUtils.getBoolean(app, "ok"));
        assertEquals("player1", PreferenceUtils.getString(app, "hack"));
        assertEquals("2000", PreferenceUtils.getString(app, "kc"));
        assertEquals("5", PreferenceUtils.getString(app, "vang"));
        // A nonzero time proves the submission moment was written, because a missing long reads
        // back as 0.
        assertNotEquals(0, PreferenceUtils.getLong(app, "time"));

        // The dialog shows the doi24 message with the linera row hidden. Its rate button closes it
        // and opens the store page for the app's own package.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.doi24), ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.linera).getVisibility());
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.zenmetix.auqua.free2020",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // A second click shows another dialog, which is used to check that the cancel button also
        // dismisses it.
        activity.findViewById(R.id.hack).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnrateCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void submitNeedsUsernameAndNumber() {
        // Each case uses a fresh activity, so only one field is empty at a time.
        submit(open(), "", "2000");
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        submit(open(), "player1", "");
        assertEquals("Enter Number", ShadowToast.getTextOfLatestToast());
        // ok staying false proves that neither rejected submit saved a request.
        assertFalse(PreferenceUtils.getBoolean(app, "ok"));
    }

    @Test
    public void savedRequestComesBack() {
        ConvertActivity first = open();
        type(first, R.id.vang, "5");
        type(first, R.id.theluc, "7");
        submit(first, "player1", "2000");
        // A second launch finds ok set and fills every field back from its saved key, including
        // theluc, which the other submit test does not cover.
        ConvertActivity again = open();
        assertEquals("caculating...", text(again, R.id.tv_status));
        assertEquals("player1", text(again, R.id.edt_name));
        assertEquals("2000", text(again, R.id.kc));
        assertEquals("5", text(again, R.id.vang));
        assertEquals("7", text(again, R.id.theluc));
    }

    @Test
    public void expiredRequestIsClearedFromEitherButton() {
        // Both dialog buttons go through the same sequence, to show that either one clears the
        // saved request.
        for (int button : new int[] {R.id.btnOk, R.id.btnhuy}) {
            submit(open(), "player1", "2000");
            // The time is moved back 33 hours, which is old enough that the next launch takes the
            // expired path instead of restoring the fields.
            PreferenceUtils.putLong(app, "time", System.currentTimeMillis() - 33 * 3600 * 1000L);
            ConvertActivity activity = open();
            // An expired request is not put back into the fields, and the kq dialog appears
            // instead.
            assertEquals("", text(activity, R.id.edt_name));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.kq), ((TextView) dialog.findViewById(R.id.hacktv)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            // After either button, ok and hack read back their missing-key defaults, so the saved
            // request is gone.
            assertFalse(PreferenceUtils.getBoolean(app, "ok"));
            assertEquals("", PreferenceUtils.getString(app, "hack"));
        }
    }

    @Test
    public void steppersAddAndTakeThousand() {
        ConvertActivity activity = open();
        // Each row holds a field id, then its plus button, then its minus button.
        int[][] steppers = {{R.id.kc, R.id.tvcong1, R.id.tvtru1},
                {R.id.vang, R.id.tv_cong2, R.id.tv_tru2}, {R.id.theluc, R.id.tv_cong3, R.id.tv_tru3}};
        for (int[] stepper : steppers) {
            // Two plus clicks on a fresh activity give 2000. So each click adds 1000, and the
            // field starts at a value of 0.
            activity.findViewById(stepper[1]).performClick();
            activity.findViewById(stepper[1]).performClick();
            assertEquals("2000", text(activity, stepper[0]));
            activity.findViewById(stepper[2]).performClick();
            assertEquals("1000", text(activity, stepper[0]));
            // Minus at 0 leaves 0, so a stepper never takes the field below zero.
            type(activity, stepper[0], "0");
            activity.findViewById(stepper[2]).performClick();
            assertEquals("0", text(activity, stepper[0]));
            // When the field is empty, neither button changes it. The minus click shows an Enter
            // Number toast rather than treating the empty text as 0.
            type(activity, stepper[0], "");
            activity.findViewById(stepper[1]).performClick();
            activity.findViewById(stepper[2]).performClick();
            assertEquals("Enter Number", ShadowToast.getTextOfLatestToast());
            assertEquals("", text(activity, stepper[0]));
        }
    }

    @Test
    public void pricesByPackageTiers() {
        // largest packages first (3920, 1910, 990, then 35), and a rest of 10 priced as one more small package
        ConvertActivity.soTien = 3920 + 1910 + 990 + 35 + 10;
        // soTienChiuThue is set to 0 first, so the result is the tier sum alone.
        ConvertActivity.soTienChiuThue = 0;
        ConvertActivity.tinhTienMuc30();
        // 6865 splits into one of each package plus a rest of 10: 99.99 + 49.99 + 25.99 + 0.99 +
        // 0.99 = 177.95. Here both the 35 package and the rest cost 0.99.
        assertEquals(99.99 + 49.99 + 25.99 + 0.99 + 0.99, ConvertActivity.soTienChiuThue, 1e-3);
    }
}
