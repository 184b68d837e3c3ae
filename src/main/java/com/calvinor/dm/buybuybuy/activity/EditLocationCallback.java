/*
 * Receives an automatic location fix and applies it to the edit screen only while locationChanged
 * is false. A fix that arrives after that flag is set leaves the stored location alone.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.calvinor.dm.buybuybuy.util.LocationHelper;

class EditLocationCallback implements LocationHelper.LocationCallback {
    final EditActivity activity;

    EditLocationCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocated(String location, double latitude, double longitude) {
        if (!activity.locationChanged) {
            activity.setLocation(location, latitude, longitude);
        }
    }
}
