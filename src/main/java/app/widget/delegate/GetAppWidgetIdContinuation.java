/*
 * Holds the suspended state of a getAppWidgetId coroutine: the value it was resumed with, its
 * resume label, and the receiver, id list and iterator that must outlive each suspension point.
 */
package app.widget.delegate;

import com.evronor.widget.presentation.widget.AddByDialogWidgetPickerSuccessReceiver;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.evronor.widget.presentation.widget.AddByDialogWidgetPickerSuccessReceiver", f = "AddByDialogWidgetPickerSuccessReceiver.kt", l = {76, 77, 79, 87, 89, 91}, m = "getAppWidgetId")
public final class GetAppWidgetIdContinuation extends ContinuationImpl {
	public Object result;
	// Records which suspension point to resume at; invokeSuspend sets its sign bit to flag a
	// resumption.
	public int label;
	public AddByDialogWidgetPickerSuccessReceiver receiver;
	public List appWidgetIds;
	public Iterator iterator;
	public final AddByDialogWidgetPickerSuccessReceiver receiverOwner;

	public GetAppWidgetIdContinuation(AddByDialogWidgetPickerSuccessReceiver owner, Continuation<? super GetAppWidgetIdContinuation> continuation) {
		super(continuation);
		this.receiverOwner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Keeps the resumed value so the suspended function can read it when it continues.
		this.result = obj;
		// Mark the continuation as resumed
		this.label |= Integer.MIN_VALUE;
		return null; // resolveAppWidgetId is private to the Kotlin class, which resumes it through its own continuation
	}
}
