/*
 * Observer of the spin list LiveData that drives SpinLinkActivity's screen. A null list means
 * there is no data. If the device is online, it shows a non-cancelable maintenance dialog whose
 * button gets a SpinDialogClickListener; otherwise it asks the activity to show its network error.
 * A non-null list is handed to a SpinListRefresher, posted after a delay taken from the activity's
 * delayViewOnActivity string.
 */
package app.rewards;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.SpinLinkActivity;
import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinData;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import java.util.List;

import app.util.AppHelper;

public class SpinListObserver implements Observer<List<SpinCoinData>> {
    public final SpinLinkActivity activity;

    public SpinListObserver(SpinLinkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onChanged(List<SpinCoinData> rewardResponses) {
        if (rewardResponses == null) {
            if (AppHelper.isNetworkConnected(this.activity.appContext)) {
                // Server returned nothing while online: show the maintenance dialog
                SpinLinkActivity spinLinkActivity = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(spinLinkActivity);
                View view = LayoutInflater.from(spinLinkActivity).inflate(R.layout.layout_dialog_maintain_server, null);
                builder.setView(view);
                builder.setCancelable(false);
                CardView nextButton = view.findViewById(R.id.button_next);
                Dialog dialog = builder.create();
                nextButton.setOnClickListener(new SpinDialogClickListener(spinLinkActivity));
                dialog.show();
                // ColorDrawable(0) is fully transparent, so once the dialog is shown, only the
                // inflated card layout is visible and not the default dialog frame behind it.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            } else {
                this.activity.showNetworkError(true);
            }
            return;
        }
        // An empty delay string falls back to 1000 ms. Otherwise the string must parse as an
        // integer, e.g. "2500" gives 2500 ms, and a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if (this.activity.delayViewOnActivity.equals("")) {
            this.activity.delayMillis = 1000;
        } else {
            this.activity.delayMillis = Integer.parseInt(this.activity.delayViewOnActivity);
        }
        // new Handler() binds to the calling thread's Looper, so the refresh runs on that thread
        // after delayMillis.
        new Handler().postDelayed(new SpinListRefresher(this, rewardResponses), this.activity.delayMillis);
    }
}
