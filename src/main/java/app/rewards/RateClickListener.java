/*
 * Click listener for MainActivity's rating dialog that branches on the star count read from the
 * RatingBar at the moment of the tap.
 */
package app.rewards;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;

import app.util.AppHelper;

public class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final RatingBar ratingBar;

    public RateClickListener(MainActivity activity2, RatingBar ratingBar2, AlertDialog dialog2) {
        this.activity = activity2;
        this.ratingBar = ratingBar2;
        this.dialog = dialog2;
    }

    /**
     * Four stars or more opens the store page; zero stars just closes; anything between calls
     * AppHelper.thankForRating and leaves the dialog open.
     */
    @Override
    public void onClick(View v) {
        float ratingStars = this.ratingBar.getRating();
        if (ratingStars >= 4.0f) {
            // The ratedApp flag is written to a preferences file of the same name, and only on
            // this branch: 4.0 or 4.5 stars set it, while 3.5 does not.
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("ratedApp", 0).edit();
            editor.putBoolean("ratedApp", true);
            editor.apply();
            this.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus")));
            this.dialog.dismiss();
        } else if (ratingStars != 0.0) {
            AppHelper.thankForRating(this.activity);
        } else {
            this.dialog.dismiss();
        }
    }
}
