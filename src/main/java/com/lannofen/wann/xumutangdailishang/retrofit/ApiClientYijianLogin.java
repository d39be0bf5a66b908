package com.lannofen.wann.xumutangdailishang.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangdailishang.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductTypeResponse;

/**
 * Area list and product category requests.
 */
public class ApiClientYijianLogin extends BaseApiClient {

    private static ApiClientYijianLogin instance;

    public static synchronized ApiClientYijianLogin getInstance() {
        if (instance == null) {
            instance = new ApiClientYijianLogin();
        }
        return instance;
    }

    public void getAreaList(ResponseSubscriber<AreaListResponse> s) { subscribe(apiService.getAreaList(), s); }

    public void getAnimaltypeList(ResponseSubscriber<AnimaltypelistResponse> s) { subscribe(apiService.getAnimaltypeList(), s); }

    public void producttype(ResponseSubscriber<ProductTypeResponse> s) { subscribe(apiService.producttype(), s); }
}
