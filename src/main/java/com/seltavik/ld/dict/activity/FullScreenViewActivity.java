/*
 * Builds a black, fit-centred ImageView in code, with no layout resource, and fills it from the
 * asset file named by the extra.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the image named by the "imageurl" extra, a file under assets dbimages/, full screen.
 */
public class FullScreenViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A missing file throws IOException, and the screen still opens showing only the black
        // background. Data that can't be decoded gives a null bitmap, with the same result.
        try (InputStream in = getAssets().open("dbimages/" + getIntent().getStringExtra("imageurl"))) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        setContentView(image);
    }
}
