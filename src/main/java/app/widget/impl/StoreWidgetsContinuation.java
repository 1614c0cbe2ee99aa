/*
 * Saved frame for a suspended PreferenceMyWidgetStore.store call, with fields for a store instance
 * and a raw widget List.
 */
package app.widget.impl;

import continuations.ContinuationImpl;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	f = "MyWidgetStore.kt",
	l = 18,
	m = "store",
	c = "com.evronor.widget.domain.widget.impl.PreferenceMyWidgetStore"
)
public final class StoreWidgetsContinuation extends ContinuationImpl {
  public PreferenceMyWidgetStore repository;
  public List widgets;
  public Object result;
  public int label;
  public final PreferenceMyWidgetStore outer;

  public StoreWidgetsContinuation(PreferenceMyWidgetStore outer, Continuation<? super StoreWidgetsContinuation> completion) {
    super((Continuation)completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Passes null for the list argument and this frame as the continuation; label has just had its
    // sign bit set, with its lower bits unchanged.
    return outer.store(null, this);
  }
}
