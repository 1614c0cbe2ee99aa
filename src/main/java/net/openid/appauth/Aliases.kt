package net.openid.appauth

typealias b_2 = AuthState
