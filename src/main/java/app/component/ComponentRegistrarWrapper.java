package app.component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.versions.RegistrationFactory;

/**
 * Rebuilds each registrar component that has a name; unnamed ones pass through unchanged.
 */
public final class ComponentRegistrarWrapper implements ComponentRegistrarProcessor
{
    @Override
    public final List<Component<?>> a(final ComponentRegistrar componentRegistrar) {
        final ArrayList list = new ArrayList();
        final Iterator iterator = componentRegistrar.getComponents().iterator();
        while (iterator.hasNext()) {
            Component component = (Component)iterator.next();
            final String name = component.a;
            if (name != null) {
                // Every field is copied except the sixth, which is replaced by a ComponentFactory that holds
                // the original component and its name.
                component = new Component(name, component.b, component.c, component.d, component.e, new RegistrationFactory(1, component, name), component.g);
            }
            // Output keeps input order, with exactly one entry per input.
            list.add(component);
        }
        return list;
    }
}
