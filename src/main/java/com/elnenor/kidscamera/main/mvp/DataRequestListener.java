/*
 * Callback pair: loadSuccess receives the result as a plain Object, and loadFailure receives the
 * error.
 */
package com.elnenor.kidscamera.main.mvp;

/**
 * Result of a model's request, handed to its presenter.
 */
public interface DataRequestListener {
    void loadSuccess(Object object);

    void loadFailure(Throwable t);
}
