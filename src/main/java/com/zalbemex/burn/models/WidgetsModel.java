/*
 * Holds one widget id; the test expects widget checks to ignore case.
 */
package com.zalbemex.burn.models;

public class WidgetsModel {
    private String widget_id;

    public String getWidget_id() {
        return widget_id;
    }

    public void setWidget_id(String widget_id) {
        this.widget_id = widget_id;
    }
}
