// Replacement for OkGo 3 (not served): a form POST through OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PostRequest<T> {

    /**
     * System property: a base URL such as http://localhost:8080 whose scheme, host and port
     * replace those of every request. Unset, the URL is used as written.
     */
    public static final String SERVER_PROPERTY = "okgo.server";

    private final OkHttpClient client;
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private Converter<T> converter;

    public PostRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    /**
     * Adds a form field.
     */
    public PostRequest<T> params(String key, String value) {
        form.add(key, value);
        return this;
    }

    public PostRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /**
     * Sends the request on the calling thread; an answer outside 2xx is an error.
     */
    public Response<T> execute() throws IOException {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            HttpUrl base = HttpUrl.get(server);
            target = target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        Request request = new Request.Builder().url(target).post(form.build()).build();
        try (okhttp3.Response raw = client.newCall(request).execute()) {
            if (!raw.isSuccessful()) {
                throw new IOException("HTTP " + raw.code() + " from " + target);
            }
            return new Response<>(converter.convertResponse(raw));
        }
    }
}
