package app.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzbg;

/**
 * Creates zzbg instances from parcels holding a single bundle field.
 */
public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Yields the end position of this object's data; reading stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if ((char) readHeader != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readHeader);
            }
        }
        // Throws if the reader overran the declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A parcel with no field 2 yields an instance holding a null bundle.
        return new zzbg(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbg[i];
    }
}
