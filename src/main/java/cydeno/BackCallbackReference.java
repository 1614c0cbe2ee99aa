package cydeno;

import cc.p_2;

/**
 * Bound zero-argument reference; each call invokes e() on the stored receiver as a d.a0_2.
 */
public final class BackCallbackReference extends qc.i_2 implements pc.a_2 {

    public BackCallbackReference(int $arity, Object receiver, Class owner, String name, String signature, int flags) {
        super($arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object e() {
        ((d.a0_2) l).e();
        return p_2.a;
    }
}
