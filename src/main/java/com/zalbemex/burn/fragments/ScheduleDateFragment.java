/*
 * Empty fragment whose TAG finds it in the schedule container.
 */
package com.zalbemex.burn.fragments;

import androidx.fragment.app.Fragment;

public class ScheduleDateFragment extends Fragment {
    public static final String TAG = "ScheduleDateFragment";
}
