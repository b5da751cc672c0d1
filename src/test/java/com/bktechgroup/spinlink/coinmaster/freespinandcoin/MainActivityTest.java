/*
 * Drives MainActivity with Robolectric to check the native ad, the extras sent to both list
 * screens, the privacy and link buttons, and the three outcomes of the rate dialog. Rate tests set
 * checkToShowRate before setup so that the first resume opens the dialog. They keep the controller
 * so they can pause and resume and see whether the dialog comes back.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private Intent nextStarted(MainActivity main) {
        // Removes and returns the next recorded started intent, so each call sees a later one, and
        // null when none remain.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startsWithNativeAdAndOpensBothListsWithServerExtras() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The native ad's view is the container's first child right after setup.
        assertEquals("Ad", ((TextView) main.bannerContainer.getChildAt(0)).getText());

        main.findViewById(R.id.button_coin).performClick();
        Intent coins = nextStarted(main);
        assertEquals(CoinLinkActivity.class.getName(), coins.getComponent().getClassName());
        // Both list screens receive the same change_ip_server string, and the delay extra arrives
        // empty.
        assertEquals("http://127.0.0.1:8080/", coins.getStringExtra("changeIpServer"));
        assertEquals("", coins.getStringExtra("delayViewOnActivity"));
        main.findViewById(R.id.button_spin).performClick();
        Intent spins = nextStarted(main);
        assertEquals(SpinLinkActivity.class.getName(), spins.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/", spins.getStringExtra("changeIpServer"));
    }

    @Test
    public void privacyDialogOpensPolicyOrJustCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_privacy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_privacy_policy).performClick();
        // The policy button starts a view of the policy link and also dismisses the dialog.
        assertEquals(app.getString(R.string.privacy_policy_link), nextStarted(main).getDataString());
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.button_privacy).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_close).performClick();
        assertFalse(dialog.isShowing());
        // The earlier intent was already taken, so null means the close button started nothing
        // new.
        assertNull(nextStarted(main));
    }

    @Test
    public void linkButtonOpensItsLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_link).performClick();
        Intent link = nextStarted(main);
        // The link button uses a plain view intent with the link_url string as its data.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(app.getString(R.string.link_url), link.getDataString());
    }

    private Dialog rateDialogAfterTakenReward(ActivityController<MainActivity> controller) {
        // Written before setup so the first onResume finds a taken reward; ratedApp is unset, so
        // the dialog opens.
        app.getSharedPreferences("checkToShowRate", 0).edit().putBoolean("checkToShowRate", true).commit();
        controller.setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void rate(Dialog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        // The rating is set first, since the click is what acts on it.
        dialog.findViewById(R.id.button_rate).performClick();
    }

    private boolean ratedApp() {
        return app.getSharedPreferences("ratedApp", 0).getBoolean("ratedApp", false);
    }

    @Test
    public void highRatingStoresRatedAppOpensStoreAndIsNotAskedAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Dialog dialog = rateDialogAfterTakenReward(controller);
        rate(dialog, 4);
        assertTrue(ratedApp());
        // A high rating opens the app's details page in the store.
        assertTrue(nextStarted(controller.get()).getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(dialog.isShowing());

        controller.pause().resume();
        // After pause and resume the latest dialog is still the old one, so no new rate dialog
        // opened once ratedApp was true.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void lowRatingThanksAndStaysOpen() {
        Dialog dialog = rateDialogAfterTakenReward(Robolectric.buildActivity(MainActivity.class));
        rate(dialog, 3);
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Three stars stores nothing, so the dialog stays up and ratedApp stays false.
        assertFalse(ratedApp());
    }

    @Test
    public void zeroStarsAndCancelCloseWithoutStoring() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Dialog dialog = rateDialogAfterTakenReward(controller);
        rate(dialog, 0);
        // Zero stars closes without storing, so the next resume asks again.
        assertFalse(dialog.isShowing());

        controller.pause().resume();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(ratedApp());
        assertNull(nextStarted(controller.get()));
        // No toast at all: neither zero stars nor cancel thanks the user.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
