package ub

typealias UnknownFieldHandler = com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
