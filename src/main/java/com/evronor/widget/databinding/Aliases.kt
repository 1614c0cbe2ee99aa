package com.evronor.widget.databinding

/** The binding of layout settings_fragment (app.databinding.SettingsBindingImpl). */
typealias SettingsFragmentBinding = app.databinding.SettingsBindingBase
