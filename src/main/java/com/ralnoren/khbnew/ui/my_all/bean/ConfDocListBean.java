package com.ralnoren.khbnew.ui.my_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * The service's list of the account's conference documents.
 */
public class ConfDocListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One document; sel marks it chosen on the screen.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String time;
        private boolean sel;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
