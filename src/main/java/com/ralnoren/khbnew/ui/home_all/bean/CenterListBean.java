/*
 * Holds one page of service-center entries, with an outer data object that wraps a second data
 * list, so callers reach the entries through getData().getData(). The fields are private and have
 * getters only.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * The service center's entries, one page.
 */
public class CenterListBean extends BaseBean {

    /**
     * Stays null until the response fills it, so callers must check it before reading the inner
     * list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /** One entry: opens ServerInfoFragment with its id and title. */
        public static class DataBean {
            private int id;
            private String title;
            /**
             * Kept as the text received; nothing here loads or checks it.
             */
            private String thumbnail;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
