/*
 * Declares the two GET endpoints whose JSON bodies Gson maps into SpinCoinResponse.
 */
package app.rewards.api;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The rewards server's two lists, relative to the base URL that RetrofitClient is given.
 */
public interface RewardsApi {
    /**
     * The path is relative, so it resolves against the base URL; the coin test sees /coins.json
     * requested.
     */
    @GET("coins.json")
    Call<SpinCoinResponse> getCoinRewards();

    @GET("spins.json")
    Call<SpinCoinResponse> getSpinRewards();
}
