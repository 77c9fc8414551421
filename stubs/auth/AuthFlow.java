// Stand-in for the Facebook SDK's login button click handler.
package auth;

public interface AuthFlow {
    void onClicked();
}
