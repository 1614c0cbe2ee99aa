package app.versions;

import app.component.ComponentFactory;
import app.component.ComponentContainer;

/** A component factory that hands out one fixed value; kind is kept as given. */
public final class FixedValueFactory implements ComponentFactory<Object> {
    public final int kind;
    public final Object value;

    public FixedValueFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object h(ComponentContainer container) {
        return value;
    }
}
