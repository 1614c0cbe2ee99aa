// Stand-in for a Play services client connection, not the real library.
package connection;

public interface ClientConnection {
    void unbind();
}
