package app.wiring

import app.alrovo.AlroVoScheduler
import app.di.PrefStoreKey
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import widget.alrovo.AlroVoChecker
import widget.alrovo.AlroVoStore
import widget.alrovo.ContentFlagFetcher
import widget.alrovo.OkHttpContentFlagFetcher
import widget.alrovo.PreferenceAlroVoStore

/**
 * The content gate: its flag store, the fetcher of Config/config.json (the storage address is the
 * setting "stub.server.url"), the checker and the poll scheduler.
 */
val alroVoModule = module {
    single<AlroVoStore> {
        PreferenceAlroVoStore(get(named(PrefStoreKey.AlroVoStore)))
    }
    single<ContentFlagFetcher> {
        OkHttpContentFlagFetcher(OkHttpClient(), System.getProperty("stub.server.url", "") + "/storage/Config/config.json")
    }
    single { AlroVoChecker(get(), get(), get()) }
    single { AlroVoScheduler(get(), get()) }
}
