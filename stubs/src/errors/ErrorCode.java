// Stand-in for a Play services error code, not the real library.
package errors;

public class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
