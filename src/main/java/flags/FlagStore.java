package flags;

/**
 * Boolean flags by key (read mail ids, ...). (Minimal version written for the home screens until
 * the shared one lands.)
 */
public interface FlagStore {
    Boolean getFlag(String key);

    kotlin.Unit setFlag(String key);
}
