package widget.json

typealias JsonTypes = com.squareup.moshi.Types
