/*
 * Checked exception used to fail pending requests, with an optional message and cause.
 */
package app.ipc;

public final class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
