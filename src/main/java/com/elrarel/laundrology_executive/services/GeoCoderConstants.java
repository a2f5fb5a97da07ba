/*
 * Holds the result codes (0 for success, 1 for failure) and the extra key names used to pass
 * geocoder requests and results between components.
 */
package com.elrarel.laundrology_executive.services;

/**
 * Result codes and extra keys for geocoder results.
 */
public class GeoCoderConstants {
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    public static final String PACKAGE_NAME = "com.safar";
    /**
     * Each key is PACKAGE_NAME with a fixed suffix, so senders and readers must use these
     * constants to match.
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
}
