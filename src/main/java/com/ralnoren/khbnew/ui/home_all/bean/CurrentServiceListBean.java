/*
 * Holds the account's current services as a list under data. Each entry pairs its name and pay
 * type with a time window and a countdown. Every field is read-only after parsing.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * The account's current services.
 */
public class CurrentServiceListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One service; an empty end_time means it does not end.
     */
    public static class DataBean {
        private String service_name;
        private String pay_type;
        private String button_text;
        private String start_time;
        /**
         * Because an empty value means the service does not end, test for an empty string, not
         * only for null.
         */
        private String end_time;
        /**
         * An int, so it reads 0 when the response leaves it out.
         */
        private int count_down;

        public String getService_name() {
            return service_name;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getCount_down() {
            return count_down;
        }
    }
}
