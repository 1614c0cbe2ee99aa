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

object RemoteNewsSource : NewsFetcher {
    @JvmField
    val instance = this

    override suspend fun fetchWhatsNewResource(): List<NewsItem> {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val fetchJob = Tasks.forResult(Unit)

        // set defaults
        val setDefaults = firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Started before the defaults are awaited, so both tasks run at the same time.
        val fetchAndActivate = firebaseRemoteConfig.fetchAndActivate()

        // Failures while waiting are only logged; the value is read from whatever config is available.
        try {
            fh.a_2.a.a("await start")
            fetchJob.await()
            setDefaults.await()
            fetchAndActivate.await()
            fh.a_2.a.a("await end")
        } catch (e: Exception) {
            fh.a_2.a.e(e, "error")
        }

        val value = firebaseRemoteConfig.getString("android_news")
        fh.a_2.a.a("value $value")

        fh.a_2.a.a("remote config value : $value")

        val listType = Types.newParameterizedType(List::class.java, NewsItemSrc::class.java)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter: JsonAdapter<List<NewsItemSrc>> = moshi.adapter(listType)
        // A malformed payload is logged and yields an empty list instead of throwing out of this
        // suspend call.
        val parsed = runCatching { adapter.fromJson(value) }
        val error = parsed.exceptionOrNull()
        if (error != null) {
            timber.log.Timber.e(error)
            return emptyList()
        }
        // fromJson returns null when the payload is the JSON literal null, which also gives an
        // empty list.
        val newsList = parsed.getOrNull() ?: return emptyList()
        // Sorting runs on the parsed source items before mapping. toHttpUrl throws on an invalid
        // url, and nothing here catches that.
        return newsList.sortedWith(NewsComparator()).map { src ->
            NewsItem(
                n4.a_2.d(src.title),
                n4.a_2.d(src.date),
                src.url.toHttpUrl(),
                src.new
            )
        }
    }
}
