/*
 * Extends CommonResponse with a list of name and id pairs, each a DictlistBean that holds two
 * strings.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class AnimaltypelistResponse extends CommonResponse {

    private List<DictlistBean> dictlist;

    /**
     * Returns the stored list as is, which may be null when none was set, so callers should guard
     * before iterating.
     */
    public List<DictlistBean> getDictlist() {
        return dictlist;
    }

    public void setDictlist(List<DictlistBean> dictlist) {
        this.dictlist = dictlist;
    }

    public static class DictlistBean {
        /**
         * dict_name :
         * data_id :
         */

        private String dict_name;
        private String data_id;

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        /**
         * data_id is a String, so it compares as text, not as a number.
         */
        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }
    }
}
