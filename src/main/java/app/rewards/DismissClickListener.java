/*
 * Click listener that dismisses the AlertDialog given to its constructor when tapped; like
 * CancelClickListener, it also holds the MainActivity it was created for.
 */
package app.rewards;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DismissClickListener(MainActivity activity2, AlertDialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
