/*
 * Callback an implementer provides so that other code can ask it to exit the app.
 */
package com.welrotec.update;

public interface ExitInterface {
    /**
     * activity退出
     */
    void exitApp();
}
