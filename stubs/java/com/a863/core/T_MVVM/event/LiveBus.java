// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: an event bus of MutableLiveData keyed by tag and event type, written from its callers.
package com.a863.core.T_MVVM.event;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveBus {

    private static final LiveBus DEFAULT = new LiveBus();
    private final Map<Object, MutableLiveData<?>> bus = new HashMap<>();

    public static LiveBus getDefault() {
        return DEFAULT;
    }

    /** The live data of key tag (or tag + eventType), made on first use. */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object tag, String eventType, Class<T> type) {
        Object key = TextUtils.isEmpty(eventType) ? tag : tag + eventType;
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<T>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public void clear(Object key) {
        bus.remove(key);
    }
}
