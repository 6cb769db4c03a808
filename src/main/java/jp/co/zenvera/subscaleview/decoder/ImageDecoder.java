/*
 * Declares decoding of the image behind a Uri into one non-null Bitmap, given a Context;
 * implementations may throw NameNotFoundException or IOException.
 */
package jp.co.zenvera.subscaleview.decoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ImageDecoder {

    @NonNull
    Bitmap decode(Context context, @NonNull Uri uri) throws PackageManager.NameNotFoundException, IOException;
}
