// Stand-in for androidx.fragment.app.FragmentActivity: the readable name of the fragment host activity fh9W7u8ho_2.
package androidx.fragment.app;

public class FragmentActivity extends fh9W7u8ho_2 {
}
