// Stand-in for Play services Tasks: OnSuccessListener.
package tasks;

public interface SuccessListener {
    void onReady(Object result);
}
