package app.widget2

typealias WidgetConfigureHost = support.ConfigureActivitySupport
