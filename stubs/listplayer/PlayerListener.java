// Stand-in for the list video player module's listener (the module is not published): see
// plib.core.video_player.widget.ListPlayerView.
package listplayer;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface PlayerListener {

    void onItemBound(RecyclerView.ViewHolder holder, ListItemHolder itemHolder, Bundle outState);

    void onItemAction(RecyclerView.ViewHolder holder, ListItemHolder itemHolder, int action, Bundle params);
}
