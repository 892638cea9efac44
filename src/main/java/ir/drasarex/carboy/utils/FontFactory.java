/*
 * Loads typefaces from the app's assets on demand and caches them in a static SparseArray shared
 * across all callers.
 */
package ir.drasarex.carboy.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.SparseArray;

public class FontFactory {

    public interface FontKey{
        /**
         * Each key is an index into fonts, so a new font needs a matching key and array entry.
         */
        int IRAN_SANS_MEDIUM = 0;
    }

    private static String[] fonts = {
            "iran_sans.ttf"
    };

    private static SparseArray<Typeface> faces = new SparseArray<>();

    /**
     * The asset is read only on the first call for a key. A key outside the fonts array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Typeface getFont(Context context, int key){

        if (faces.get(key) == null){
            AssetManager assets = context.getAssets();
            Typeface face = Typeface.createFromAsset(assets, fonts[key]);
            faces.put(key, face);
        }
        return faces.get(key);
    }

}
