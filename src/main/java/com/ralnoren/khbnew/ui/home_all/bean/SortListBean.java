/*
 * Holds the service categories as a list under data. Each entry carries an id, a name and a
 * selection flag.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * Service categories.
 */
public class SortListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category; select marks the chosen tab.
     */
    public static class DataBean {
        /**
         * Kept as a string, unlike the int ids in CenterListBean.
         */
        private String id;
        private String name;
        /**
         * Has no setter, so it holds whatever the response gave.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
