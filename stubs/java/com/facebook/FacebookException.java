// Stand-in for com.facebook.FacebookException of the Facebook Android SDK; not the real library.
package com.facebook;

public class FacebookException extends RuntimeException {
}
