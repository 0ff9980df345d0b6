package com.zenderio.baby.ui.my;

import android.os.Bundle;

import com.zenderio.baby.ui.grow_album.AlbumWebActivity;

/**
 * A growth book opened from its cover: the album web page for that book's id.
 */
public class SysWebActivity extends AlbumWebActivity {

    public static Bundle getBundle(String growthFootprintsBabyId) {
        return AlbumWebActivity.getBundle(growthFootprintsBabyId);
    }
}
