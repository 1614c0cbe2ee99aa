package fan.detail

typealias FanWidgetPagerAdapter = fanwidget.FanWidgetPageHelper
