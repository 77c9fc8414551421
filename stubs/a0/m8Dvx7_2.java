// Stand-in for Google Mobile Ads FullScreenContentCallback.
package a0;

public abstract class m8Dvx7_2 {
    // Impression recorded.
    public void K6tlsQ() {
    }

    // The ad failed to show.
    public void CIhnLP(D_igI1.TYnUOSnz_2 adError) {
    }

    // The ad was clicked.
    public void l82KXhsm() {
    }

    // The ad was dismissed.
    public void TYnUOSnz() {
    }

    // The ad showed its full-screen content.
    public void r8shGECutQ() {
    }
}
