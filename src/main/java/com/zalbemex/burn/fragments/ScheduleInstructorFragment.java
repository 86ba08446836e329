/*
 * Empty fragment that only carries a TAG constant for fragment lookups.
 */
package com.zalbemex.burn.fragments;

import androidx.fragment.app.Fragment;

public class ScheduleInstructorFragment extends Fragment {
    public static final String TAG = "ScheduleInstructorFragment";
}
