package com.ralnoren.khbnew.bean;

/**
 * The service's answer to the update check: whether to update, whether it is enforced, what
 * changed and where the file is.
 */
public class UpdateAppBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int needUpdate;
        private int enforce;
        private String content;
        private String downloadurl;

        public int getNeedUpdate() {
            return needUpdate;
        }

        public int getEnforce() {
            return enforce;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadurl() {
            return downloadurl;
        }
    }
}
