package app.io;

import java.io.Closeable;

/**
 * A {@link Closeable} that does nothing when closed.
 */
public final class NoOpCloseable implements Closeable {

    /**
     * close() keeps no state, so this one instance serves every caller and may be closed any
     * number of times.
     */
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
        // do nothing
    }
}
