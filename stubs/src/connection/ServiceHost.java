// Stand-in for a Play services service host, not the real library.
package connection;

public class ServiceHost {
    public ServiceCallback callback;

    public ServiceHost(ServiceCallback callback) {
        this.callback = callback;
    }
}
