/*
 * Client-side contract for a binder service that returns an advertising id string and a
 * limit-ad-tracking flag.
 */
package advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean z) throws RemoteException;

}
