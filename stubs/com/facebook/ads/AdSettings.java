/* Stand-in for the Facebook Audience Network ad SDK: every ad load reports no fill. */
package com.facebook.ads;

public class AdSettings {
    /** Test devices matter only to a real ad server. */
    public static void addTestDevice(String deviceHash) {
    }
}
