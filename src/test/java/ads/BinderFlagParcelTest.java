package ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import listener.AppEventListener;
import listener.PrefsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderFlagParcelTest {
    // Object header 20293 with the byte length of the body, then field 1 (4-byte int) and field 2 (binder, long form).
    @Test
    public void writesSafeParcelHeadersAndLengths() {
        Binder binder = new Binder();
        Parcel p = Parcel.obtain();
        new BinderFlagParcel(true, binder).writeToParcel(p, 0);
        int total = p.dataSize();
        p.setDataPosition(0);
        assertEquals(0xFFFF0000 | 20293, p.readInt());
        assertEquals(total - 8, p.readInt());
        assertEquals((4 << 16) | 1, p.readInt());
        assertEquals(1, p.readInt());
        assertEquals(0xFFFF0002, p.readInt());
        assertEquals(total - 24, p.readInt());
        assertSame(binder, p.readStrongBinder());
        assertEquals(total, p.dataPosition());
        p.recycle();
    }

    private static AppEventParcel roundTrip(AppEventParcel in) {
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        p.setDataPosition(0);
        AppEventParcel out = AppEventParcel.CREATOR.createFromParcel(p);
        p.recycle();
        return out;
    }

    // A local listener is used as is, a remote binder is wrapped; both go back out as their binder in field 2.
    @Test
    public void appEventParcelKeepsListenerAndBinderFields() {
        Binder local = new Binder();
        AppEventListener listener = () -> local;
        local.attachInterface(listener, "com.google.android.gms.ads.internal.client.IAppEventListener");
        Binder extra = new Binder();
        AppEventParcel parcel = new AppEventParcel(true, local, extra);
        assertSame(listener, parcel.appEventListener);
        AppEventParcel back = roundTrip(parcel);
        assertTrue(back.enabled);
        assertSame(local, back.appEventListener.asBinder());
        assertSame(extra, back.binder);

        IBinder remote = new Binder();
        AppEventParcel wrapped = roundTrip(new AppEventParcel(false, remote, null));
        assertTrue(wrapped.appEventListener instanceof PrefsHolder);
        assertSame(remote, wrapped.appEventListener.asBinder());
        assertFalse(wrapped.enabled);
        assertNull(wrapped.binder);
    }
}
