package app.widget.impl;

@ic.e_2(
	f = "MockWidgetItemRepository.kt",
	l = 77,
	m = "findMyWidgets",
	c = "com.evronor.widget.domain.widget.impl.MockWidgetItemRepository"
)
public final class FindMyWidgetsContinuation extends ic.c_2 {
  public Object result;
  public int label;
  public final WallpaperRepository outer;

  public FindMyWidgetsContinuation(WallpaperRepository outer, gc.d_2<? super FindMyWidgetsContinuation> completion) {
    super((gc.d_2)completion);
    this.outer = outer;
  }

  @Override
  public final Object i(Object result) {
    this.result = result;
    // Sets the top bit of label so loadAll can tell it is being resumed with this frame.
    this.label |= Integer.MIN_VALUE;
    // Resumption re-enters loadAll with this object as its continuation.
    return outer.loadAll(this);
  }
}
