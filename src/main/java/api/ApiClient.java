/*
 * Declares the Retrofit interface for the two JSON lists the app downloads. getDpItems reads a
 * wallpaper list at a relative path the caller supplies, and getAppItems reads the fixed
 * apps.json. Both return a Call that Gson parses into lists of the data classes. Calling execute
 * runs the request on the calling thread, while enqueue delivers its result through the
 * main-thread executor.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import cute.sweet.wallpapers.GirlsDpforWhatApp;
import cute.sweet.wallpapers.responses.AppItem;
import cute.sweet.wallpapers.responses.DpItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The item server at GirlsDpforWhatApp.baseUrl. The service is built on first use, after the
 * application has read baseUrl; answers reach their callbacks on the main thread.
 */
public interface ApiClient {
    /**
     * Fields of an interface are static final, so every caller shares this one built service.
     */
    ApiClient service = new Retrofit.Builder()
            .baseUrl(GirlsDpforWhatApp.baseUrl)
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiClient.class);

    /**
     * The wallpaper list at the path endPoint.
     */
    @GET("{endPoint}")
    Call<ArrayList<DpItem>> getDpItems(@Path(value = "endPoint", encoded = true) String endPoint);

    /**
     * Like endPoint, apps.json is a relative path that is resolved against baseUrl.
     */
    @GET("apps.json")
    Call<ArrayList<AppItem>> getAppItems();
}
