/*
 * Holds one service-center entry's title and content under data. It is the detail that matches an
 * id taken from CenterListBean.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

/**
 * The service's info of one service center entry.
 */
public class ServerInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
