/*
 * Sends lists of records across a binder: writeRecords takes a parcel from BaseProxy's
 * obtainParcel, writes the list as typed parcelables, and hands the parcel to transact for the
 * remote call.
 */
package app.navigation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzog;

import java.util.List;

public final class RecordsProxy extends BaseProxy implements RecordSink {

    public RecordsProxy(IBinder remote, String interfaceToken, int version) {
        super(remote, interfaceToken, version);
    }

    @Override
    public final void writeRecords(List<zzog> list) throws RemoteException {
        Parcel obtain = obtainParcel();
        obtain.writeTypedList(list);
        this.transact(obtain);
    }
}
