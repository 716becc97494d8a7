package com.ralnoren.khbnew.ui.home_all.event;

/**
 * The repeat choice made in ConfAgainFragment: its index (never, daily, weekly, every two weeks,
 * monthly).
 */
public class ConfAgainEvent {

    private final int option;

    public ConfAgainEvent(int option) {
        this.option = option;
    }

    public int getOption() {
        return option;
    }
}
