// Stand-in for rx.exceptions.OnErrorFailedException (readable name).
package failures;

public final class DeliveryFailedException extends RuntimeException {
    public DeliveryFailedException(String message, Throwable cause) { super(message, cause); }
}
