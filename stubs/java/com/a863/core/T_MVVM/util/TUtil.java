// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: reads a generic type argument, written from its callers.
package com.a863.core.T_MVVM.util;

import java.lang.reflect.ParameterizedType;

public class TUtil {

    /** The i-th type argument of o's class's generic superclass (e.g. the ViewModel class). */
    public static Class<?> getInstance(Object o, int i) {
        return (Class<?>) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
    }
}
