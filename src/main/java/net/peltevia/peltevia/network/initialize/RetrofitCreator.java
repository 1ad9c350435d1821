package net.peltevia.peltevia.network.initialize;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import net.peltevia.peltevia.PelteviaApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each call builds a new Retrofit and OkHttpClient; nothing is cached between calls.
 */
public class RetrofitCreator {
    
    /**
     * Returns Object; the caller casts to the interface passed as clazz.
     */
    public static Object createService(Class clazz) {
        return buildRetrofitClient().create(clazz);
    }
    
    public static Object createServiceDefault(Class clazz) {
        return buildRetrofitInstance().create(clazz);
    }
    
    private static Retrofit buildRetrofitInstance() {
        // Server type 3 selects the service-b host; every other value, including unknown ones,
        // selects service-a. Retrofit requires the trailing slash.
        String baseUrl = getBaseUrl();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        
        // Lenient Gson accepts JSON that strict parsing would reject.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).client(okHttpClient).callbackExecutor(MAIN_THREAD::post).build();
    }
    
    private static Retrofit buildRetrofitClient() {
        String baseUrl = getBaseUrl();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).client(okHttpClient).callbackExecutor(MAIN_THREAD::post).build();
    }
    
    /**
     * Must stay in step with the URL choice in both builders.
     */
    public static String getBaseUrl() {
        String url = PelteviaApplication.Companion.getServerType() != 3 ? "https://api.service-a.example:8090/" : "https://api.service-b.example:8090/";
        // A build may point the app at another backend (e.g. one on this machine): its address, with
        // the host the app would call as the first path segment.
        String backend = System.getProperty("peltevia.backend");
        return backend == null ? url : backend + "/" + Uri.parse(url).getHost() + "/";
    }

    /** Replies are handed to the app on the main thread, as Retrofit does on Android. */
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());
}
