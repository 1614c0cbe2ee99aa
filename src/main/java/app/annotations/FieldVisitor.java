package app.annotations;

import impl.FieldDescriptor;
import app.collect.Intrinsics;
import javastructure.JavaField;

public interface FieldVisitor {
    void visitField(JavaField javaField, FieldDescriptor fieldDescriptor);

    /**
     * Visits nothing, but it still rejects null arguments through the two checks below.
     */
    public final class NoOpFieldVisitor implements FieldVisitor {
        public static final NoOpFieldVisitor instance = new NoOpFieldVisitor();

        @Override
        public final void visitField(JavaField javaField, FieldDescriptor fieldDescriptor) {
            Intrinsics.checkNotNullParameter(javaField, "field");
            Intrinsics.checkNotNullParameter(fieldDescriptor, "descriptor");
        }
    }
}
