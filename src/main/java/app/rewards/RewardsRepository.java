/*
 * Holds two LiveData streams of reward lists, one for coins and one for spins, plus the context
 * used for preference access. Its cache loaders parse the JSON saved by CoinCallback or
 * SpinCallback back into a SpinCoinResponse with Gson and post that response's data list.
 */
package app.rewards;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinData;
import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinResponse;
import com.google.gson.Gson;

import java.util.List;

import app.util.AppHelper;

public class RewardsRepository {
    public Context context;
    public MutableLiveData<List<SpinCoinData>> coinListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SpinCoinData>> spinListLiveData = new MutableLiveData<>();

    public RewardsRepository(Context context2) {
        this.context = context2;
    }

    public void loadCoinsFromCache() {
        // postValue can be called from any thread; observers then receive the value on the main
        // thread.
        this.coinListLiveData.postValue(new Gson().fromJson(AppHelper.getStoredText(this.context, "storeJsonTextCoin"), SpinCoinResponse.class).getData());
    }

    public void loadSpinsFromCache() {
        this.spinListLiveData.postValue(new Gson().fromJson(AppHelper.getStoredText(this.context, "storeJsonTextSpin"), SpinCoinResponse.class).getData());
    }
}
