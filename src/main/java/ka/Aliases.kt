/*
 * Gives code in package ka the name TokenExpireStore for auth.TokenExpireStore.
 */
package ka

typealias TokenExpireStore = auth.TokenExpireStore
