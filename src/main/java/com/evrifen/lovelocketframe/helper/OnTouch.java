/*
 * Single-method callback whose implementers decide what removing a border means.
 */
package com.evrifen.lovelocketframe.helper;

public interface OnTouch {
    void removeBorder();
}
