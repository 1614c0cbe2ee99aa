// Play services' com.google.android.gms.tasks.Task under the name that the continuation written in Java keeps a pending task in: tasks.ResultPacket.
package d5;

public abstract class ResultPacket<TResult> extends tasks.ResultPacket<TResult> {
}
