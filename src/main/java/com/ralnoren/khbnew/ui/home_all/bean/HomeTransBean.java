/*
 * Holds the translators listed under data. Each entry gives an avatar, a nickname and a pair of
 * source and target languages, all as strings with getters only.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.List;

/**
 * Translators.
 */
public class HomeTransBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One translator.
     */
    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * Paired with translate_language to give the direction of the translation.
         */
        private String source_language;
        private String translate_language;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSource_language() {
            return source_language;
        }

        public String getTranslate_language() {
            return translate_language;
        }
    }
}
