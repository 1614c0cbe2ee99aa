package app.text

typealias FormattedText = text.FormattedText
typealias ResourceMessage = text.ResourceMessage
