/*
 * Koin definition that wraps Play Core's ReviewManager, created for the Android context registered
 * with Koin, in an InAppReviewManager.
 */
package app.di2;

import com.google.android.play.core.review.ReviewManagerFactory;

import app.review.InAppReviewManager;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Builds InAppReviewManager over Google Play's review manager for the app's context.
 */
public final class InAppReviewDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final InAppReviewDefinition INSTANCE = new InAppReviewDefinition(2);

    public InAppReviewDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Scope without a null check; androidContext reads the
        // Context given to Koin at start-up, and Koin throws if none was given.
        return new InAppReviewManager(ReviewManagerFactory.create(ModuleExtKt.androidContext((Scope) obj)));
    }
}
