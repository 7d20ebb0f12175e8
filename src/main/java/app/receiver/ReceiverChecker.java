/*
 * Reports whether at least one broadcast receiver matches an intent by asking the context's
 * PackageManager to resolve it.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Checks whether any BroadcastReceiver can handle an intent.
 */
public abstract class ReceiverChecker {
    public static boolean hasReceivers(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // Flags 0 asks for default matching with no extra query options.
        List<ResolveInfo> queryResultsList = pm.queryBroadcastReceivers(intent, 0);
        // A null result and an empty list both count as no receiver.
        return queryResultsList != null && queryResultsList.size() > 0;
    }
}
