package com.zalbemex.burn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's values in the "Zalbemex_Pref" file, the one that
 * Utility.removeUserPrefData clears.
 */
public class PrefsHelper {
    /**
     * The tests read this file and the USER_AGE key directly; renaming either leaves stored values
     * unread.
     */
    private static final String PREF_NAME = "Zalbemex_Pref";

    private static final String USER_AGE = "USER_AGE";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * function to get the stored string
     *
     * @param context,key
     * @return the stored value, or "" when none is stored
     */
    public static String getSharedPrefStringData(Context context, String key) {
        // A missing key reads as "", the same as a stored empty value.
        return getPrefs(context).getString(key, "");
    }

    public static void setSharedPrefData(Context context, String key, String value) {
        // apply writes to disk later, but later reads see the value at once.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setUserAge(Context context, int age) {
        getPrefs(context).edit().putInt(USER_AGE, age).apply();
    }
}
