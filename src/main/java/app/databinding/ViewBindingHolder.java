/*
 * Holder with five untyped slots whose contents depend on which constructor ran, as recorded in
 * kind. Built from views, it just stores two layouts, a button, a RecyclerView and a TextView.
 * Built for type resolution, it checks its three inputs, stores them and makes the fifth slot a
 * TypeParameterScope over this holder. getQualifiers and getModule read from the components in the
 * first slot.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import checks.NullChecks;
import delegates.DefaultQualifierDelegate;
import descriptors.ModuleInfo;
import modules.ModuleRef;
import resolution.DeclarationComponents;
import resolution.TypeVariableResolver;
import scopes.TypeParameterScope;

public final class ViewBindingHolder {
    // 1 when built from views, 2 when built as a type resolution context
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ViewBindingHolder(ConstraintLayout dateWithPhotos, MaterialButton updateReminderText, ConstraintLayout setupReminderText, RecyclerView timer, TextView headline) {
        kind = 1;
        this.first = dateWithPhotos;
        this.second = updateReminderText;
        this.third = setupReminderText;
        this.fourth = timer;
        this.fifth = headline;
    }

    public ViewBindingHolder(DeclarationComponents components, TypeVariableResolver typeParameterResolver, DefaultQualifierDelegate delegateForDefaultTypeQualifiers) {
        kind = 2;
        // Each input is checked before any slot is written.
        NullChecks.checkNotNullParameter(components, "components");
        NullChecks.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        NullChecks.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.first = components;
        this.second = typeParameterResolver;
        this.third = delegateForDefaultTypeQualifiers;
        // The delegate fills both the third and fourth slots.
        this.fourth = delegateForDefaultTypeQualifiers;
        // Created last, so the scope receives a holder whose first four slots are set but whose
        // fifth is not.
        this.fifth = new TypeParameterScope(this, typeParameterResolver);
    }

    /**
     * Valid only on a kind-2 holder; with kind 1 the first slot holds a ConstraintLayout or null,
     * and this cast or field read fails.
     */
    public final ModuleInfo getQualifiers() {
        return ((DeclarationComponents) first).moduleDescriptor;
    }

    public final ModuleRef getModule() {
        return ((DeclarationComponents) first).moduleRef;
    }
}
