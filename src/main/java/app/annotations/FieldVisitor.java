/*
 * Callback contract that receives a Java field together with its property descriptor. It also
 * holds a do-nothing implementation that only rejects null arguments.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;

public interface FieldVisitor {
    void visitField(JavaField javaField, PropertyDescriptor fieldDescriptor);

    public final class NoOpFieldVisitor implements FieldVisitor {
        public static final NoOpFieldVisitor instance = new NoOpFieldVisitor();

        @Override
        public final void visitField(JavaField javaField, PropertyDescriptor fieldDescriptor) {
            // These null checks are the only effect; nothing is recorded or changed.
            Intrinsics.checkNotNullParameter(javaField, "field");
            Intrinsics.checkNotNullParameter(fieldDescriptor, "descriptor");
        }
    }
}
