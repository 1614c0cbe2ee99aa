// Stand-in for a play-services-measurement state that swaps in its next value, not the real library.
package measurement;

public class TimedState {
    public Object current;
    public Object next;
}
