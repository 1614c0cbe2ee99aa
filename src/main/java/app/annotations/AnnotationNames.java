package app.annotations;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** Argument names of the Java annotations mapped to Kotlin ones: Target's allowed targets, Deprecated's message. */
public final class AnnotationNames {
    public static final Name TARGET_FQ_NAME = Name.identifier("allowedTargets");
    public static final Name DEPRECATED_NAME = Name.identifier("message");
}
