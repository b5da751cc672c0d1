package app.rewards;

import android.content.Context;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinData;
import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinResponse;

import java.util.List;

/**
 * Holds the coin and spin lists and can refill them from the JSON the callbacks store.
 */
public class RewardsRepository {
    public Context context;
    public b.o.o<List<SpinCoinData>> coinListLiveData = new b.o.o<>();
    public b.o.o<List<SpinCoinData>> spinListLiveData = new b.o.o<>();

    public RewardsRepository(Context context2) {
        this.context = context2;
    }

    public void loadCoinsFromCache() {
        // The callbacks call this only after checking that the stored text is non-empty;
        // RewardsViewModel calls it without that check.
        this.coinListLiveData.h(new c.c.d.j().b(b.w.u.U(this.context, "storeJsonTextCoin"), SpinCoinResponse.class).getData());
    }

    public void loadSpinsFromCache() {
        this.spinListLiveData.h(new c.c.d.j().b(b.w.u.U(this.context, "storeJsonTextSpin"), SpinCoinResponse.class).getData());
    }
}
