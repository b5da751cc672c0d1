// Stand-in for a media player task of androidx.media2, which no registry serves: it only holds
// what it is made from, as no player is here to hand the item to.
package b.r.c;

import androidx.media2.common.MediaItem;

public class z implements Runnable {
    public final l player;
    public final MediaItem item;
    public final int first;
    public final int second;

    public z(l player, MediaItem item, int first, int second) {
        this.player = player;
        this.item = item;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
