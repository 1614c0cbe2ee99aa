/*
 * Saved frame for a suspended PreferenceWidgetStateRepository.findBy call that takes a
 * WidgetItemId. When resumed, invokeSuspend records the incoming value, flags label and hands this
 * same object back to findBy on the repository it was built with.
 */
package app.widget.impl;

import app.widget.WidgetItemId;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(
	f = "PreferenceWidgetStateRepository.kt",
	l = 95,
	m = "findBy",
	c = "com.evronor.widget.domain.widget.impl.PreferenceWidgetStateRepository"
)
public final class FindByStateContinuation extends ContinuationImpl {
  public WidgetItemId widget;
  public PreferenceWidgetStateRepository repository;
  public Mutex mutex;
  public Object result;
  public int label;
  public final PreferenceWidgetStateRepository outer;

  public FindByStateContinuation(PreferenceWidgetStateRepository outer, Continuation<? super FindByStateContinuation> completion) {
    super((Continuation)completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit and keeps the lower 31 bits, so a label of 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    // Re-enters deleteState with a null id; the widget, repository and mutex fields carry state
    // between suspensions.
    return outer.findBy((WidgetItemId)null, this);
  }
}
