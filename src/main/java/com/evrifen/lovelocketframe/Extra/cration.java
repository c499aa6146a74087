/*
 * Opens one saved picture full size, picked by the static CreationAdapter.pos index into the same
 * sorted path list the grid shows.
 */
package com.evrifen.lovelocketframe.Extra;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.evrifen.lovelocketframe.R;

/**
 * Shows the saved picture that was tapped last in the creations grid (CreationAdapter.pos).
 */
public class cration extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cration);

        // The list is read again here, so pos must still fall within it.
        String path = CreationActivity.getImagePaths(this).get(CreationAdapter.pos);
        ((ImageView) findViewById(R.id.ivCreation)).setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
