/*
 * Parcelable carrying an enabled flag, an optional app-event listener and a second binder across a
 * Binder call. The constructor turns the raw listener binder into an AppEventListener.
 * writeToParcel writes the three values as numbered fields inside one object header, turning the
 * listener back into its binder.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

import listener.AppEventListener;
import listener.PrefsHolder;

import parcel.ParcelCreator;

public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(11);
    public final boolean enabled;
    public final AppEventListener appEventListener;
    public final IBinder binder;
    public AppEventParcel(
            boolean enabled,
            IBinder listenerBinder,
            IBinder binder) {
        AppEventListener appEventListener;
        this.enabled = enabled;
        if (listenerBinder != null) {
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // A binder from the same process yields its local AppEventListener directly; any other
            // binder is wrapped in PrefsHolder.
            appEventListener = queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new PrefsHolder(listenerBinder);
        } else {
            appEventListener = null;
        }
        this.appEventListener = appEventListener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int
            flags) {
        int beginObjectHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 gets a 4-byte header because the flag is written as an int, 1 for true and 0 for
        // false.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface iInterface = this.appEventListener;
        ParcelWriter.writeBinder(parcel, 2, iInterface == null ? null : iInterface.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        // Closes the object using the start offset that beginHeader returned.
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }
}
