/*
 * Maps the data.switches part of the update-check answer for Gson: the invitation channels, the im
 * flag and the default conference mode.
 */
package com.ralnoren.khbnew.bean;

/**
 * The switches that the update check's answer carries: invitation channels, im and the default
 * conference mode.
 */
public class CloudVersionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No default here, so switches is null when the answer lacks it.
         */
        private SwitchesBean switches;

        public SwitchesBean getSwitches() {
            return switches;
        }

        public static class SwitchesBean {

            /**
             * Starts as an empty InvitationBean, so each channel reads false when the answer gives
             * no invitation.
             */
            private InvitationBean invitation = new InvitationBean();
            private boolean im;
            /**
             * freeCamera stays when the answer gives no defaultConfMode.
             */
            private String defaultConfMode = "freeCamera";

            public InvitationBean getInvitation() {
                return invitation;
            }

            public boolean isIm() {
                return im;
            }

            public String getDefaultConfMode() {
                return defaultConfMode;
            }

            public static class InvitationBean {
                private boolean wechat;
                private boolean email;
                private boolean message;
                private boolean copy;

                public boolean isWechat() {
                    return wechat;
                }

                public boolean isEmail() {
                    return email;
                }

                public boolean isMessage() {
                    return message;
                }

                public boolean isCopy() {
                    return copy;
                }
            }
        }
    }
}
