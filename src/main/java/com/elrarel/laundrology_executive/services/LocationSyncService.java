/*
 * Settings shared by the app's location requests.
 */
package com.elrarel.laundrology_executive.services;

public class LocationSyncService {
    /**
     * Smallest displacement in metres between two location updates.
     */
    public static final float SMALL_DISPLACEMENT = 10f;
}
