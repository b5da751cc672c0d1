/*
 * Click listener that only closes the AlertDialog passed to its constructor when the view it is
 * attached to is tapped; it keeps a MainActivity reference alongside that dialog.
 */
package app.rewards;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;

public class CancelClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public CancelClickListener(MainActivity activity2, AlertDialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
