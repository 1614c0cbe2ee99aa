package app.component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k7.b_2;
import k7.f_2;

import app.versions.RegistrationFactory;

/**
 * Rebuilds each registrar component that has a name; unnamed ones pass through unchanged.
 */
public final class ComponentRegistrarWrapper implements f_2
{
    @Override
    public final List<b_2<?>> a(final ComponentRegistrar componentRegistrar) {
        final ArrayList list = new ArrayList();
        final Iterator iterator = componentRegistrar.getComponents().iterator();
        while (iterator.hasNext()) {
            b_2 component = (b_2)iterator.next();
            final String name = component.a;
            if (name != null) {
                // Every field is copied except the sixth, which is replaced by an e_2 that holds
                // the original component and its name.
                component = new b_2(name, component.b, component.c, component.d, component.e, new RegistrationFactory(1, component, name), component.g);
            }
            // Output keeps input order, with exactly one entry per input.
            list.add(component);
        }
        return list;
    }
}
