package listeners

typealias ActionClickListener = app.news.ActionClickListener
