/*
 * Callback for an update address lookup: success carries the url, failure carries nothing.
 */
package com.belvitro.appupdate;

public interface UpdateAddressListener {
    void onSuccess(String url);

    void onFailure();
}
