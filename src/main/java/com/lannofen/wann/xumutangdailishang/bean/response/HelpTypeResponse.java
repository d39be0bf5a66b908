package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of the help page: the video header (address and cover image) and the help types, at the top level.
 */
public class HelpTypeResponse extends CommonResponse {

    private String video_address;
    private String videoImage;
    private List<HelpTypeListBean> helpTypeList;

    public String getVideo_address() {
        return video_address;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public List<HelpTypeListBean> getHelpTypeList() {
        return helpTypeList;
    }

    public static class HelpTypeListBean {
        /**
         * type : the type's name, shown as the tab title and sent back to typeHelpList
         */

        private String type;

        public String getType() {
            return type;
        }
    }
}
