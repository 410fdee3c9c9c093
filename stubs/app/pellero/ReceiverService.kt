// Stand-in for the Facebook SDK's IReceiverService (com.facebook.ppml.receiver), the binder
// interface of the service that receives app event bundles.
package app.pellero

import android.os.IInterface

interface ReceiverService : IInterface
