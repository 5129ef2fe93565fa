// Replacement for OkRx2 (not served): the request as an RxJava 2 Observable of its one Response.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    /** A request that fails after its subscriber has gone is dropped, not reported. */
    @Override
    public Observable<Response<T>> adapt(PostRequest<T> request) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(request.execute());
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
