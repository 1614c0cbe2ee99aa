package model.descriptor;

import java.util.HashMap;
import java.util.Map;

/** The ranks of the ordered visibilities; no visibility of this copy registers one. */
public final class DescriptorVisibilities {
  public static final Map<DescriptorVisibility, Integer> a = new HashMap<>();
}
