package com.evrifen.lovelocketframe.helper;

/**
 * Passes only a position, so receivers must look it up in their own list.
 */
public interface CrownItemClickListener {
    void onCrownItemClick(int position);
}
