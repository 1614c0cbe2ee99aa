/*
 * Carries the suspended state of RemoteNewsSource.fetchWhatsNewResource as a Kotlin coroutine
 * continuation. When the awaited work finishes, invokeSuspend stores the outcome and calls back
 * into that method with this object, so the method can pick up where it stopped.
 */
package app.news;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.home.NewsFetcherImpl", f = "NewsFetcher.kt", l = {40, 41, 42}, m = "fetchWhatsNewResource")
public final class FetchWhatsNewContinuation extends ContinuationImpl {
    // fetchWhatsNewResource fills fetcher, remoteConfig, request and response itself; this class
    // writes only result and label.
    public RemoteNewsSource fetcher;
    public FirebaseRemoteConfig remoteConfig;
    public final RemoteNewsSource owner;
    public Task request;
    public Object result;
    public Task response;
    public int label;

    public FetchWhatsNewContinuation(RemoteNewsSource ownerIn, Continuation<? super FetchWhatsNewContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = ownerIn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.owner.fetchWhatsNewResource(this);
    }
}
