package flags;

import kotlin.Unit;

/**
 * Boolean flags by key, such as the ids of the mails already read.
 */
public interface FlagStore {
    Boolean getFlag(String key);

    Unit setFlag(String key);

    // The names the mail screens call them by.
    default Boolean isRead(String key) {
        return getFlag(key);
    }

    default Unit markRead(String key) {
        return setFlag(key);
    }
}
