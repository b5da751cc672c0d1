package app.rewards;

import android.view.View;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;

/**
 * Dismisses the dialog without saving anything, unlike the high-rating path, which stores a flag.
 */
public class CancelClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final b.b.k.d_2 dialog;

    public CancelClickListener(MainActivity activity2, b.b.k.d_2 dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
