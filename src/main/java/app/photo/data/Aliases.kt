package app.photo.data

typealias PhotoItem = photo.PhotoItem
typealias PhotoStore = photo.PhotoStore
