/*
 * Stand-in for the unpublished lolodev permissionswrapper library: only the members the app calls,
 * written from its callers.
 */
package lolodev.permissionswrapper.callback;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission);
}
