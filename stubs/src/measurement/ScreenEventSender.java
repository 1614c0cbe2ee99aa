// Stand-in for play-services-measurement's service interface for screens, not the real library.
package measurement;

import android.os.RemoteException;

public interface ScreenEventSender {
    void sendScreen(long time, String screen, String clazz, String packageName) throws RemoteException;
}
