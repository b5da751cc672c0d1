package app.rewards;

import android.content.Context;
import android.content.SharedPreferences;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinResponse;

/**
 * Coin fetch result: a body updates the list and the cache; otherwise stored JSON is used if
 * present.
 */
public class CoinCallback implements g.d_2<SpinCoinResponse> {
    public final RewardsRepository repository;

    public CoinCallback(RewardsRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public void a(g.b_2<SpinCoinResponse> call, g.n<SpinCoinResponse> response) {
        SpinCoinResponse spinCoinResponse = response.b;
        if (spinCoinResponse != null) {
            this.repository.coinListLiveData.h(spinCoinResponse.getData());
            c.c.d.j converter = new c.c.d.j();
            String jsonText = converter.f(spinCoinResponse);
            // The whole response is stored as JSON with the current time, which RewardsViewModel's
            // check later reads.
            SharedPreferences.Editor editor = this.repository.context.getSharedPreferences("storeJsonTextCoin", 0).edit();
            editor.putString("storeJsonTextCoin", jsonText);
            editor.apply();
            Context context = this.repository.context;
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor timeEditor = context.getSharedPreferences("lastTimeUpdateCoin", 0).edit();
            timeEditor.putLong("lastTimeUpdateCoin", currentTimeMillis);
            timeEditor.apply();
            return;
        }
        String str = "storeJsonTextCoin";
        // With no body and no stored text nothing is posted, so observers get no update, unlike
        // the failure path, which posts null.
        if (!b.w.u.U(this.repository.context, str).equals("")) {
            this.repository.loadCoinsFromCache();
        }
    }

    @Override
    public void b(g.b_2<SpinCoinResponse> call, Throwable t) {
        if (!b.w.u.U(this.repository.context, "storeJsonTextCoin").equals("")) {
            this.repository.loadCoinsFromCache();
        } else {
            // Posting null signals that neither the network nor the cache gave data.
            this.repository.coinListLiveData.h(null);
        }
    }
}
