/*
 * Gives AppAuth's AuthState and AuthorizationService the short names b_2 and d_2.
 */
package net.openid.appauth

typealias b_2 = AuthState
typealias d_2 = AuthorizationService
