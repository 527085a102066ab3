/*
 * Binder client for the advertising id service. Each call sends one transaction through the base
 * class, reads one value from the reply and recycles the reply itself.
 */
package advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends AdvertisingIdProxyBase implements AdvertisingIdService {

    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String getAdvertisingId() throws RemoteException {
        // Transaction code 1 carries only the interface token, and the reply holds the id string,
        // which readString may return as null.
        Parcel obtain = transactAndRead(1, newInterfaceParcel());
        String readString = obtain.readString();
        obtain.recycle();
        return readString;
    }

    public final boolean isLimitAdTrackingEnabled(boolean z) throws RemoteException {
        Parcel newInterfaceParcel = newInterfaceParcel();
        // Code 2 sends one boolean argument after the token and reads one boolean back from the
        // reply.
        ParcelHelper.writeBoolean(newInterfaceParcel, true);
        Parcel obtain = transactAndRead(2, newInterfaceParcel);
        z = ParcelHelper.readBoolean(obtain);
        obtain.recycle();
        return z;
    }

}
