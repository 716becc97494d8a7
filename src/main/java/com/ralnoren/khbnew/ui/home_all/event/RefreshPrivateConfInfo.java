package com.ralnoren.khbnew.ui.home_all.event;

/**
 * Posted when the own / intercom / live conference was saved: the Start screens reload it.
 */
public class RefreshPrivateConfInfo {
}
