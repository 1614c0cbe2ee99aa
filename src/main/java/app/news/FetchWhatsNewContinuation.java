package app.news;

import d5.ResultPacket;
import r8.NewsSource;

@ic.e_2(c = "com.evronor.widget.presentation.view.home.home.NewsFetcherImpl", f = "NewsFetcher.kt", l = {40, 41, 42}, m = "fetchWhatsNewResource")
public final class FetchWhatsNewContinuation extends ic.c_2 {
    public RemoteNewsSource fetcher;
    public NewsSource newsSource;
    public final RemoteNewsSource this$0;
    public ResultPacket request;
    public Object result;
    public ResultPacket response;
    public int label;

    public FetchWhatsNewContinuation(RemoteNewsSource newsFetcherImpl, gc.d_2<? super FetchWhatsNewContinuation> continuation) {
        super((gc.d_2) continuation);
        this.this$0 = newsFetcherImpl;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        // Re-enters with this same object, so its saved fields are reused instead of a new state.
        return this.this$0.fetchWhatsNewResource(this);
    }
}
