package app.component;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

/** Processes a registrar's components before the runtime takes them. */
public interface ComponentRegistrarProcessor {
    List<Component<?>> a(ComponentRegistrar registrar);
}
