package app.widget

typealias WidgetActionFactory = WidgetAction.WidgetActionFactory
