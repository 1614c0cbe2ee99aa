/*
 * Holds name-and-type pairs both as the given list and as a map keyed by name, and rejects
 * duplicate names when built.
 */
package model.descriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.descriptor.ValueClassRepresentation;

public final class MultiFieldValueClassRepresentation<Type extends kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker>
  extends ValueClassRepresentation<Type> {
  public final List<kotlin.Pair<kotlin.reflect.jvm.internal.impl.name.Name, Type>> underlyingProperties;
  public final Map<kotlin.reflect.jvm.internal.impl.name.Name, Type> typesByName;

  public MultiFieldValueClassRepresentation(ArrayList properties) {
    underlyingProperties = properties;
    Map namesToTypes = kotlin.collections.MapsKt.toMap(properties);
    // toMap keeps one entry per name, so a repeated name shrinks the map. For example, pairs (x,
    // Int) and (x, Long) give a map of size 1 against a list of 2, and the constructor throws.
    if (namesToTypes.size() == underlyingProperties.size()) {
      typesByName = namesToTypes;
    } else {
      throw new IllegalArgumentException("Some properties have the same names".toString());
    }
  }

  @Override
  public final List<kotlin.Pair<kotlin.reflect.jvm.internal.impl.name.Name, Type>> a() {
    return underlyingProperties;
  }

  @Override
  public final String toString() {
    return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + (Object)underlyingProperties + ")";
  }
}
