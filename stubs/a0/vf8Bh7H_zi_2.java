// Stand-in for Google Mobile Ads LoadAdError: the error a failed load reports.
package a0;

public class vf8Bh7H_zi_2 extends D_igI1.TYnUOSnz_2 {
    public vf8Bh7H_zi_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
