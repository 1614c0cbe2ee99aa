// Stand-in for the daneko Text helper (not served), not the real library: a text given as a string
// resource or as a plain string, read with a Context.
package com.github.daneko.android.text

import android.content.Context
import androidx.annotation.StringRes

interface Text {
    fun get(context: Context): String
}

fun Text(@StringRes resId: Int): Text = object : Text {
    override fun get(context: Context): String = context.getString(resId)
    override fun toString(): String = "Text($resId)"
}

fun Text(value: String): Text = object : Text {
    override fun get(context: Context): String = value
    override fun toString(): String = value
}
