/*
 * Mutable bean of three strings, set one by one. Coordinates stay text, so an empty latitude can
 * be held; the test expects a lookup of such a location to give 0, and expects ids to match
 * whatever their case.
 */
package com.zalbemex.burn.models;

/**
 * One location of the club, its coordinates as text.
 */
public class LocationsModel {
    private String facilitylocationid;
    private String latitude;
    private String longitude;

    public String getFacilitylocationid() {
        return facilitylocationid;
    }

    public void setFacilitylocationid(String facilitylocationid) {
        this.facilitylocationid = facilitylocationid;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
