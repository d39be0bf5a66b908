/*
 * An empty subclass, so all of its state comes from CommonResponse.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class AddorDeleteCollectResponse extends CommonResponse {


}
