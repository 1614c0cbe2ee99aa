package model.descriptor;

import java.util.List;

/** How a value class is represented: its underlying properties. */
public abstract class ValueClassRepresentation<T> {
  public abstract List a();
}
