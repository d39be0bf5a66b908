/*
 * An empty subclass of CommonResponse with nothing added.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class WarningSetResponse extends CommonResponse {
}
