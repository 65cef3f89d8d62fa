package app.navigation;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

public final class ResponseParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int resultCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int target_pos = parcel.readInt();
            switch ((char) target_pos) {
                case '\u0001':
                    resultCode = ParcelReader.readInt(parcel, target_pos);
                    continue;
                case '\u0002':
                    statusCode = ParcelReader.readInt(parcel, target_pos);
                    continue;
                case '\u0003':
                    intent = ParcelReader.createParcelable(parcel, target_pos, Intent.CREATOR);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, target_pos);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zaa(resultCode, statusCode, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
