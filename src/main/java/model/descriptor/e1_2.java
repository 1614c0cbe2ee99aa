package model.descriptor;

import java.util.HashMap;
import java.util.Map;

/** The ranks of the ordered visibilities (the short name of DescriptorVisibilities); no visibility of this copy registers one. */
public final class e1_2 {
  public static final Map<DescriptorVisibility, Integer> a = new HashMap<>();
}
