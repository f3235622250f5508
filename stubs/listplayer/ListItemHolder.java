// Stand-in for the list video player module's item holder (the module is not published): the
// position and video address of one page of plib.core.video_player.widget.ListPlayerView.
package listplayer;

public class ListItemHolder {

    public final int position;
    public final String url;

    public ListItemHolder(int position, String url) {
        this.position = position;
        this.url = url;
    }
}
