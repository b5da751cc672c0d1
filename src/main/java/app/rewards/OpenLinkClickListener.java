/*
 * Click listener that opens its stored URL with an ACTION_VIEW intent started from the given
 * MainActivity. If no installed app handles the parsed URI, startActivity throws
 * ActivityNotFoundException.
 */
package app.rewards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;

public class OpenLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String url;

    public OpenLinkClickListener(MainActivity activity2, String url2) {
        this.activity = activity2;
        this.url = url2;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
    }
}
