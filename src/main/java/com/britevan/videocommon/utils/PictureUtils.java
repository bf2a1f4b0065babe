/*
 * Turns text into a QR code bitmap and renders a laid-out view into a PNG file. The two static
 * helpers share no state, and each reports failure by printing the stack trace and returning null
 * rather than throwing.
 */
package com.britevan.videocommon.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureUtils {

    /** A black-on-white QR code of the text, width x height pixels; null if it cannot be encoded. */
    public static Bitmap createQrCode(String content, int width, int height) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major buffer with one ARGB int per pixel: with width 200, pixel (3, 1) sits at 1 *
        // 200 + 3 = 203, which is the order setPixels reads with a stride of width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // BitMatrix.get takes the column first, then the row.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Draws the view into a PNG file in dir (made if missing); the file, or null if writing failed. */
    public static File saveViewAsPicture(View view, String dir) {
        // The view must already be measured and laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File folder = new File(dir);
        // Its result is not checked; if the folder cannot be made, opening the stream fails and
        // the method returns null.
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
