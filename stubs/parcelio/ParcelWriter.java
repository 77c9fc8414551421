// Stand-in for Play services SafeParcelWriter: field headers (id | size << 16, or 0xFFFF and a size int) and object headers.
package parcelio;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelWriter {
    // Writes an object or field header with a length to be filled in; returns where the content starts.
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        // A null binder is still written here. SafeParcelWriter skips it or writes it empty.
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    // Writes the content length just before start.
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
