/*
 * Holds a conference's transcript as a list of entries. Each entry has a time and the recording
 * user's name, and pairs a source text with its translated target text.
 */
package com.ralnoren.khbnew.ui.my_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * A conference's transcript.
 */
public class ShorthandContactBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One transcript entry.
     */
    public static class DataBean {
        private String time;
        private String record_user_name;
        /**
         * Paired with tar_text: the text as spoken and its translation.
         */
        private String src_text;
        private String tar_text;

        public String getTime() {
            return time;
        }

        public String getRecord_user_name() {
            return record_user_name;
        }

        public String getSrc_text() {
            return src_text;
        }

        public String getTar_text() {
            return tar_text;
        }
    }
}
