package app.news;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MailRepository {
    /**
     * Suspending call returning the mail list to show; resumes through the continuation.
     */
    Object getMailItems(Continuation<? super List<MailItem>> continuation);
}
