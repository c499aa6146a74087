/*
 * Holds one crown ID as a Serializable value, read and written through its getter and setter.
 */
package com.evrifen.lovelocketframe.gettersetter;

import java.io.Serializable;

public class CrownDataList implements Serializable {

    private int crown_id;

    public int getCrown_id() {
        return crown_id;
    }

    public void setCrown_id(int crown_id) {
        this.crown_id = crown_id;
    }

}
