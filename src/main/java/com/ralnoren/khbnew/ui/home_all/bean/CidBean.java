package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

/**
 * The service's answer to creating a conference: its new cid.
 */
public class CidBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cid;

        public String getCid() {
            return cid;
        }
    }
}
