// Stand-in for the unserved com.a863.core library (in-house core): dispatches a reply by its code, written from its callers.
package com.a863.core.mvc.retrofit;

import rx.Subscriber;

public abstract class ResponseSubscriber<T extends CommonResponse> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        if (t.code == 200) {
            onRealSuccess(t);
        } else if (t.code == 401) {
            onTokenError(t);
        } else {
            onOtherError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onWifiError();
    }

    @Override
    public void onCompleted() {
    }

    protected abstract void onRealSuccess(T t);

    protected abstract void onTokenError(T t);

    protected abstract void onOtherError(T t);

    protected abstract void onWifiError();
}
