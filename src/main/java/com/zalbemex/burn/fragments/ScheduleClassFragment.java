/*
 * Empty fragment whose TAG serves as transaction tag and back-stack name.
 */
package com.zalbemex.burn.fragments;

import androidx.fragment.app.Fragment;

public class ScheduleClassFragment extends Fragment {
    public static final String TAG = "ScheduleClassFragment";
}
