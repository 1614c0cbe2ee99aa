package settings.viewmodel

typealias SessionDirectories = settings.SettingsEvent
