package app.widget

typealias WidgetItemRepository = WidgetRepository
typealias WidgetStateRepository = WidgetStateStore
