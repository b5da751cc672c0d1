/*
 * Closes the spin screen when its dialog button is pressed, by finishing the activity the listener
 * was built with.
 */
package app.rewards;

import android.view.View;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.SpinLinkActivity;

/**
 * The spin screen's maintenance dialog button: finishes the activity, as CloseClickListener does
 * for the coin screen.
 */
public class SpinDialogClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor, so every click finishes that same activity.
     */
    public final SpinLinkActivity activity;

    public SpinDialogClickListener(SpinLinkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
