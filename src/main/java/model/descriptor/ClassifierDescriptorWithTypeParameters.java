package model.descriptor;

import java.util.List;

/** A classifier with type parameters: modality, default type, kind, declared type parameters. */
public interface ClassifierDescriptorWithTypeParameters {
  Modality o();

  kotlin.reflect.jvm.internal.impl.types.SimpleType q();

  ClassKind e();

  List<TypeParameterDescriptor> B();
}
