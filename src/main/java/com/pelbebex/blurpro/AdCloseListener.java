/*
 * Callback interface with one method, onClose, that takes no arguments.
 */
package com.pelbebex.blurpro;

public interface AdCloseListener {

    void onClose();

}
