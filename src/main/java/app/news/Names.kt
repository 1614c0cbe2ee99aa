package app.news

import com.evronor.widget.presentation.view.home.home.NewsItemSrc
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import timber.log.Timber

// The names under which the news code calls its comparator and the served libraries.
internal typealias NewsComparator = NewsIdDescComparator<NewsItemSrc>
typealias HomeEventSourceImpl = HomeViewModel
internal val HttpUrl.url: String get() = toString()
internal val Timber.Forest.a: Timber.Forest get() = this
internal fun Timber.Forest.a(message: String) = d(message)
internal fun Moshi.Builder.registerExtension(factory: com.squareup.moshi.JsonAdapter.Factory) = add(factory)
