/*
 * A single-method contract, so it can be given as a lambda.
 */
package com.elnenor.frame.listener;

/**
 * Takes a back press before the page does; true when it was consumed.
 */
public interface Interpolator {
    boolean interpolator();
}
