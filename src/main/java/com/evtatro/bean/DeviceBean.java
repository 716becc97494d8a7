package com.evtatro.bean;

/**
 * A camera, microphone or speaker of the device; status 1 marks the selected one.
 */
public class DeviceBean {

    private String name;
    private int status;

    public DeviceBean(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
