/*
 * Callbacks for update handling: a request to exit the app and an integer state change.
 */
package com.belvitro.appupdate;

public interface HandUpdateInterface {
    void exitApp();

    void updateListener(int state);
}
