/*
 * Lets package qa use datetime.DateTimeGetter under its own name.
 */
package qa

typealias DateTimeGetter = datetime.DateTimeGetter
