/*
 * Exposes a state as a Task and accepts a single listener callback.
 */
package app.flow;

import com.google.firebase.storage.c_2$a;

import com.google.android.gms.tasks.Task;

public interface StateSource {
	Task getState();
	void setListener(c_2$a listener);
}
