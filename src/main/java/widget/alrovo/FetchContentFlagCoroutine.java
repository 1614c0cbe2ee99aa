/*
 * Performs one blocking HTTP GET against the fetcher's URL and parses a successful, non-empty body
 * into a ContentFlagPayload through DefinitionHelper.parseContentFlag. A non-successful status or
 * missing body yields null, as does any IOException, which is logged. Other throwables propagate
 * after the response is closed. OkHttpContentFlagFetcher.fetch runs it on the IO dispatcher.
 */
package widget.alrovo;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

import util.DefinitionHelper;

import kotlin.io.CloseableKt;

@DebugMetadata(c = "com.example.widget.domain.alrovo.OkHttpContentFlagFetcher$fetch$2", f = "ContentFlagFetcher.kt", l = {}, m = "invokeSuspend")
public final class FetchContentFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	// Supplies the URL and the timeout-configured client for every request, and is passed on to
	// each instance made by create.
	public final OkHttpContentFlagFetcher fetcher;

	public FetchContentFlagCoroutine(OkHttpContentFlagFetcher fetcher, Continuation<? super FetchContentFlagCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.fetcher = fetcher;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {

		return (Continuation<Unit>) (Continuation) new FetchContentFlagCoroutine(this.fetcher, (Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		Request.Builder builder = new Request.Builder();
		OkHttpContentFlagFetcher okHttpFetcher = this.fetcher;
		builder.url(okHttpFetcher.url);
		// FORCE_NETWORK stops OkHttp from answering from its cache, so each run asks the server
		// for the current flag.
		builder.cacheControl(CacheControl.FORCE_NETWORK);
		builder.method("GET", null);
		Request request = builder.build();
		try {
			// keeps the IOException handler valid for the compiler
			if (false) {
				throw new IOException();
			}
			Response response = okHttpFetcher.okHttpClient.newCall(request).execute();
			ContentFlagPayload payload = null;
			try {
				if (response.isSuccessful()) {
					ResponseBody body = response.body();
					if (body != null) {
						String string = body.string();
						if (string != null) {
							payload = DefinitionHelper.parseContentFlag(string);
						}
					}
				}
			} catch (Throwable th) {
				// Closes the response with th kept as the primary failure and rethrows it; an
				// IOException, such as one from reading the body, then reaches the outer handler
				// and yields null.
				CloseableKt.closeFinally(response, th);
				throw th;
			}
			CloseableKt.closeFinally(response, null);
			return payload;
		} catch (IOException e) {
			Timber.e(e, "ContentFlagFetcher: fetch failed");
			return null;
		}
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {

		// Builds a fresh instance for this call and runs its body at once, with Unit as the
		// resumed result.
		return ((FetchContentFlagCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
