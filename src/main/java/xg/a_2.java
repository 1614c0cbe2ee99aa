package xg;

import org.koin.core.parameter.ParametersHolder;

/**
 * Koin's ParametersHolder as the Koin definitions in Java receive it.
 */
public final class a_2 {
    public final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
