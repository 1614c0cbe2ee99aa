package widgetconfig

typealias ConfigureWidget = support.ConfigureActivitySupport
