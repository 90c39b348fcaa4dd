/*
 * Callback interface that hands one untyped result object to its implementer.
 */
package com.veldavan.face.camera;

public interface ICamCallback {
    void onResult(Object result);
}
