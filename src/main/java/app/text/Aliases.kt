package app.text

typealias FormattedText = text.FormattedText
