package com.ralnoren.khbnew.ui.home_all.event;

import java.util.ArrayList;

/**
 * The documents chosen in AddConfDocFragment: their ids, and their names joined for display.
 */
public class BackAddConfDocEvent {

    private final ArrayList<String> list;
    private final String name;

    public BackAddConfDocEvent(ArrayList<String> list, String name) {
        this.list = list;
        this.name = name;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
