/*
 * A plain Gson data holder with no setters: its fields are filled by name from JSON and read
 * through getters. The two annotated fields accept either their snake_case name or a camelCase
 * alternate, so SpUtils.getUserInfo can read values stored under either key.
 */
package com.tencent.qcloud.tim.uikit.khbuse;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the service sends it and as SpUtils keeps it (the login screen saves
 * self_conf as "selfConf" and conf_name as "confName").
 */
public class UserInfoBean {

    /**
     * A field absent from the JSON stays null, so every getter may return null.
     */
    private String uid;
    private String mobile;
    private String nickname;
    private String username;
    private String email;
    private String avatar;
    /**
     * Either key fills this field; when both are present, the one later in the JSON wins.
     */
    @SerializedName(value = "self_conf", alternate = "selfConf")
    private String self_conf;
    @SerializedName(value = "conf_name", alternate = "confName")
    private String conf_name;
    private String position;
    private String company_serial;
    /**
     * Field names are the JSON keys, so renaming one stops it being read unless a SerializedName
     * is added.
     */
    private String userSig;
    private String intercom_conf;
    private String live_conf;
    private String live_conf_url;

    public String getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSelf_conf() {
        return self_conf;
    }

    public String getConf_name() {
        return conf_name;
    }

    public String getPosition() {
        return position;
    }

    public String getCompany_serial() {
        return company_serial;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getIntercom_conf() {
        return intercom_conf;
    }

    public String getLive_conf() {
        return live_conf;
    }

    public String getLive_conf_url() {
        return live_conf_url;
    }

    /**
     * One company of the user.
     */
    public static class CompanyListBean {
        /**
         * The outer class has no field of this type; Gson fills it only when it is parsed directly
         * or as part of another type.
         */
        private String company_id;
        private String company_name;
        private String company_conf;
        private String normal_password;
        private String role;
        private String is_pay;
        private String is_owner;

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_conf() {
            return company_conf;
        }

        public String getNormal_password() {
            return normal_password;
        }

        public String getRole() {
            return role;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getIs_owner() {
            return is_owner;
        }
    }
}
