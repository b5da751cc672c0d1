/*
 * Builds a Retrofit instance for a given server address, with Gson turning response bodies into
 * model objects.
 */
package app.rewards.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /** A new client each call, so a changed server address is always used. */
    public static Retrofit getClient(String baseUrl) {
        // Retrofit's baseUrl rejects an address whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
