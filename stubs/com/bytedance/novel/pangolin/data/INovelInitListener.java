// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which can't be had here: a
// plain replacement that lets the app's code run its path with no network.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
