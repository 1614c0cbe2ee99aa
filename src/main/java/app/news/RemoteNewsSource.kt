package app.news

import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evronor.widget.R
import com.evronor.widget.presentation.view.home.home.NewsItemSrc
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.tasks.await
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.compat.CompatUtils
import timber.log.Timber

/**
 * Singleton fetcher whose news list is read from the "android_news" Firebase Remote Config key as
 * JSON; the instance field exposes the object to Java callers as a plain static field.
 */
object RemoteNewsSource : NewsFetcher {
    @JvmField
    val instance = this

    override suspend fun fetchWhatsNewResource(): List<NewsItem> {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An already completed task, so awaiting it below returns at once.
        val fetchJob = Tasks.forResult(Unit)

        // set defaults
        val setDefaults = firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Started before any await, so the network fetch runs alongside the defaults being
        // applied.
        val fetchAndActivate = firebaseRemoteConfig.fetchAndActivate()

        // Failures while waiting are only logged; the value is read from whatever config is available.
        try {
            Timber.d("await start")
            fetchJob.await()
            setDefaults.await()
            fetchAndActivate.await()
            Timber.d("await end")
        } catch (e: Exception) {
            Timber.e(e, "error")
        }

        // Reads the activated remote value, falling back to the XML defaults when no fetch has
        // been activated.
        val value = firebaseRemoteConfig.getString("android_news")
        Timber.d("value $value")

        Timber.d("remote config value : $value")

        val listType = Types.newParameterizedType(List::class.java, NewsItemSrc::class.java)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter: JsonAdapter<List<NewsItemSrc>> = moshi.adapter(listType)
        // Malformed JSON is caught here, logged, and turned into an empty list.
        val parsed = runCatching { adapter.fromJson(value) }
        val error = parsed.exceptionOrNull()
        if (error != null) {
            Timber.e(error)
            return emptyList()
        }
        // fromJson yields null for a JSON null literal, which also gives an empty list.
        val newsList = parsed.getOrNull() ?: return emptyList()
        // Only parsing is guarded, so a url that toHttpUrl rejects throws out of this method.
        return newsList.sortedWith(NewsIdDescComparator<NewsItemSrc>()).map { src ->
            NewsItem(
                CompatUtils.textOf(src.title),
                CompatUtils.textOf(src.date),
                src.url.toHttpUrl(),
                src.new
            )
        }
    }
}
