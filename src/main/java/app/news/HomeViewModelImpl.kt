/*
 * Backs the home screen: user taps become one-shot navigation events on a LiveData the view
 * observes, and each resume reloads the mail list through the injected repository into a second
 * LiveData. News items come straight from the shared remote news source. Opening a mail runs in
 * one coroutine, so its id is marked read before the detail navigation is emitted.
 */
package app.news

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger2
import app.event.LiveEvent
import kotlinx.coroutines.launch
import app.compat.emitEvent
import app.compat.sendEvent
import flags.FlagStore

/** ホームをとりつかさどるViewModel。*/
class HomeViewModelImpl(
    private val readMailIdStore: FlagStore,
    private val mailFetcher: MailRepository,
) : ViewModel(), HomeScreenContract, NewsFetcher {

    internal val newsSource = RemoteNewsSource.instance
    private val navigationEvents = MutableLiveData<LiveEvent<HomeNavigation>?>()
    private val mailItems = MutableLiveData<List<MailItem>>()

    /// Viewが観測するライブデータ
    override fun getEvents(): MutableLiveData<LiveEvent<HomeNavigation>?> = navigationEvents

    override fun getReadItems(): MutableLiveData<List<MailItem>> = mailItems

    override suspend fun fetchWhatsNewResource(): List<NewsItem> {
        return newsSource.fetchWhatsNewResource()
    }


    override fun openItem(item: MailItem) {
        /**表示したら既読フラグに移動*/
        viewModelScope.launch {
            // If markRead throws, the coroutine ends here and no navigation event is emitted.
            readMailIdStore.markRead(item.id)

            navigationEvents.emitEvent(HomeNavigation.GoToMailDetailView(item))
        }
    }

    override fun openLink(item: NewsItem) {
        val uri = Uri.parse(item.link.toString())
        navigationEvents.sendEvent(HomeNavigation.GoToWebsite(uri))
    }

    override fun onSnsClicked(item : SnsItem) {
        val uri = Uri.parse(item.link.toString())
        navigationEvents.sendEvent(HomeNavigation.GoToOtherService(uri))
    }

    /** resumeされた時の処理 */
    override fun onResume(owner: LifecycleOwner) {
        Logger2.debug("onResume")
        viewModelScope.launch {
            val fetchedItems = mailFetcher.fetchMailResource()
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed;
            // the returned list replaces the previous one whole.
            mailItems.value = fetchedItems
        }
    }

}
