/*
 * Click listener for a reward row in RewardsAdapter; each tap inflates a fresh confirmation
 * dialog. The positive button builds a custom-scheme deep link whose campaign parameter is the
 * reward's token. It marks that token as taken, sets checkToShowRate, starts the link and closes
 * the dialog. If any step in that block throws, for example ActivityNotFoundException when no app
 * handles the link, both flags are written false, a toast says the user is not eligible, and the
 * dialog stays open. The negative button only dismisses.
 */
package app.rewards;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinData;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

public class RewardItemClickListener implements View.OnClickListener {
    public final RewardsAdapter adapter;
    public final SpinCoinData data;

    public RewardItemClickListener(RewardsAdapter adapter2, SpinCoinData data2) {
        this.adapter = adapter2;
        this.data = data2;
    }

    @Override
    public void onClick(View v) {
        // The builder takes the tapped view's root context, the window showing the list, while the
        // layout is inflated with the adapter's stored context.
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext());
        View view = LayoutInflater.from(this.adapter.context).inflate(R.layout.layout_dialog_start_link, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        final CardView takeRewardsButton = (CardView) view.findViewById(R.id.button_positive);
        CardView cancelRewardsButton = (CardView) view.findViewById(R.id.button_negative);
        takeRewardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The token is concatenated into the query string without encoding, so token
                    // abc yields campaign=abc&media_source=FB_PAGE.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("coinmaster://promotions?af_deeplink=true&campaign=" + data.getToken() + "&media_source=FB_PAGE"));
                    // Required when adapter.context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Mark this reward as taken and allow the rate dialog
                    Context context = adapter.context;
                    String token = data.getToken();
                    // Each token gets its own preferences file holding a single boolean under the
                    // same name; RewardsAdapter reads this flag to draw taken rewards at half
                    // opacity.
                    SharedPreferences.Editor editor = context.getSharedPreferences(token, 0).edit();
                    editor.putBoolean(token, true);
                    editor.apply();
                    SharedPreferences.Editor rateEditor = adapter.context.getSharedPreferences("checkToShowRate", 0).edit();
                    rateEditor.putBoolean("checkToShowRate", true);
                    rateEditor.apply();
                    // Both flags are applied before startActivity, so when the start throws, the
                    // catch block overwrites them with false.
                    adapter.context.startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    Context context = adapter.context;
                    String token = data.getToken();
                    SharedPreferences.Editor editor = context.getSharedPreferences(token, 0).edit();
                    editor.putBoolean(token, false);
                    editor.apply();
                    SharedPreferences.Editor rateEditor = adapter.context.getSharedPreferences("checkToShowRate", 0).edit();
                    rateEditor.putBoolean("checkToShowRate", false);
                    rateEditor.apply();
                    Toast.makeText(adapter.context, "You are not eligible !", Toast.LENGTH_LONG).show();
                }
            }
        });
        cancelRewardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The transparent background is set after show() so that the card layout appears without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
