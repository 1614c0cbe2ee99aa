package oa

typealias FlagStore = flags.FlagStore
