package k7;

/** A required dependency on an interface (short name of Dependency). */
public final class l_2 {
    public final Class<?> anInterface;

    private l_2(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    public static l_2 b(Class<?> anInterface) {
        return new l_2(anInterface);
    }
}
