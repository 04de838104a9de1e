/*
 * Two-outcome callback: onSuccess receives an address string, while onFailure receives no detail.
 */
package com.welrotec.update;

public interface UpdateAddressListener {
    void onSuccess(String address);

    void onFailure();
}
