package com.github.daneko.android.text

typealias Text = text.FormattedText
