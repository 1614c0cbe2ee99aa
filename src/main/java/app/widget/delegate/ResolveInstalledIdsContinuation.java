package app.widget.delegate;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

import java.util.ArrayList;

/**
 * Holds the state of a suspended resolveInstalledIds call; installedIds keeps the collected list
 * across its single suspension point.
 */
@DebugMetadata(c = "com.evronor.widget.presentation.widget.WidgetProviderDelegateImpl", f = "WidgetProviderDelegate.kt", l = {118}, m = "resolveInstalledIds")
public final class ResolveInstalledIdsContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final WidgetProviderDelegateImpl owner;
	public ArrayList installedIds;

	public ResolveInstalledIdsContinuation(WidgetProviderDelegateImpl owner, Continuation<? super ResolveInstalledIdsContinuation> continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Mark the continuation as resumed
		this.label |= Integer.MIN_VALUE;
		// The null arguments are passed because the call resumes from the state held in this
		// object.
		return null; // resolveWidgetIds is private to the Kotlin class, which resumes it through its own continuation
	}
}
