package m7;

/** The connector listener as the measurement side names it (Firebase Analytics, not served here). */
public interface b_2 extends a7.a_2.a_3 {
}
