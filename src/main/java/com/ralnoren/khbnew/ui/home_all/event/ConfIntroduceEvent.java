/*
 * Carries the introduction text out of ConfIntroduceFragment as one immutable string.
 */
package com.ralnoren.khbnew.ui.home_all.event;

/**
 * The introduction written in ConfIntroduceFragment.
 */
public class ConfIntroduceEvent {

    private final String introduce;

    public ConfIntroduceEvent(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }
}
