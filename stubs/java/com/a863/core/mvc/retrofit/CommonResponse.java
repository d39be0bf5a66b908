// Stand-in for the unserved com.a863.core library (in-house core): the JSON envelope base, written from its callers.
package com.a863.core.mvc.retrofit;

public class CommonResponse {
    public int code;
    public String msg;
}
