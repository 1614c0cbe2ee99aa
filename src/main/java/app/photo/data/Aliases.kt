package app.photo.data

typealias PhotoItem = app.photo.domain.PhotoItem
typealias PhotoStore = photo.PhotoStore
