package o8;

import k7.e_2;
import k7.u_2;

/** A component factory that hands out one fixed value; kind is kept as given. */
public final class q_2 implements e_2<Object> {
    public final int kind;
    public final Object value;

    public q_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object h(u_2 container) {
        return value;
    }
}
