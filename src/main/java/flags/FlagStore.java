package flags;

import kotlin.Unit;

/**
 * Boolean flags by key, such as the ids of the mails already read.
 */
public interface FlagStore {
    Boolean getFlag(String key);

    Unit setFlag(String key);
}
