package app.flow;

import com.google.firebase.storage.c_2$a;

import async.ResultPacket;

/**
 * Exposes current state as an untyped ResultPacket and lets a caller set a listener.
 */
public interface StateSource {
	ResultPacket getState();
	void setListener(c_2$a listener);
}
