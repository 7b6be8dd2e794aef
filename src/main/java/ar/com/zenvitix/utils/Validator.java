package ar.com.zenvitix.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks for form fields.
 */
public final class Validator {

    private Validator() {}

    /**
     * True for a non-empty, well formed e-mail address.
     */
    public static boolean validateEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
