package com.ralnoren.khbnew.ui.meeting_all.event;

/**
 * Posted when a conference was changed or deleted: conference lists reload.
 */
public class RefreshConfEvent {
}
