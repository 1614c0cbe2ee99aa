/*
 * Fetches the content flag payload over HTTP with a client derived from the caller's but given its
 * own timeouts; fetch moves the blocking request onto the IO dispatcher.
 */
package widget.alrovo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public final class OkHttpContentFlagFetcher implements ContentFlagFetcher {

	public final String url;
	public final OkHttpClient okHttpClient;

	@Override
	public final Object fetch(Continuation<? super ContentFlagPayload> continuation) {

		// Suspends the caller until the request finishes on Dispatchers.IO; the payload or null
		// becomes fetch's result.
		return BuildersKt.withContext(Dispatchers.getIO(), new FetchContentFlagCoroutine(this, null), continuation);
	}

	public OkHttpContentFlagFetcher(OkHttpClient okHttpClient, String url) {

		// The address of the stored object Config/config.json comes from the caller's setting.
		this.url = url;
		// copy of the given client's settings
		OkHttpClient.Builder builder = okHttpClient.newBuilder();
		TimeUnit timeUnit = TimeUnit.SECONDS;
		// Ten seconds each for connect, read and write apply only to the derived client; the
		// caller's client keeps its own settings.
		builder.connectTimeout(10, timeUnit);
		builder.readTimeout(10, timeUnit);
		builder.writeTimeout(10, timeUnit);
		this.okHttpClient = builder.build();
	}
}
