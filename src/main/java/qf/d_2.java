// kotlinx.coroutines.sync.Mutex under the short name that the continuations written in Java keep a spilled lock in.
package qf;

public interface d_2 extends kotlinx.coroutines.sync.Mutex {
}
