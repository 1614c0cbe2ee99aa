package ga

typealias PhotoImageSetRepository = photo.PhotoImageSetRepository
