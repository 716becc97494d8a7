/*
 * Holds the purchase plans as a list under data. Each plan gives its price and its units as
 * separate strings, a flag saying whether it can be bought, an order type and a button label.
 * Nothing is computed here; callers join the price and its unit for display.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * Purchase plans.
 */
public class PlanListData extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One plan; isClick 1 can be bought.
     */
    public static class DataBean {
        private String name;
        /**
         * A string, so it is shown as received; convert it before doing any arithmetic.
         */
        private String price;
        private String description;
        /**
         * An int flag, so it reads 0 when missing, and that counts as not buyable.
         */
        private int isClick;
        /**
         * An int, so it reads 0 when the response leaves it out.
         */
        private int orderType;
        private String time_unit;
        private String price_unit;
        private String button_text;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public int getIsClick() {
            return isClick;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getTime_unit() {
            return time_unit;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public String getButton_text() {
            return button_text;
        }
    }
}
