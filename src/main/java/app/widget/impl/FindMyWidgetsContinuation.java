/*
 * Saved frame for a suspended WallpaperRepository.loadAll call; unlike the findBy frames it keeps
 * no call fields, only result and label.
 */
package app.widget.impl;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	f = "MockWidgetItemRepository.kt",
	l = 77,
	m = "findMyWidgets",
	c = "com.evronor.widget.domain.widget.impl.MockWidgetItemRepository"
)
public final class FindMyWidgetsContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final WallpaperRepository outer;

  public FindMyWidgetsContinuation(WallpaperRepository outer, Continuation<? super FindMyWidgetsContinuation> completion) {
    super((Continuation)completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label while keeping its lower bits, then re-enters loadAll with this
    // frame.
    this.label |= Integer.MIN_VALUE;
    return outer.loadAll(this);
  }
}
