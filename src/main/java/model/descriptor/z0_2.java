package model.descriptor;

import java.util.List;

/** How a value class is represented (the short name of ValueClassRepresentation): its underlying properties. */
public abstract class z0_2<T> {
  public abstract List a();
}
