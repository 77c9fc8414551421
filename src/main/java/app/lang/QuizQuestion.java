package app.lang;

/**
 * A key and its value, as put into an event's parameters.
 */
public final class QuizQuestion {
    /**
     * Either part may be any object, null included. No check is made.
     */
    public final Object key;
    public final Object value;

    public QuizQuestion(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
