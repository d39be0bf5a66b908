/*
 * Extends CommonResponse with one nested RMapBean of three strings, a help id, title and content,
 * each with a plain getter and setter.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class HelpDetailResponse extends CommonResponse {


    /**
     * rMap : {"help_content":"","help_title":"","help_id":""}
     */

    private RMapBean rMap;

    /**
     * Null until a map is stored, so callers check before reading the title or content.
     */
    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        /**
         * help_content :
         * help_title :
         * help_id :
         */

        private String help_content;
        private String help_title;
        private String help_id;

        public String getHelp_content() {
            return help_content;
        }

        public void setHelp_content(String help_content) {
            this.help_content = help_content;
        }

        public String getHelp_title() {
            return help_title;
        }

        public void setHelp_title(String help_title) {
            this.help_title = help_title;
        }

        /**
         * The id is held as a String, so it compares as text, not as a number.
         */
        public String getHelp_id() {
            return help_id;
        }

        public void setHelp_id(String help_id) {
            this.help_id = help_id;
        }
    }
}
