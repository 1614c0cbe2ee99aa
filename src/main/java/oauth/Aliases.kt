package oauth

typealias EndpointConfig = net.openid.appauth.AuthorizationServiceConfiguration
