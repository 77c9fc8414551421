// Stand-in for the ads SDK's Volley RequestQueue: performs each request off the main thread with the
// real OkHttp and hands the answer to the request's collector, or a failed transfer to its error listener.
package com.google.android.gms.internal.ads;

import app.marker.ProxyHolder;
import app.vpn.NetworkRequest;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class c4_2 {
    // Volley's method codes 0 to 3.
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public final m4_2 network;
    public final wf0 delivery;
    public boolean started;
    private final OkHttpClient http = new OkHttpClient();

    public c4_2(m4_2 network, wf0 delivery) {
        this.network = network;
        this.delivery = delivery;
    }

    public void CIhnLP() {
        started = true;
    }

    /** add: the request goes out at once. */
    public synchronized Object l82KXhsm(Object request) {
        // Volley's RequestQueue holds added requests until start() runs its dispatchers; this stub
        // sends each one at once and never reads started.
        perform((NetworkRequest) request);
        return request;
    }

    @SuppressWarnings("unchecked")
    private void perform(NetworkRequest request) {
        Request.Builder call;
        try {
            // POST and PUT carry the body (empty when none is given); GET and DELETE send none.
            byte[] body = request.body == null ? new byte[0] : request.body;
            call = new Request.Builder().url(request.url).headers(Headers.of((Map<String, String>) request.getHeaders()))
                    .method(METHODS[request.method], request.method == 1 || request.method == 2 ? RequestBody.create(body, null) : null);
        } catch (Exception e) {
            request.errorListener.onErrorResponse(e);
            return;
        }
        http.newCall(call.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call done, Response response) throws IOException {
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                byte[] data;
                try (response) {
                    data = response.body().bytes();
                } catch (IOException e) {
                    onFailure(done, e);
                    return;
                }
                new ProxyHolder(request.collector).TYnUOSnz(new f4_2(response.code(), data, headers));
            }

            @Override
            public void onFailure(Call failed, IOException e) {
                request.errorListener.onErrorResponse(e);
            }
        });
    }
}
