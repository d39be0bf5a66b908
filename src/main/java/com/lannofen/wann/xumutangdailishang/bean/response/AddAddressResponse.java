package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * A plain OK reply; an image upload also brings the uploaded files' URLs in paths.
 */
public class AddAddressResponse extends CommonResponse {

    private List<String> paths;

    public List<String> getPaths() {
        return paths;
    }
}
