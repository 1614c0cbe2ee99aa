/*
 * Extends MemberDescriptor with one more query, the boolean isActual.
 */
package model.descriptor;

public interface ActualMemberDescriptor extends MemberDescriptor {
  boolean isActual();
}
