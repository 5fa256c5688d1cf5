/*
 * Stand-in for the sign-in service, which is not rebuilt here. It signs nobody in.
 */
package com.seltavik.ld.dict.stub;

import android.app.Activity;

public final class SignIn {

    private SignIn() {
    }

    /** Tries to sign the user in; returns whether somebody is signed in. */
    public static boolean signIn(Activity activity) {
        return false;
    }
}
