// Stand-in for com.google.android.gms.common.api.Api of Google Play services; not the real library.
package com.google.android.gms.common.api;

/**
 * An API a GoogleApiClient can be built with; O is the type of its options.
 */
public final class Api<O> {
}
