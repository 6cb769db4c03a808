/*
 * Fetches an image from a URL on an AsyncTask background thread, retrying up to three times, then
 * sets the result on the ImageView given at construction.
 */
package jp.dormelix.ssbp.core.request;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

import jp.dormelix.ssbp.core.logger.LogUtil;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    @SuppressLint("StaticFieldLeak")
   private final ImageView bmImage;

    /**
     * This is the attempt budget for doInBackground; it is decremented and never reset.
     */
    private int mMaxRetry = 3;

    public DownloadImageTask(ImageView bmImage)
    {
        this.bmImage = bmImage;
    }

    @Override
    public Bitmap doInBackground(String... urls) {
        // Only the first URL is used, and an empty argument list throws.
        String urldisplay = urls[0];
        Bitmap bitmap = null;
        // The body runs once, then repeats while decoding gave null. Starting from 3, the checks
        // see 2, 1 and then 0, so there are at most three attempts. Any exception, including a
        // malformed URL or a failed stream, is logged and counts as a failed attempt.
        do {
            try (InputStream in = FirebasePerfUrlConnection.openStream(new URL(urldisplay))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            catch (Exception e) {
                LogUtil.e("Error= %s", e.getMessage());
                e.printStackTrace();
            }
        }while(null == bitmap && --mMaxRetry > 0);
        return bitmap;
    }

    /**
     * Runs after doInBackground. When all attempts failed, null is passed to the view.
     */
    @Override
    public void onPostExecute(Bitmap result) {
        bmImage.setImageBitmap(result);
    }
}
