/*
 * Carries one conference's details inside the response's data object. The inner ConfdetailBean is
 * Serializable, so a screen can pass it whole through a Bundle, as SelCorContactFragment reads it
 * back from its "data" argument. The conference's document list travels with it, and so its
 * element type must be Serializable too. Apart from the room URL, nothing is written after
 * parsing.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.google.gson.annotations.SerializedName;
import com.ralnoren.khbnew.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The service's answer with one conference's details.
 */
public class ConfDetailBean extends BaseBean {

    private ConfdetailBean data;

    public ConfdetailBean getData() {
        return data;
    }

    /**
     * Serializable lets this object go into a Bundle and come back out with getSerializable.
     */
    public static class ConfdetailBean implements Serializable {
        private String cid;
        private String name;
        private String detail;
        private String startTime;
        private String stopTime;
        private String repeat;
        private String mainPassword;
        private String normalPassword;
        /**
         * The two video fields are ints, so when the response lacks them they read 0 rather than
         * null.
         */
        private int mainVideo;
        private int participantVideo;
        private String confMode;
        private String roomUrl;
        /**
         * Serialized along with its owner, so every element must be Serializable as well.
         */
        private List<ConfdocListBean> confdocList;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public String getRepeat() {
            return repeat;
        }

        public String getMainPassword() {
            return mainPassword;
        }

        public String getNormalPassword() {
            return normalPassword;
        }

        public int getMainVideo() {
            return mainVideo;
        }

        public int getParticipantVideo() {
            return participantVideo;
        }

        public String getConfMode() {
            return confMode;
        }

        public String getRoomUrl() {
            return roomUrl;
        }

        /**
         * The only setter, so the room URL is the one field code may replace after the response is
         * read.
         */
        public void setRoomUrl(String roomUrl) {
            this.roomUrl = roomUrl;
        }

        public List<ConfdocListBean> getConfdocList() {
            return confdocList;
        }

        /**
         * Serializable because a conference object written to a Bundle writes this list too; a
         * non-serializable element would make that write fail.
         */
        public static class ConfdocListBean implements Serializable {
            private int docId;
            /**
             * Gson fills this field from the JSON key "name".
             */
            @SerializedName("name")
            private String nameX;

            public int getDocId() {
                return docId;
            }

            public String getNameX() {
                return nameX;
            }
        }
    }
}
