package com.evrifen.lovelocketframe.helper;

/**
 * Passes the tapped crown's drawable ID.
 */
public interface CrownItemClickListener {
    void onCrownItemClick(int crownId);
}
