package dalnomex

typealias PhotoActionClickListener = app.photo.ui.ActionClickListener
