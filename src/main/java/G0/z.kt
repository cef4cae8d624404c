/*
 * A Binder proxy whose requests are stamped with the location manager service's interface
 * descriptor.
 */
package G0

import android.os.IBinder

class z(remote: IBinder) : E0.a_2(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")
