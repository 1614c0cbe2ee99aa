package model.descriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.descriptor.z0_2;

public final class MultiFieldValueClassRepresentation<Type extends ye.i_2>
  extends z0_2<Type> {
  public final List<cc.h_2<ee.f_2, Type>> underlyingProperties;
  public final Map<ee.f_2, Type> typesByName;

  /**
   * The list keeps property order, and the map is used for lookup by name.
   */
  public MultiFieldValueClassRepresentation(ArrayList properties) {
    underlyingProperties = properties;
    Map namesToTypes = dc.g0_2.n0(properties);
    // If the map is smaller than the list, two properties share a name, so construction fails.
    if (namesToTypes.size() == underlyingProperties.size()) {
      typesByName = namesToTypes;
    } else {
      throw new IllegalArgumentException("Some properties have the same names".toString());
    }
  }

  @Override
  public final List<cc.h_2<ee.f_2, Type>> a() {
    return underlyingProperties;
  }

  @Override
  public final String toString() {
    return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + (Object)underlyingProperties + ")";
  }
}
