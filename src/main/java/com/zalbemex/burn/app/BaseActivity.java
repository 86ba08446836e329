package com.zalbemex.burn.app;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's base activity: its screens extend it, and Utility hands it on as the context of
 * dialogs and pickers.
 */
public class BaseActivity extends FragmentActivity {
}
