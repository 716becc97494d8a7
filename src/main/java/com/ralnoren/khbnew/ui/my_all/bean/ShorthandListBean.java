/*
 * Holds the conferences that have a transcript, each with its id, its name and a time, all kept as
 * strings.
 */
package com.ralnoren.khbnew.ui.my_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * The conferences that have a transcript.
 */
public class ShorthandListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The conference id, as a string.
         */
        private String conf_id;
        private String conf_name;
        private String time;

        public String getConf_id() {
            return conf_id;
        }

        public String getConf_name() {
            return conf_name;
        }

        public String getTime() {
            return time;
        }
    }
}
