/*
 * Lookup client for the area list, provinces, cities, areas, animal types and product types. Each
 * method makes one ApiService call with no argument or one id, and the reply goes to the
 * subscriber on the main thread.
 */
package com.lannofen.wann.xumutangdailishang.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangdailishang.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListsResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CitylistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProvincelistResponse;

/**
 * Area lists and product category requests.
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

    public void provincelist(ResponseSubscriber<ProvincelistResponse> s) { subscribe(apiService.provincelist(), s); }

    /**
     * citylist and arealist forward their id string unchanged; provincelist and the other list
     * calls take none.
     */
    public void citylist(String id, ResponseSubscriber<CitylistResponse> s) { subscribe(apiService.citylist(id), s); }

    public void arealist(String id, ResponseSubscriber<AreaListsResponse> s) { subscribe(apiService.arealist(id), s); }

    public void getAnimaltypeList(ResponseSubscriber<AnimaltypelistResponse> s) { subscribe(apiService.getAnimaltypeList(), s); }

    public void producttype(ResponseSubscriber<ProductTypeResponse> s) { subscribe(apiService.producttype(), s); }
}
