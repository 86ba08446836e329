package com.zalbemex.burn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CalendarUtils {

    /**
     * Turns a schedule date-time, "yyyy-MM-ddTHH:mm:ss", into the day string of the schedule's
     * date list, "MM-dd-yyyy" as Utility.getCurrentDate gives it.
     *
     * @param dateTime
     * @return the day, or "" when it can't be parsed
     */
    public static String getFormattedDate(String dateTime) {
        try {
            // Locale.US keeps the digits and the quoted T literal apart from the device locale.
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            // For example 2024-03-03T10:00:00 becomes 03-03-2024.
            return new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(serverFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty day matches no entry of the day list.
        return "";
    }
}
