package registrar;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): an instance the runtime holds from its start, under the type it serves. */
public final class CompilationInfo {

    public final Object value;
    public final Class<?> type;

    private CompilationInfo(Object value, Class<?> type) {
        this.value = value;
        this.type = type;
    }

    public static CompilationInfo of(Object value, Class<?> type) {
        return new CompilationInfo(value, type);
    }
}
