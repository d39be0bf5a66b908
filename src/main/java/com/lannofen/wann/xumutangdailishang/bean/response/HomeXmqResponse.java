/*
 * Nothing beyond CommonResponse; the reply fills only the inherited fields.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class HomeXmqResponse extends CommonResponse {
}
