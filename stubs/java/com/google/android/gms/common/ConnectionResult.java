// Stand-in for com.google.android.gms.common.ConnectionResult of Google Play services; not the real library.
package com.google.android.gms.common;

public final class ConnectionResult {
}
