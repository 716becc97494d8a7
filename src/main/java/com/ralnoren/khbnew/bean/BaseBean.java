package com.ralnoren.khbnew.bean;

/**
 * What every answer of the service carries: code 200 for success, else msg tells why.
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
