/*
 * Click listener that reads the privacy_policy_link string resource, opens it with an ACTION_VIEW
 * intent, and then closes the dialog it was created with.
 */
package app.rewards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

public class PrivacyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public PrivacyClickListener(MainActivity activity2, AlertDialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        String url = this.activity.getResources().getString(R.string.privacy_policy_link);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        this.activity.startActivity(intent);
        // Dismissal comes after startActivity, so if starting the intent throws, the dialog stays
        // open.
        this.dialog.dismiss();
    }
}
