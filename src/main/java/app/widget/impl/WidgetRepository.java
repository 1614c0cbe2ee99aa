package app.widget.impl;

import app.widget.WidgetItemId;

import java.util.ArrayList;

/**
 * Specifies how widgets are accessed.
 */
public interface WidgetRepository {
  Object findAll();

  /**
   * The caller's continuation is passed as c, and the Object return carries the result.
   */
  Object findBy(WidgetItemId id, gc.d_2<? super cc.p_2> c);

  Object store(ArrayList widgets, gc.d_2 c);
}
