/*
 * Parcelable pairing a boolean flag with a binder. It writes them as field 1, the flag as a 4-byte
 * int, and field 2, the binder, inside one object header. Its creator is a ParcelCreator built
 * with 10.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

import parcel.ParcelCreator;

public final class BinderFlagParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BinderFlagParcel> CREATOR = new ParcelCreator( 10);
    public final boolean enabled;
    public final IBinder binder;

    public BinderFlagParcel(boolean enabled, IBinder iBinder) {
        this.enabled = enabled;
        this.binder = iBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader later uses the returned start offset to close the object.
        int beginObjectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IBinder iBinder = this.binder;
        ParcelWriter.writeBinder(parcel, 2, iBinder);
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }
}
