package com.zalbemex.burn.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zalbemex.burn.R;

import java.util.List;

/**
 * The rows of Utility.showSpinnerDialog, each from the item_spinner_dialog layout.
 */
public class SpinnerDialogAdapter extends ArrayAdapter<String> {

    /**
     * @param resource not a layout: the rows always use item_spinner_dialog
     */
    public SpinnerDialogAdapter(Context context, int resource, List<String> items) {
        // The resource argument is ignored, so every caller gets the item_spinner_dialog row
        // whatever it passes.
        super(context, R.layout.item_spinner_dialog, items);
    }
}
