package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply listing the help entries of one type (an empty list when the type has none).
 */
public class HelpTypeListResponse extends CommonResponse {

    private List<HelpListBean> helpList;

    public List<HelpListBean> getHelpList() {
        return helpList;
    }

    public static class HelpListBean {
        /**
         * help_title :
         * help_id : a String, read back with getStringExtra by HelpDetailActivity
         */

        private String help_title;
        private String help_id;

        public String getHelp_title() {
            return help_title;
        }

        public String getHelp_id() {
            return help_id;
        }
    }
}
