package k7;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

/** Processes a registrar's components before the runtime takes them (short name of ComponentRegistrarProcessor). */
public interface f_2 {
    List<b_2<?>> a(ComponentRegistrar registrar);
}
