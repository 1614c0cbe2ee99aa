package types

typealias SupertypeProviderBase = kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
