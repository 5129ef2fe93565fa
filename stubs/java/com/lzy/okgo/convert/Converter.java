// Replacement for OkGo 3 (not served): turns an OkHttp response into the request's result.
package com.lzy.okgo.convert;

import java.io.IOException;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws IOException;
}
