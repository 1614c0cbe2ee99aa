package widget.json

typealias JsonTypes = com.squareup.moshi.Types
typealias p_2 = com.squareup.moshi.Json
