/*
 * Declares an empty interface with a single shared anonymous implementation, held in instance.
 */
package app.annotations;

public interface AnnotationNullObject {
    public static final AnnotationNullObject instance = new AnnotationNullObject() {
    };
}
