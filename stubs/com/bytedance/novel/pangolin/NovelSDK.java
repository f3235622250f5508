// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which can't be had here: a
// plain replacement that lets the app's code run its path with no network.
//
// The novels are the vendor's server, which can't be had: the start succeeds, and the novel page
// has no book to show.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private PangolinDocker docker;
    private INovelImageLoader imageLoader;

    private NovelSDK() {
    }

    /** Starts the SDK; the settings' init listener hears the result on this thread. */
    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
        if (docker.config.builder.initListener != null) {
            docker.config.builder.initListener.onInitComplete(true);
        }
    }

    public void registerNovelImageLoader(INovelImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The novel home page, or null before the SDK has started. */
    public Fragment getNovelFragment() {
        return docker == null ? null : new NovelFragment();
    }

    /** The novel home page with no books. */
    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("Novels");
            return view;
        }
    }
}
