/*
 * Rebuilds a zzae object from a parcel. The object header gives the end position; each field
 * header then selects which value to read, unknown fields are skipped, and any field that never
 * appears keeps its default of zero. Reading must stop exactly at the end position.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzae;

public final class EventParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      int intValue = 0;
      long firstLong = 0L;
      long secondLong = 0L;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The (char) cast keeps the low 16 bits of the header as the field id, so a header whose
         // low 16 bits are 2 fills intValue.
         switch ((char)header) {
            case 1:
               firstLong = ParcelReader.readLong(parcel, header);
               break;
            case 2:
               intValue = ParcelReader.readInt(parcel, header);
               break;
            case 3:
               secondLong = ParcelReader.readLong(parcel, header);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      // Arguments go in constructor order (int, long, long), not in field-id order.
      return new zzae(intValue, firstLong, secondLong);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzae[size];
   }
}
