/*
 * Backs the mail list screen. Fetches go straight to the injected repository. showDetail marks the
 * id read and then emits a detail-view event, both in one viewModelScope coroutine, so the event
 * follows the read mark.
 */
package app.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.LiveEvent
import kotlinx.coroutines.launch
import app.compat.emitEvent
import flags.FlagStore

/** メール一覧画面をとりつかさどるViewModel。 */
class MailViewModelImpl(
    private val readMailIdStore: FlagStore,
    private val mailFetcher: MailRepository,
) : ViewModel(), NewsListView, MailRepository {

    private val mailItems = MutableLiveData<LiveEvent<NewsListEvent>?>()
    override fun getItemEvents(): MutableLiveData<LiveEvent<NewsListEvent>?> =
        mailItems

    override suspend fun fetchMailResource(): List<MailItem> = mailFetcher.fetchMailResource()

    override fun showDetail(item: MailItem) {
        /**表示したら既読フラグに移動*/
        viewModelScope.launch {
            readMailIdStore.markRead(item.id)
            mailItems.emitEvent(NewsListEvent.GoToDetailView(item))
        }
    }
}
