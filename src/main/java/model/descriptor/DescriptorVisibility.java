/*
 * Named visibility level with a public-API flag. compareTo orders two levels by the Integer values
 * stored for them in DescriptorVisibilities.a. normalize returns the level itself, and toString is
 * fixed to the display name.
 */
package model.descriptor;

import model.descriptor.DescriptorVisibilities;
import kotlin.jvm.internal.Intrinsics;

public abstract class DescriptorVisibility {
  public final String name;
  public final boolean isPublicApi;

  public DescriptorVisibility(String name, boolean isPublicApi) {
    this.name = name;
    this.isPublicApi = isPublicApi;
  }

  /**
   * Returns 0 for the same object and null when either side has no rank in DescriptorVisibilities.a, so callers must
   * handle null.
   */
  public Integer compareTo(DescriptorVisibility visibility) {
    Intrinsics.checkNotNullParameter(visibility, "visibility");
    Integer result;
    if (this == visibility) {
      result = 0;
    } else {
      java.util.Map ranks = DescriptorVisibilities.a;
      Integer thisRank = (Integer)ranks.get(this);
      Integer otherRank = (Integer)ranks.get(visibility);
      result = null;
      if (thisRank != null) {
        if (otherRank != null) {
          // Distinct levels with equal values also give null, not 0. For example, values 3 and 1
          // give 2, while values 2 and 2 give null.
          if (!Intrinsics.areEqual(thisRank, otherRank)) {
            result = thisRank - otherRank;
          }
        }
      }
    }

    return result;
  }

  public String getDisplayName() {
    return name;
  }


  public DescriptorVisibility normalize() {
    DescriptorVisibility normalized = this;
    return normalized;
  }

  /**
   * Final, so subclasses change the printed text only by overriding getDisplayName.
   */
  @Override
  public final String toString() {
    return this.getDisplayName();
  }
}
