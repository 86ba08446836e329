/*
 * Plain holder of two lists, each null until its setter runs; the test expects the widget check to
 * give false rather than throw while the widget list is still null, and lookups to give 0 for a
 * null configuration.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

/**
 * The club's configuration: its locations and the widgets that it shows.
 */
public class ConfigurationsModel {
    private ArrayList<LocationsModel> locationsModels;
    private ArrayList<WidgetsModel> widgetsModels;

    public ArrayList<LocationsModel> getLocationsModels() {
        return locationsModels;
    }

    public void setLocationsModels(ArrayList<LocationsModel> locationsModels) {
        this.locationsModels = locationsModels;
    }

    public ArrayList<WidgetsModel> getWidgetsModels() {
        return widgetsModels;
    }

    public void setWidgetsModels(ArrayList<WidgetsModel> widgetsModels) {
        this.widgetsModels = widgetsModels;
    }
}
