// Stand-in for the Facebook SDK's FacebookRequestError: the error a graph request reports.
package sdk;

public final class GraphError {
    public final int errorCode;
    public final String errorMessage;

    public GraphError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
