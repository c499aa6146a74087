/*
 * Callback that reports which frame item was tapped, by its position.
 */
package com.evrifen.lovelocketframe.helper;

public interface FrameItemClickListener {
    void onframeItemClick(int position);
}
