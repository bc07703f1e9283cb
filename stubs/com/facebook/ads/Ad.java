/* Stand-in for the Facebook Audience Network ad SDK: every ad load reports no fill. */
package com.facebook.ads;

public interface Ad {
}
