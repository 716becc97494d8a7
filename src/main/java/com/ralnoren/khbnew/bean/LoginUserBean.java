/*
 * Maps the login answer's data: the token for later calls, the company count, the user info and
 * the company signed into.
 */
package com.ralnoren.khbnew.bean;

import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

/**
 * The service's answer to a login.
 */
public class LoginUserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int company_count;
        private UserInfoBean user_info;
        private UserInfoBean.CompanyListBean company_info;

        public String getToken() {
            return token;
        }

        public int getCompany_count() {
            return company_count;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public UserInfoBean.CompanyListBean getCompany_info() {
            return company_info;
        }
    }
}
