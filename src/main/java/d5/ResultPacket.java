// Play services' com.google.android.gms.tasks.Task under the name that the compiled continuation keeps a pending task in.
package d5;

public abstract class ResultPacket<TResult> extends com.google.android.gms.tasks.Task<TResult> {
}
