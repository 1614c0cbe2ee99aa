/*
 * NetworkRequest variant that supplies only the alt=media pair.
 */
package app.media;

import java.util.Collections;
import java.util.Map;

import app.media.NetworkRequest;

public final class AltMediaTags extends NetworkRequest
{
    @Override
    public final void c() {}
    
    @Override
    public final Map<String, String> d()
    {
        // An immutable one-entry map, so callers cannot add pairs to it.
        return Collections.singletonMap("alt", "media");
    }
}
