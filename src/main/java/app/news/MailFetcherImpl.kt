/*
 * Downloads one JSON file from Firebase Storage, decodes it with Moshi into source records, sorts
 * them newest first and maps each to a MailItem. Each item's date is shown as year.month.day, and
 * it is flagged new when the flag store has no read mark for its id. Any failure, from download to
 * parsing, is logged and yields an empty list; only coroutine cancellation is rethrown.
 */
package app.news

import com.google.firebase.storage.FirebaseStorage
import com.evronor.widget.presentation.view.home.home.MailItemSrc
import logging.Logger2
import kotlinx.coroutines.tasks.await
import app.compat.compareNullable
import app.compat.toAttributed
import flags.FlagStore
import datetime.DateDefaults
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.util.Comparator

class MailFetcherImpl(
    private val readMailIdStore: FlagStore,
) : MailRepository {

    /** FireBaseのストレージから内容を取得してくる　*/
    override suspend fun fetchMailResource(): List<MailItem> {
        return try {
            val mailItems = mutableListOf<MailItem>()
            val storage = FirebaseStorage.getInstance()
            val newsJsonRef = storage.reference.child("Mail_News/data.json")
            // Long.MAX_VALUE as the size limit means the download is never rejected for size.
            val bytes = newsJsonRef.getBytes(Long.MAX_VALUE).await()

            val json = bytes.toString(Charsets.UTF_8)

            val type = Types.newParameterizedType(List::class.java, MailItemSrc::class.java)

            val builder = Moshi.Builder().apply {
                this.add(KotlinJsonAdapterFactory())
            }
            val mapper = builder.build()
            // Moshi returns null for a JSON null document, which becomes an empty list.
            val list = mapper.adapter<List<MailItemSrc>>(type).fromJson(json) ?: listOf()

            list.sortedWith(PublishedAtComparator()).forEach { item ->
                val instant = Instant.parse(item.publishedAt)
                // The calendar day depends on DateDefaults.zoneOffset, so an instant near midnight
                // can land on a different day than in UTC.
                val date  = instant.atOffset(DateDefaults.zoneOffset).toLocalDate()
                mailItems += MailItem(
                    item.id,
                    item.title.toAttributed(),
                    item.body.toAttributed(),
                    date.format(DATE_FORMATTER).toAttributed(),
                    readMailIdStore.isRead(item.id).not() //未読なら、新規とみなす
                )
            }

            Logger2.debug("success fetch mails ${mailItems.size}")
            mailItems
        } catch (ignore: Throwable) {
            // A cancelled caller is not a failed fetch: it stops here with no list.
            if (ignore is kotlinx.coroutines.CancellationException) throw ignore
            Logger2.error(ignore)
            listOf()
        }
    }


    /**
     * Arguments are swapped in the comparison, which gives descending order.
     */
    private class PublishedAtComparator : Comparator<MailItemSrc> {
        override fun compare(p0: MailItemSrc, p1: MailItemSrc): Int {
            // 日付を降順にソートすることで、新しい順に並べる
            return p1.publishedAt.compareNullable(p0.publishedAt)
        }
    }

    /**
     * The year is padded to at least four digits, and month and day to two digits, e.g. year 987,
     * month 3, day 5 gives "0987.03.05".
     */
    companion object {
        // 公開日を「年.月.日」形式で表示するためのフォーマッタ
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
            .appendLiteral('.')
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .appendLiteral('.')
            .appendValue(ChronoField.DAY_OF_MONTH, 2)
            .toFormatter()
    }
}
