package com.zalbemex.burn.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zalbemex.burn.R

object StyleUtils {
    /**
     * The app's theme colour.
     */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.theme_color)
    }
}

/**
 * Gives a button or a dialog title the theme colour, darker while pressed, with a white edge and
 * white text that stay readable on it.
 */
fun applyStyling(view: TextView) {
    val color = StyleUtils.getThemeColor(view.context)
    // 30% toward black keeps 70% of each channel: 0xFFFF8000 becomes 0xFFB25900.
    val pressed = ColorUtils.blendARGB(color, Color.BLACK, 0.3f)
    view.background = GradientDrawable().apply {
        // The pressed set must come first; the empty set matches every state.
        setColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressed, color)))
        // The width is in pixels, not dp.
        setStroke(2, Color.WHITE)
    }
    view.setTextColor(Color.WHITE)
}
