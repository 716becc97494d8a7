package com.ralnoren.khbnew.ui.home_all.event;

/**
 * Posted when a flow is done (1: a conference of another type than 0 was created).
 */
public class FinishEvent {

    private final int type;

    public FinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
