package com.lannofen.wann.xumutangdailishang.retrofit;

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
}
