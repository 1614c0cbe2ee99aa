package model.descriptor;

import java.util.List;

/** A classifier with type parameters (the short name of ClassifierDescriptorWithTypeParameters): modality, default type, kind, declared type parameters. */
public interface h_2 {
  a0_2 o();

  kotlin.reflect.jvm.internal.impl.types.SimpleType q();

  q_2 e();

  List<x0_2> B();
}
