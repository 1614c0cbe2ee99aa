/*
 * Holds the executor given at construction, or Candidate.DEFAULT_EXECUTOR when that argument is
 * null.
 */
package app.storage;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;

import app.common.Candidate;

public final class ExecutorProvider {
    public final Executor executor;

    @SuppressLint({"ThreadPoolCreation"})
    public ExecutorProvider(Executor executor) {
        // A null argument selects the shared default instead of failing.
        if (executor == null) {
            this.executor = Candidate.DEFAULT_EXECUTOR;
        } else {
            this.executor = executor;
        }
    }
}
