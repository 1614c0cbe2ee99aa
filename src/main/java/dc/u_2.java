package dc;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under the short name that the module lists call: M1 is plus.
 */
public class u_2 {
    public static ArrayList M1(Collection elements, Object element) {
        return (ArrayList) CollectionsKt.plus(elements, element);
    }
}
