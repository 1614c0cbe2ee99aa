package widget.alrovo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Fetches the flag JSON from a fixed URL with its own client, built from the one passed in.
 */
public final class OkHttpContentFlagFetcher implements ContentFlagFetcher {

	public final String url;
	public final OkHttpClient okHttpClient;

	@Override
	public final Object fetch(Continuation<? super ContentFlagPayload> continuation) {

		// Hands a new FetchContentFlagCoroutine bound to this fetcher to the given dispatcher.
		return sd.s_2.B(continuation, Dispatchers.b, new FetchContentFlagCoroutine(this, null));
	}

	public OkHttpContentFlagFetcher(OkHttpClient okHttpClient) {

		// %2F is an encoded slash, so the object path is Config/config.json; alt=media asks for
		// the file content.
		this.url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Config%2Fconfig.json?alt=media";
		// copy of the given client's settings
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.a = okHttpClient.k;
		builder.b = okHttpClient.l;
		dc.q_2.p1((Iterable) okHttpClient.m, builder.c);
		dc.q_2.p1((Iterable) okHttpClient.n, builder.d);
		builder.e = okHttpClient.o;
		builder.f = okHttpClient.p;
		builder.g = okHttpClient.q;
		builder.h = okHttpClient.r;
		builder.i = okHttpClient.s;
		builder.j_2 = okHttpClient.t;
		builder.k = okHttpClient.u;
		builder.l = okHttpClient.v;
		builder.m = okHttpClient.w;
		builder.n = okHttpClient.x;
		builder.o = okHttpClient.y;
		builder.p = okHttpClient.z;
		builder.q = okHttpClient.A;
		builder.r = okHttpClient.B;
		builder.s = okHttpClient.C;
		builder.t = okHttpClient.D;
		builder.u = okHttpClient.E;
		builder.v = okHttpClient.F;
		builder.w = okHttpClient.G;
		builder.x = okHttpClient.H;
		builder.y = okHttpClient.I;
		builder.z = okHttpClient.J;
		builder.A = okHttpClient.K;
		builder.B = okHttpClient.L;
		builder.C = okHttpClient.M;
		TimeUnit timeUnit = TimeUnit.SECONDS;
		// These three fields are set again after the copy, so they replace the values taken from
		// the given client.
		builder.w = xf.b_2.b(timeUnit);
		builder.x = xf.b_2.b(timeUnit);
		builder.y = xf.b_2.b(timeUnit);
		// The given client is never modified; the new client is built only from the builder.
		this.okHttpClient = new OkHttpClient(builder);
	}
}
