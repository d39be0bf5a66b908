/*
 * Sends image upload and delete calls through the shared ApiService. Each result reaches the given
 * subscriber on the main thread, and both report through the AddAddressResponse type.
 */
package com.lannofen.wann.xumutangdailishang.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;

import okhttp3.RequestBody;

/**
 * Image upload and delete requests.
 */
public class ApiClientImg extends BaseApiClient {

    private static ApiClientImg instance;

    public static synchronized ApiClientImg getInstance() {
        if (instance == null) {
            instance = new ApiClientImg();
        }
        return instance;
    }

    public void uploadAllImg(RequestBody file, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.uploadAllImg(file), s); }

    public void deleteImg(String url, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.deleteImg(url), s); }
}
