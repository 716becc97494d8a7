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
        private String src_text;
        private String tar_text;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRecord_user_name() {
            return record_user_name;
        }

        public void setRecord_user_name(String record_user_name) {
            this.record_user_name = record_user_name;
        }

        public String getSrc_text() {
            return src_text;
        }

        public void setSrc_text(String src_text) {
            this.src_text = src_text;
        }

        public String getTar_text() {
            return tar_text;
        }

        public void setTar_text(String tar_text) {
            this.tar_text = tar_text;
        }
    }
}
