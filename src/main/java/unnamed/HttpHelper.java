/*
 * Runs a GET on a new thread for each call, parses the body with Gson into the caller's type, and
 * posts the outcome to the main thread so that callbacks can touch views.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GETs a JSON answer from the server off the main thread.
 */
public class HttpHelper {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(String error);
    }

    /** Reads the answer as the given type; the callback runs on the main thread. */
    public static <T> void getJson(String address, Class<T> type, Callback<T> callback) {
        // Bound to the main looper, so getJson can be called from any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                // Allows ten seconds to connect and ten to read; a timeout ends in onFailure.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    T result = new Gson().fromJson(reader, type);
                    // Gson gives null for an empty body or a JSON null; turning that into a
                    // failure keeps null away from onSuccess.
                    if (result == null) {
                        throw new IOException("服务器没有返回数据");
                    }
                    handler.post(() -> callback.onSuccess(result));
                }
            } catch (Exception e) {
                // Any failure, including an HTTP error status that makes getInputStream throw,
                // reaches the callback as the exception's toString.
                handler.post(() -> callback.onFailure(e.toString()));
            }
        }).start();
    }
}
