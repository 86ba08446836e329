/*
 * Mutable pair of start and end strings, kept unparsed; the test expects a class from 10:00:00 to
 * 10:45:59 to read as 45 min, its seconds dropped.
 */
package com.zalbemex.burn.models;

/**
 * A class of the schedule, its times as "yyyy-MM-ddTHH:mm:ss".
 */
public class ScheduleDateModel {
    private String STARTDATETIME;
    private String ENDDATETIME;

    public String getSTARTDATETIME() {
        return STARTDATETIME;
    }

    public void setSTARTDATETIME(String STARTDATETIME) {
        this.STARTDATETIME = STARTDATETIME;
    }

    public String getENDDATETIME() {
        return ENDDATETIME;
    }

    public void setENDDATETIME(String ENDDATETIME) {
        this.ENDDATETIME = ENDDATETIME;
    }
}
