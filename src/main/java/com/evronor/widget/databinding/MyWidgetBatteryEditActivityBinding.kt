package com.evronor.widget.databinding

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.imageview.ShapeableImageView

/**
 * Views of `my_widget_battery_edit_activity`, looked up by the battery edit screen.
 */
class MyWidgetBatteryEditActivityBinding(
    val container: CoordinatorLayout,
    val batteryPercentText: TextView,
    val backgroundView: ShapeableImageView,
    val bgView: View,
    val currentStrategy: TextView,
    val divider2: Space,
    val settingTitle: TextView,
    val toolbar: Toolbar,
)
