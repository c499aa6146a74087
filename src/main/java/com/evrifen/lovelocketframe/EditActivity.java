/*
 * Runs the frame editor, taking the frame drawable ID from the launching intent's "image" extra
 * and listing three crowns in a horizontal strip through CrownThumbAdapter, which calls back
 * onCrownItemClick with the chosen crown. Saving draws the whole frmPicture layout, frame and
 * crown together, into one bitmap. That bitmap goes to the next numbered file from
 * CreationActivity.newImageFile, and then the creations grid opens. The crown list is filled
 * before the adapter is built, because the adapter is handed that same list.
 */
package com.evrifen.lovelocketframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.evrifen.lovelocketframe.Extra.CreationActivity;
import com.evrifen.lovelocketframe.adapter.CrownThumbAdapter;
import com.evrifen.lovelocketframe.gettersetter.CrownDataList;
import com.evrifen.lovelocketframe.helper.CrownItemClickListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the frame passed under "image" with a strip of crowns. A tapped crown shows over the
 * frame, and Save writes the picture into the creations folder and opens the creations grid.
 */
public class EditActivity extends AppCompatActivity implements CrownItemClickListener {
    FrameLayout frmPicture;
    ImageView ivFrame, ivCrown;
    RecyclerView rvCrown;
    ArrayList<CrownDataList> arrayListCrown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        frmPicture = (FrameLayout) findViewById(R.id.frmPicture);
        ivFrame = (ImageView) findViewById(R.id.ivFrame);
        ivCrown = (ImageView) findViewById(R.id.ivCrown);
        // Without an "image" extra the default 0 is passed, which leaves ivFrame with no image.
        ivFrame.setImageResource(getIntent().getIntExtra("image", 0));

        addCrownsToArrayList();
        rvCrown = (RecyclerView) findViewById(R.id.rvCrown);
        rvCrown.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Passing this makes the adapter's taps arrive in onCrownItemClick.
        rvCrown.setAdapter(new CrownThumbAdapter(arrayListCrown, this));

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
    }

    protected void addCrownsToArrayList() {
        // Clearing first keeps a second call from doubling the three entries.
        arrayListCrown.clear();
        for (int crown : new int[]{R.drawable.c1, R.drawable.c2, R.drawable.c3}) {
            CrownDataList crownDataList = new CrownDataList();
            crownDataList.setCrown_id(crown);
            arrayListCrown.add(crownDataList);
        }
    }

    /**
     * CrownThumbAdapter hands on the tapped crown's drawable ID.
     */
    @Override
    public void onCrownItemClick(int crownId) {
        // Replaces whatever crown was shown, so only one crown is ever on the picture.
        ivCrown.setImageResource(crownId);
    }

    private void saveImage() {
        // The layout must already have been measured: a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(frmPicture.getWidth(), frmPicture.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the parent layout paints its children in order, so the crown lands over the
        // frame in the saved picture.
        frmPicture.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(CreationActivity.newImageFile(this))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Returning here means a failed write never opens the creations grid.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, CreationActivity.class));
    }
}
