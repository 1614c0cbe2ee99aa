package fan.detail

typealias FanWidgetPagerAdapter = fanwidget.FanWidgetPageHelper
typealias ScreenState = fanwidget.FanWidgetEvent
