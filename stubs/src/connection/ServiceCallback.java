// Stand-in for a Play services service callback, not the real library.
package connection;

public interface ServiceCallback {
}
