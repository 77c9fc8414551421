// Stand-in for Play services' generated SafeParcelable creators: reads back BinderFlagParcel (10) and AppEventParcel (11).
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.AppEventParcel;
import ads.BinderFlagParcel;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // The object header's id is not checked, unlike SafeParcelReader, which throws a
        // ParseException unless it is 20293 and the size fits the parcel.
        int size = readSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + size;
        boolean enabled = false;
        IBinder first = null;
        IBinder second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldSize = readSize(parcel, header);
            int fieldEnd = parcel.dataPosition() + fieldSize;
            switch (header & 0xFFFF) {
                case 1:
                    enabled = parcel.readInt() != 0;
                    break;
                case 2:
                    first = parcel.readStrongBinder();
                    break;
                case 3:
                    second = parcel.readStrongBinder();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return (T) (kind == 10 ? new BinderFlagParcel(enabled, first) : new AppEventParcel(enabled, first, second));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (kind == 10 ? new BinderFlagParcel[size] : new AppEventParcel[size]);
    }
}
