/*
 * Pairs a drawable resource id with caption text for one strip item.
 */
package com.zenverex.heavy_weapon.sounds;

public class Data {
    public String txt;
    public int imageId;

    Data(int imageId, String txt) {
        this.imageId = imageId;
        this.txt = txt;
    }

}
