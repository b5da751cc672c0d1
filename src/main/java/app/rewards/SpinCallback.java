/*
 * Retrofit callback for the spin reward request that RewardsViewModel.fetchSpins enqueues. A
 * non-null body is posted to the repository's spin LiveData. It is then serialized with Gson and
 * stored under storeJsonTextSpin, and the current time is stored under lastTimeUpdateSpin, the key
 * the view model's isUpdateDue check reads on the next fetch. A null body or a network failure
 * falls back to the cached JSON when that text is non-empty. Only a failure with no cache posts
 * null, which SpinListObserver handles as a maintenance or no-network case.
 */
package app.rewards;

import android.content.Context;
import android.content.SharedPreferences;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.AppHelper;

public class SpinCallback implements Callback<SpinCoinResponse> {
    public final RewardsRepository repository;

    public SpinCallback(RewardsRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public void onResponse(Call<SpinCoinResponse> call, Response<SpinCoinResponse> response) {
        SpinCoinResponse spinCoinResponse = response.body();
        if (spinCoinResponse != null) {
            this.repository.spinListLiveData.postValue(spinCoinResponse.getData());
            Gson converter = new Gson();
            String jsonText = converter.toJson(spinCoinResponse);
            SharedPreferences.Editor editor = this.repository.context.getSharedPreferences("storeJsonTextSpin", 0).edit();
            editor.putString("storeJsonTextSpin", jsonText);
            editor.apply();
            Context context = this.repository.context;
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor timeEditor = context.getSharedPreferences("lastTimeUpdateSpin", 0).edit();
            timeEditor.putLong("lastTimeUpdateSpin", currentTimeMillis);
            timeEditor.apply();
            return;
        }
        // A null body with an empty cache posts nothing, so observers keep whatever value they
        // last received.
        if (!AppHelper.getStoredText(this.repository.context, "storeJsonTextSpin").equals("")) {
            this.repository.loadSpinsFromCache();
        }
    }

    @Override
    public void onFailure(Call<SpinCoinResponse> call, Throwable t) {
        if (!AppHelper.getStoredText(this.repository.context, "storeJsonTextSpin").equals("")) {
            this.repository.loadSpinsFromCache();
        } else {
            this.repository.spinListLiveData.postValue(null);
        }
    }
}
