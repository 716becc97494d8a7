/*
 * Holds the account's conferences as a plain list under data. Each entry keeps only summary
 * fields: the id, name, times and repeat value. A screen needing passwords, mode or documents must
 * ask for ConfDetailBean.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * The service's list of the account's conferences.
 */
public class ConfListBean extends BaseBean {

    private List<ConfidBean> data;

    public List<ConfidBean> getData() {
        return data;
    }

    /**
     * One conference in the list.
     */
    public static class ConfidBean {
        private String cid;
        private String name;
        /**
         * Times stay strings as received and are not parsed here, so any comparison or formatting
         * is left to the caller.
         */
        private String startTime;
        private String stopTime;
        /**
         * Kept as a string here, whereas ConfAgainEvent carries the repeat choice as an int index.
         */
        private String repeat;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public String getRepeat() {
            return repeat;
        }
    }
}
