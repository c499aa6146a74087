/*
 * Pairs two integer IDs, one for a frame image and one for its thumbnail; both are set by the
 * constructor and can be changed later through the setters.
 */
package com.evrifen.lovelocketframe.gettersetter;

public class FrameModelClass {

    /**
     * Package-private, so classes in this package can read or write these fields directly.
     */
    int intFrameImageID;
    int intThumbImageID;


    public FrameModelClass(int intFrameImageID, int intThumbImageID) {
        this.intFrameImageID = intFrameImageID;
        this.intThumbImageID = intThumbImageID;
    }

    public int getIntFrameImageID() {
        return intFrameImageID;
    }

    public void setIntFrameImageID(int intFrameImageID) {
        this.intFrameImageID = intFrameImageID;

    }


    public int getIntThumbImageID() {
        return intThumbImageID;
    }

    public void setIntThumbImageID(int intThumbImageID) {
        this.intThumbImageID = intThumbImageID;

    }

}
