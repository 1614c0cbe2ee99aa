/*
 * Lets package photo use app.photo.domain.PhotoItem under its own name.
 */
package photo

typealias PhotoItem = app.photo.domain.PhotoItem
