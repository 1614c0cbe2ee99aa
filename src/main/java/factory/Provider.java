package factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * The transport runtime's Dagger Factory, which its generated factories implement.
 */
public interface Provider<T> extends Factory<T> {
}
