/*
 * Single hook the game registers to learn of a logout.
 */
package app.vsg3.com.vsgsdk.callback;

public interface VsgSDKLogoutCallback {
    void logout();
}
