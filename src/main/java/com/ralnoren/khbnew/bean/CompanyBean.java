package com.ralnoren.khbnew.bean;

import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import java.util.List;

/**
 * The service's list of the account's companies.
 */
public class CompanyBean extends BaseBean {

    private List<UserInfoBean.CompanyListBean> data;

    public List<UserInfoBean.CompanyListBean> getData() {
        return data;
    }
}
