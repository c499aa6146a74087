/*
 * Keeps saved pictures in one folder under the app's files directory and lists them for the grid.
 * getImagePaths returns the sorted PNG paths, newImageFile names the next file from their count,
 * and onCreate hands the list to CreationAdapter. Writers and readers both go through these two
 * methods, so naming and listing must stay in step.
 */
package com.evrifen.lovelocketframe.Extra;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.evrifen.lovelocketframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Grid of the pictures saved by the editor, shown through CreationAdapter.
 */
public class CreationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        GridView gvCreation = (GridView) findViewById(R.id.gvCreation);
        gvCreation.setAdapter(new CreationAdapter(this, getImagePaths(this)));
    }

    /**
     * The one folder that the editor saves into and this grid lists. App storage needs no
     * permission.
     */
    static File getFolder(Context context) {
        File folder = new File(context.getFilesDir(), "creations");
        // The result of mkdirs is ignored; if the folder already exists it returns false and
        // nothing changes.
        folder.mkdirs();
        return folder;
    }

    /**
     * The saved pictures, oldest first: file names carry a growing, zero-padded number.
     */
    public static ArrayList<String> getImagePaths(Context context) {
        File folder = getFolder(context);
        String[] names = folder.list();
        // Sorting compares strings, and the zero padding makes that match number order:
        // "creation_00002.png" sorts before "creation_00010.png".
        Arrays.sort(names);
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Other files are skipped and so never count toward the next number.
            if (name.endsWith(".png")) {
                paths.add(new File(folder, name).getPath());
            }
        }
        return paths;
    }

    public static File newImageFile(Context context) {
        // With two pictures saved, number is 3, giving "creation_00003.png"; Locale.US keeps the
        // digits ASCII.
        int number = getImagePaths(context).size() + 1;
        return new File(getFolder(context), String.format(Locale.US, "creation_%05d.png", number));
    }
}
