package app.photo

typealias PhotoImageSetRepository = photo.PhotoImageSetRepository
typealias RefreshRate = app.photo.domain.RefreshRate
typealias RefreshRateStore = photo.RefreshRateStore
