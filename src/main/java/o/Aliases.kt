package o

typealias h1_2 = androidx.appcompat.widget.WithHint
