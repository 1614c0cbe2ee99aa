package l3

typealias d_2 = text.FormattedText
typealias c_2 = text.PlainText
typealias b_2 = text.ResourceMessage
