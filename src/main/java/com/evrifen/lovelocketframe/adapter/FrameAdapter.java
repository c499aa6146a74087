/*
 * Supplies the frame grid with one thumbnail per FrameModelClass, drawing the decoded drawable
 * onto a new bitmap whose corners are rounded. getView reuses a recycled row through its tag. It
 * still looks up the ImageView and decodes and redraws the bitmap on every call.
 */
package com.evrifen.lovelocketframe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evrifen.lovelocketframe.R;
import com.evrifen.lovelocketframe.gettersetter.FrameModelClass;

import java.util.ArrayList;

public class FrameAdapter extends BaseAdapter {


    Context context;
    ArrayList<FrameModelClass> arrayListFrameModelClass;

    public FrameAdapter(Context context, ArrayList<FrameModelClass> arrayListFrameModelClass) {
        this.context = context;
        this.arrayListFrameModelClass = arrayListFrameModelClass;

    }

    @Override
    public int getCount() {
        return arrayListFrameModelClass.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the model object itself, unlike getItemId, which returns the bare position.
        return arrayListFrameModelClass.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh holder is made on every call, and it is replaced by the tagged one when the row
        // is recycled.
        FrameAdapter.ViewHolder objViewHolder = new FrameAdapter.ViewHolder();

        LayoutInflater imgViewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null) {
            // With a null parent, the root's layout attributes in frame_list_item have no parent
            // to resolve against.
            view = imgViewInflater.inflate(R.layout.frame_list_item, null);
            view.setTag(objViewHolder);
        } else {
            objViewHolder = (FrameAdapter.ViewHolder) view.getTag();
        }

        // Looked up on every call, so the holder's field is filled for both new and recycled rows.
        objViewHolder.imgFrameImage = (ImageView) view.findViewById(R.id.imgFrameImage);
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), arrayListFrameModelClass.get(i).getIntThumbImageID());
        // The target matches the source in width, height and pixel config, so the only change the
        // drawing makes is the rounding.
        Bitmap imageRounded = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(imageRounded);
        Paint mpaint = new Paint();
        mpaint.setAntiAlias(true);
        // With CLAMP in both directions the shader maps each source pixel to the same coordinates,
        // so the round rect below paints the image only inside its own outline and leaves the
        // corners unpainted.
        mpaint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The 50 by 50 radius is in bitmap pixels, so a 200 x 200 thumbnail gets corners curving
        // over a quarter of each edge.
        canvas.drawRoundRect((new RectF(0, 0, bmp.getWidth(), bmp.getHeight())), 50, 50, mpaint);// Round image corners
        objViewHolder.imgFrameImage.setImageBitmap(imageRounded);

        return view;
    }


    /**
     * Holds the one ImageView a row needs.
     */
    public class ViewHolder {
        ImageView imgFrameImage;
    }

}
