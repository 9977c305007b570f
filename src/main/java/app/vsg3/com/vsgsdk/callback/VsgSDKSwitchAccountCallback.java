/*
 * Single hook the game registers to learn of an account switch.
 */
package app.vsg3.com.vsgsdk.callback;

public interface VsgSDKSwitchAccountCallback {
    void switchAccount();
}
