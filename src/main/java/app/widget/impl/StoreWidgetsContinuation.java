package app.widget.impl;

import java.util.List;

@ic.e_2(
	f = "MyWidgetStore.kt",
	l = 18,
	m = "store",
	c = "com.evronor.widget.domain.widget.impl.PreferenceMyWidgetStore"
)
public final class StoreWidgetsContinuation extends ic.c_2 {
  public PreferenceMyWidgetStore repository;
  public List widgets;
  public Object result;
  public int label;
  public final PreferenceMyWidgetStore outer;

  public StoreWidgetsContinuation(PreferenceMyWidgetStore outer, gc.d_2<? super StoreWidgetsContinuation> completion) {
    super((gc.d_2)completion);
    this.outer = outer;
  }

  @Override
  public final Object i(Object result) {
    this.result = result;
    // The top bit of label marks a resumption rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    // syncIds is entered with a null first argument, and its state comes from this object's
    // fields.
    return outer.store(null, this);
  }
}
