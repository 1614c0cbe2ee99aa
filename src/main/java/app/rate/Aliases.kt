package app.rate

typealias RefreshRate = app.photo.domain.RefreshRate
typealias RefreshRateStore = photo.RefreshRateStore
