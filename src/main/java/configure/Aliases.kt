package configure

typealias WidgetConfigHost = support.ConfigureActivitySupport
