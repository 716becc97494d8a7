/*
 * Holds the company contacts as a list under data, each with a uid and a nickname.
 */
package com.ralnoren.khbnew.ui.meeting_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * The account's company contacts.
 */
public class ContactListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The value SelCorContactFragment joins with commas to send an invite.
         */
        private String uid;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
